package handlers;

import android.view.View;

import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

/**
 * Reset: takes the old cover away, draws new numbers and lays a fresh cover over them.
 */
public class ScratchResetListener implements View.OnClickListener {

    public final ScratchLottoActivity activity;

    public ScratchResetListener(ScratchLottoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scratchContainer.removeView(activity.scratchView);
        ScratchLottoActivity.generateNumbers(activity);
        activity.showScratchView();
        activity.isScratched = false;
    }
}
