/*
 * Undoes a draw that ran too long. It halts all six reels and interrupts the worker, puts both
 * game buttons back with their titles, resets the balls and clears the two state flags. It works
 * on the activity's fields directly and keeps no state of its own.
 */
package drawing;

import android.view.View;

import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.slot_machine.LottoMachineActivity;

/**
 * Runs only when the draw task has not reported within its time: stops the reels and the task and
 * puts the screen back to its start, both game buttons showing their titles.
 */
public class DrawTimeout implements Runnable {

    public final LottoMachineActivity activity;

    public DrawTimeout(LottoMachineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reel1.running = false;
        activity.reel2.running = false;
        activity.reel3.running = false;
        activity.reel4.running = false;
        activity.reel5.running = false;
        activity.reel6.running = false;
        if (activity.drawThread != null) {
            // The interrupt only stops DrawTask if it comes before the task checks isInterrupted;
            // a task already past that check still posts its numbers.
            activity.drawThread.interrupt();
        }

        activity.megaButton.setText(activity.getResources().getString(R.string.str_Mega_Millions_title));
        activity.powerballButton.setText(activity.getResources().getString(R.string.str_Powerball_title));
        activity.powerballButton.setVisibility(View.VISIBLE);
        activity.megaButton.setVisibility(View.VISIBLE);

        // The flags are cleared after the views are back at their start.
        activity.resetBalls();
        activity.resultsReady = false;
        activity.spinning = false;
    }
}
