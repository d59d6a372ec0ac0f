/*
 * Listener for the first reel: each number passed to onBallDrawn is shown as decimal text on
 * reelBall1 with the blue ball background.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import com.veldenia.powerball.R;

public final class Ball1Updater implements ReelSpinner.ReelListener {

    public final LottoMachineActivity activity;

    public Ball1Updater(LottoMachineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBallDrawn(final int number) {
        // runOnUiThread runs the update at once on the main thread, or queues it there from any
        // other thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.reelBall1.setBackgroundResource(R.drawable.ic_ball_blue);
                activity.reelBall1.setText("" + number);
            }
        });
    }
}
