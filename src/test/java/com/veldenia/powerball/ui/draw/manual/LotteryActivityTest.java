/*
 * Drives LotteryActivity's number grid. open() builds the activity and waits out the loading
 * dialog, tap() clicks grid cells by number, saved() decodes the "powerball" list, and lastAlert()
 * gives the latest dialog message. The tests cover the six-pick limit, deselection, the special
 * ball limit on the sixth pick, and that saves keep tap order and clear the picks.
 */
package com.veldenia.powerball.ui.draw.manual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.Ticket;

import com.google.gson.Gson;
import com.veldenia.powerball.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Manual pick: six taps on the grid, then save into the "powerball" list. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {
    private LotteryActivity activity;

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(app, LotteryActivity.class)).setup().get();
        // The loading dialog closes after a second and its dismiss listener rebuilds the grid.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void tap(int... numbers) {
        RecyclerView grid = activity.findViewById(R.id.lotto_btn_recycler);
        for (int n : numbers) {
            // Grid position n - 1 holds number n. Scrolling and idling lay the cell out first,
            // because findViewHolderForAdapterPosition finds only laid-out cells.
            grid.scrollToPosition(n - 1);
            ShadowLooper.idleMainLooper();
            grid.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
            // Idling after the click lets the grid and the pick labels update before the next tap.
            ShadowLooper.idleMainLooper();
        }
    }

    private List<String> saved() {
        String json = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString("powerball", "[]");
        List<String> numbers = new ArrayList<>();
        for (Ticket t : new Gson().fromJson(json, Ticket[].class)) {
            numbers.add(t.numbers);
        }
        return numbers;
    }

    private String lastAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no alert has been shown yet in the test.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void sixPicksAreShownAndSavedInTapOrder() {
        tap(5, 12, 33, 41, 60, 7);
        // Picks are not sorted: the last tap, 7, becomes the sixth label.
        assertEquals("7", ((TextView) activity.findViewById(R.id.L6)).getText().toString());
        activity.findViewById(R.id.get_number_save).performClick();
        tap(69, 1, 2, 3, 4, 26);
        activity.findViewById(R.id.get_number_save).performClick();
        // Each save appends to the list, and each entry keeps its tap order.
        assertEquals(Arrays.asList("5 12 33 41 60 7", "69 1 2 3 4 26"), saved());
        assertEquals("", ((TextView) activity.findViewById(R.id.L1)).getText().toString());
    }

    @Test
    public void aSeventhPickIsRefusedAndFewerThanSixAreNotSaved() {
        tap(1, 2, 3, 4, 5);
        activity.findViewById(R.id.get_number_save).performClick();
        assertEquals(activity.getString(R.string.str_Please_enter_the_number), lastAlert());
        tap(6, 7);
        // 6 fills the sixth slot; 7 is refused with an alert and selectedNumbers keeps the first
        // six in tap order.
        assertEquals(activity.getString(R.string.str_You_can_enter_up_to_6), lastAlert());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), activity.selectedNumbers);
        // Deselecting still works at six.
        tap(3);
        assertEquals(Arrays.asList(1, 2, 4, 5, 6), activity.selectedNumbers);
        assertEquals(0, saved().size());
    }

    @Test
    public void theSixthPickMustNotExceedThePowerballLimit() {
        tap(10, 20, 30, 40, 50, 27);
        // Whites such as 50 and, earlier, 60 and 69 pass, so the 26 limit applies only to the
        // sixth pick. The refused 27 leaves five picks, and a following 26 completes the ticket.
        assertEquals("Powerball numbers go up to 26.", lastAlert());
        assertEquals(5, activity.selectedNumbers.size());
        tap(26);
        activity.findViewById(R.id.get_number_save).performClick();
        assertEquals(Arrays.asList("10 20 30 40 50 26"), saved());
    }
}
