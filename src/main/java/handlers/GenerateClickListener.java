/*
 * Replaces the current card in three steps.
 */
package handlers;

import android.view.View;

import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

/**
 * Generate: a new card, new numbers under a fresh cover in place of the old one.
 */
public class GenerateClickListener implements View.OnClickListener {

    public final ScratchLottoActivity activity;

    public GenerateClickListener(ScratchLottoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The old cover is removed first so that showScratchView adds a single fresh cover over
        // the newly drawn numbers instead of stacking one on top of another.
        activity.scratchContainer.removeView(activity.scratchView);
        ScratchLottoActivity.generateNumbers(activity);
        activity.showScratchView();
    }
}
