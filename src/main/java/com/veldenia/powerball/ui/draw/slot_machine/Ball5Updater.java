/*
 * Listener for the fifth reel: each number passed to onBallDrawn is shown on reelBall5 as decimal
 * text over the blue ball background.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import com.veldenia.powerball.R;

public final class Ball5Updater implements ReelSpinner.ReelListener {

    public final LottoMachineActivity activity;

    public Ball5Updater(LottoMachineActivity activity) {
        this.activity = activity;
    }

    @Override public void onBallDrawn(final int number) {
        // runOnUiThread moves the text and background change onto the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                activity.reelBall5.setBackgroundResource(R.drawable.ic_ball_blue);
                activity.reelBall5.setText("" + number);
            }
        });
    }
}
