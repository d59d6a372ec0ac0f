/*
 * Tests MakeRandomNumberActivity, which builds random Powerball rows of five sorted main numbers
 * and a power ball from a list of numbers to include and a list to exclude. Both lists come back
 * from SelectLottoNumActivity through a started-for-result intent, and pick drives that round trip
 * end to end. Generated rows live in randomItems behind a RecyclerView whose checkboxes mark rows
 * for save or delete. Saved rows are stored as a Gson Ticket array under "powerball". The tests
 * check the picker modes, the row rules over many draws, and that save and delete act only on
 * checked rows.
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.Ticket;
import randomnumbers.RandomNumberItem;
import com.google.gson.Gson;
import com.veldenia.powerball.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeRandomNumberActivityTest {

    private MakeRandomNumberActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeRandomNumberActivity.class);
        MakeRandomNumberActivity activity = Robolectric.buildActivity(MakeRandomNumberActivity.class, intent).setup().get();
        // Runs main looper work queued during setup, up to one second of looper time, before the
        // test touches any view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** Opens a picker from button, taps the numbers there, confirms and hands the result back. */
    private Intent pick(MakeRandomNumberActivity activity, int button, int... numbers) {
        activity.findViewById(button).performClick();
        // The intent the button started holds the mode and the lists meant for the picker, so
        // building the picker from it makes the picker see exactly what the activity sent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        SelectLottoNumActivity picker = Robolectric.buildActivity(SelectLottoNumActivity.class, started.intent).setup().get();
        for (int n : numbers) {
            // numberViewIds is zero-based, so number n is clicked through index n - 1.
            picker.findViewById(picker.numberViewIds[n - 1]).performClick();
        }
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Passing the original request intent lets the activity match the result to its request,
        // as if the picker had finished on its own.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return started.intent;
    }

    private void checkRow(MakeRandomNumberActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rcy_create_random_list);
        // A RecyclerView creates no view holders before a measure and layout pass, and
        // findViewHolderForAdapterPosition returns null without one.
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.chk_random_select).performClick();
    }

    @Test
    public void picksExcludeAndIncludeListsThenSavesTheCheckedRow() {
        MakeRandomNumberActivity activity = start();

        // Picked as 20 then 10, the exclude list comes back sorted as 10, 20, and the picker was
        // opened in mode 750.
        Intent except = pick(activity, R.id.btn_except_number, 20, 10);
        assertEquals(750, except.getIntExtra("mode", 0));
        assertEquals(Arrays.asList(10, 20), activity.exceptNumbers);
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_except_number)).getChildCount());

        Intent contain = pick(activity, R.id.btn_contain_number, 7);
        assertEquals(751, contain.getIntExtra("mode", 0));
        // The include picker receives the current exclude list as "arrDataNot", the list that
        // SelectLottoNumActivity treats as blocked.
        assertEquals(Arrays.asList(10, 20), contain.getIntegerArrayListExtra("arrDataNot"));
        assertEquals(Arrays.asList(7), activity.containNumbers);

        // Each press appends one generated row to randomItems.
        activity.findViewById(R.id.btn_create_number).performClick();
        activity.findViewById(R.id.btn_create_number).performClick();
        assertEquals(2, activity.randomItems.size());
        checkRow(activity, 1);
        activity.findViewById(R.id.btn_select_save).performClick();

        // The expected ticket is the checked row joined by single spaces, main numbers first and
        // the power ball last.
        int[] row = activity.randomItems.get(1).numbers;
        StringBuilder expected = new StringBuilder();
        for (int n : row) {
            expected.append(expected.length() == 0 ? "" : " ").append(n);
        }
        String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.veldenia.powerball", Context.MODE_PRIVATE).getString("powerball", "");
        Ticket[] saved = new Gson().fromJson(json, Ticket[].class);
        assertEquals(1, saved.length);
        assertEquals(expected.toString(), saved[0].numbers);
        // Only the first five entries are sorted, so the binary search runs over indexes 0 to 4 to
        // find the included 7 among the main numbers.
        assertTrue(Arrays.binarySearch(row, 0, 5, 7) >= 0);
        assertEquals("Powerball Saved to the list", ShadowToast.getTextOfLatestToast());
        // Saving also clears the checked flag of the row it stored.
        assertFalse(activity.randomItems.get(1).checked);
    }

    @Test
    public void rowsHoldEveryIncludedNumberAndNoExcludedOne() {
        MakeRandomNumberActivity activity = start();
        // 69 is the highest main number, so when included it always sorts into the last main slot,
        // row[4]; 3 may land anywhere among the five.
        activity.containNumbers = new ArrayList<>(Arrays.asList(69, 3));
        // Excludes the twenty numbers 30 through 49.
        for (int n = 30; n < 50; n++) {
            activity.exceptNumbers.add(n);
        }
        // Each row is random, so 200 rows give a broken include or exclude rule many chances to
        // show.
        for (int i = 0; i < 200; i++) {
            activity.findViewById(R.id.btn_create_number).performClick();
        }
        for (RandomNumberItem item : activity.randomItems) {
            int[] row = item.numbers;
            assertTrue(Arrays.binarySearch(row, 0, 5, 3) >= 0);
            assertEquals(69, row[4]);
            for (int i = 0; i < 5; i++) {
                assertFalse(activity.exceptNumbers.contains(row[i]));
                // Strictly increasing main numbers also rule out repeats.
                assertTrue(i == 0 || row[i - 1] < row[i]);
            }
            // The power ball is checked only against its 1 to 26 range.
            assertTrue(row[5] >= 1 && row[5] <= 26);
        }

        // Five numbers to include leave nothing to chance but the power ball.
        activity.containNumbers = new ArrayList<>(Arrays.asList(50, 8, 21, 1, 33));
        activity.findViewById(R.id.btn_create_number).performClick();
        // The 200 earlier rows put the new one at index 200, and the five includes come out sorted
        // as 1 8 21 33 50.
        assertArrayEquals(new int[] {1, 8, 21, 33, 50},
                Arrays.copyOf(activity.randomItems.get(200).numbers, 5));
    }

    @Test
    public void deleteRemovesOnlyCheckedRowsAndWarnsWhenNoneIsChecked() {
        MakeRandomNumberActivity activity = start();
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_create_number).performClick();
        }
        // With no row checked, delete only shows a toast and all three rows stay.
        activity.findViewById(R.id.btn_select_delete).performClick();
        assertEquals("No numbers have been checked.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.randomItems.size());

        RandomNumberItem kept = activity.randomItems.get(1);
        // Checking rows 0 and 2 and deleting must leave exactly the row object that was at index
        // 1.
        checkRow(activity, 0);
        checkRow(activity, 2);
        activity.findViewById(R.id.btn_select_delete).performClick();
        assertEquals(Arrays.asList(kept), activity.randomItems);
    }
}
