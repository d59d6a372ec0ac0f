/*
 * Closes the scratch card screen with finish, which ends that activity.
 */
package handlers;

import android.view.View;

import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;

/**
 * Back: closes the scratch card screen.
 */
public class ScratchBackListener implements View.OnClickListener {

    public final ScratchLottoActivity activity;

    public ScratchBackListener(ScratchLottoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
