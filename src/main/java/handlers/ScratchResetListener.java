/*
 * Builds a new card as Generate does, then marks it unscratched.
 */
package handlers;

import android.view.View;

import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

/**
 * Reset: a new card like GenerateClickListener's, which is not scratched yet.
 */
public class ScratchResetListener extends GenerateClickListener {

    public ScratchResetListener(ScratchLottoActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The flag is cleared only after the new card and cover are in place.
        activity.isScratched = false;
    }
}
