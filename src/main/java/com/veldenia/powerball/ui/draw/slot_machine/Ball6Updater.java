/*
 * Listener for the sixth reel: unlike the other five, it puts each drawn number on the red ball
 * background, the same one resetBalls gives reelBall6.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import com.veldenia.powerball.R;

public final class Ball6Updater implements ReelSpinner.ReelListener {

    public final LottoMachineActivity activity;

    public Ball6Updater(LottoMachineActivity activity) {
        this.activity = activity;
    }

    @Override public void onBallDrawn(final int number) {
        // runOnUiThread applies the change on the main thread, whichever thread delivers the
        // number.
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                activity.reelBall6.setBackgroundResource(R.drawable.ic_red_ball);
                activity.reelBall6.setText("" + number);
            }
        });
    }
}
