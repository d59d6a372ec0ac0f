/*
 * Runs off the UI thread to pick the draw, then hands the list over on the UI thread. The main
 * numbers are drawn one at a time and repeats are rejected until five distinct ones are collected;
 * they are sorted, and the special number is appended afterwards. The activity is left untouched
 * if the thread was interrupted by then.
 */
package drawing;

import com.veldenia.powerball.ui.draw.slot_machine.LottoMachineActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Draws the slot machine's numbers: five distinct main numbers in 1..gameType, sorted, then one
 * special number in 1..specialMax. On the UI thread it fills the activity's drawnNumbers (special
 * at index 5) and sends message 2, which ends the draw.
 */
public class DrawTask implements Runnable {

    public final LottoMachineActivity activity;
    public final int gameType;
    public final int specialMax;

    public DrawTask(LottoMachineActivity activity, int gameType, int specialMax) {
        this.activity = activity;
        this.gameType = gameType;
        this.specialMax = specialMax;
    }

    @Override
    public void run() {
        Random random = new Random();
        final ArrayList<Integer> result = new ArrayList<>();
        // Rejecting repeats needs gameType of at least 5, or the loop never ends.
        while (result.size() < 5) {
            int number = random.nextInt(gameType) + 1;
            if (!result.contains(number)) {
                result.add(number);
            }
        }
        Collections.sort(result);
        // The special number is added after sorting, so it stays at index 5, and being drawn apart
        // it may equal a main number. With 69 and 26 a result could be [3, 17, 22, 41, 60, 12].
        result.add(random.nextInt(specialMax) + 1);

        // An interrupted task (screen closed or timed out) leaves the activity alone.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // drawnNumbers and messageHandler are touched only on the UI thread; result is final so
        // the inner Runnable can capture it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.drawnNumbers.clear();
                activity.drawnNumbers.addAll(result);
                activity.messageHandler.sendEmptyMessage(2);
            }
        });
    }
}
