/*
 * Builds one row in an int[6], appends it to the activity's randomItems and tells randomAdapter to
 * redraw. The save and delete listeners work on that same activity field.
 */
package randomnumbers;

import android.view.View;

import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Adds one random row: five different white balls in 1..maxWhiteBall holding every number to
 * include and none to leave out, sorted, then a power ball in 1..maxPowerBall.
 */
public class CreateNumberClickListener implements View.OnClickListener {
    private final MakeRandomNumberActivity activity;
    private final Random random = new Random();

    public CreateNumberClickListener(MakeRandomNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts from a copy, so the activity's include list is left unchanged; random draws then
        // fill the remaining places.
        ArrayList<Integer> whites = new ArrayList<Integer>(activity.containNumbers);
        while (whites.size() < 5) {
            int n = random.nextInt(activity.maxWhiteBall) + 1;
            // A draw already in the row or on the leave-out list is dropped and drawn again. With
            // include {7} and leave out {3}, a 3 or a second 7 is skipped.
            if (!whites.contains(n) && !activity.exceptNumbers.contains(n)) {
                whites.add(n);
            }
        }
        int[] numbers = new int[6];
        for (int i = 0; i < 5; i++) {
            numbers[i] = whites.get(i);
        }
        // Only indexes 0 to 4 are sorted, so the power ball set after stays last.
        Arrays.sort(numbers, 0, 5);
        numbers[5] = random.nextInt(activity.maxPowerBall) + 1;
        activity.randomItems.add(new RandomNumberItem(numbers));
        activity.randomAdapter.notifyDataSetChanged();
    }
}
