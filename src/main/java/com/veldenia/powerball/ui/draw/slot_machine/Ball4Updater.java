/*
 * Listener for the fourth reel: each number from onBallDrawn becomes the text of reelBall4, shown
 * on the blue ball background.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import com.veldenia.powerball.R;

public final class Ball4Updater implements ReelSpinner.ReelListener {

    public final LottoMachineActivity activity;

    public Ball4Updater(LottoMachineActivity activity) {
        this.activity = activity;
    }

    @Override public void onBallDrawn(final int number) {
        // runOnUiThread runs this at once on the main thread and queues it there from any other
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                activity.reelBall4.setBackgroundResource(R.drawable.ic_ball_blue);
                activity.reelBall4.setText("" + number);
            }
        });
    }
}
