/*
 * Tests LottoAutoRaffleActivity: a game button draws five rows into a ListView through the
 * activity's adapter, each row showing six rolling balls, and save stores the checked rows under
 * the game's key as a Gson Ticket array. draw clicks and then idles the main looper so posted work
 * is done before rows are read. saved reads a key back as a list of number strings. The tests
 * check saving to each game's own list, the ranges and order of drawn numbers against what the
 * balls show, and a save with nothing checked.
 */
package com.veldenia.powerball.ui.draw.rolling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.lottery.ui.Ticket;

import com.google.gson.Gson;
import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.draw.rolling.autoraffle.LottoRollingItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Auto raffle: five drawn rows, check some, save them to the game's list. */
@RunWith(RobolectricTestRunner.class)
public class LottoAutoRaffleActivityTest {
    /**
     * Rebuilt by open before every test, so no test sees another's rows.
     */
    private LottoAutoRaffleActivity activity;

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LottoAutoRaffleActivity.class,
                new Intent(app, LottoAutoRaffleActivity.class)).setup().get();
    }

    private void draw(int button) {
        activity.findViewById(button).performClick();
        // Runs only the main looper tasks that are due now.
        ShadowLooper.idleMainLooper();
    }

    private void check(int... rows) {
        ListView list = activity.findViewById(R.id.list_roll);
        for (int r : rows) {
            // getChildAt counts visible children, so a row position works as a child index only
            // while the list shows from its first row.
            list.getChildAt(r).findViewById(R.id.check_row).performClick();
        }
    }

    private String row(int r) {
        StringBuilder s = new StringBuilder();
        // Joins the adapter's numbers for row r with single spaces, the same form a saved Ticket
        // holds.
        for (int n : activity.adapter.getItem(r).numbers) {
            s.append(s.length() == 0 ? "" : " ").append(n);
        }
        return s.toString();
    }

    private List<String> saved(String key) {
        // The prefs file is named after the package, and the "[]" default parses to an empty
        // array, so a game with nothing saved gives an empty list.
        String json = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(key, "[]");
        List<String> numbers = new ArrayList<>();
        for (Ticket t : new Gson().fromJson(json, Ticket[].class)) {
            numbers.add(t.numbers);
        }
        return numbers;
    }

    @Test
    public void checkedRowsAreSavedToTheChosenGame() {
        draw(R.id.btn_powerball);
        check(0, 2);
        activity.findViewById(R.id.btn_save).performClick();
        // Advances one second of looper time so work the save posts with a delay of up to a second
        // has run before prefs are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(row(0), row(2)), saved("powerball"));
        assertEquals("Powerball Saved to the list", ShadowToast.getTextOfLatestToast());

        // Switching to Mega Millions draws new rows and changes the header, and row 4 is then
        // saved under "megamillions" while the two Powerball tickets stay.
        draw(R.id.btn_mega);
        assertEquals("Mega Millions", ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
        check(4);
        activity.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(row(4)), saved("megamillions"));
        assertEquals(2, saved("powerball").size());
    }

    @Test
    public void rowsRollToFiveSortedMainNumbersAndADifferentBonus() {
        draw(R.id.btn_powerball);
        // Ten seconds of looper time let the balls finish rolling before their shown digits are
        // compared.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ListView list = activity.findViewById(R.id.list_roll);
        int[] balls = {R.id.roll_ball1, R.id.roll_ball2, R.id.roll_ball3, R.id.roll_ball4, R.id.roll_ball5, R.id.roll_ball6};
        for (int r = 0; r < 5; r++) {
            int[] n = activity.adapter.getItem(r).numbers;
            for (int k = 0; k < 6; k++) {
                // Main numbers run 1 to 69 and the power ball 1 to 26.
                assertTrue(n[k] >= 1 && n[k] <= (k < 5 ? 69 : 26));
                assertTrue(k == 0 || k == 5 || n[k - 1] < n[k]);
                // The five main numbers are sorted, so a binary search that misses the power ball
                // proves it differs from all of them.
                assertTrue(k < 5 || Arrays.binarySearch(n, 0, 5, n[5]) < 0);
                LottoRollingItem ball = list.getChildAt(r).findViewById(balls[k]);
                // The face a LottoRollingItem shows is numberViews[currentViewIndex].
                TextView shown = (TextView) ball.numberViews[ball.currentViewIndex];
                assertEquals(String.valueOf(n[k]), shown.getText().toString());
            }
        }
    }

    @Test
    public void savingWithNothingCheckedSavesNothing() {
        draw(R.id.btn_powerball);
        activity.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.str_No_numbers_have_been_checked), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved("powerball").size());
    }
}
