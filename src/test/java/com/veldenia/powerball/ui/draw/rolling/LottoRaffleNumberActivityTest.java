/*
 * Tests LottoRaffleNumberActivity, where taps on a RecyclerView grid fill the result slots res_L1
 * to res_L6 in sorted order. Save then writes the six as one comma-joined, sorted string with
 * level -1 into both database tables. rows reads a table straight through the static
 * LottoDbHelper.lottoDb as "number/level" pairs, and closeDatabase closes it after each test. The
 * tests cover a save followed by a second round on the rebuilt board, a repeated set in another
 * order, and picks below and above six.
 */
package com.veldenia.powerball.ui.draw.rolling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import database.LottoDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 1 to 45 picker: six taps, save into the LottoList and LottoWinList tables. */
@RunWith(RobolectricTestRunner.class)
public class LottoRaffleNumberActivityTest {
    private LottoRaffleNumberActivity activity;

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LottoRaffleNumberActivity.class,
                new Intent(app, LottoRaffleNumberActivity.class)).setup().get();
    }

    @After
    public void closeDatabase() {
        // LottoDbHelper keeps the database open in static fields; the next test opens its own.
        if (LottoDbHelper.lottoDb != null) {
            LottoDbHelper.lottoDb.close();
        }
    }

    private void tap(int... numbers) {
        for (int n : numbers) {
            RecyclerView grid = activity.findViewById(R.id.lotto_btn_recycler);
            // The holder for n exists only once its row is laid out, so the grid scrolls and idles
            // before the holder is looked up.
            grid.scrollToPosition(n - 1);
            ShadowLooper.idleMainLooper();
            grid.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private void save() {
        activity.findViewById(R.id.get_number_save).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String rows(String table) {
        StringBuilder s = new StringBuilder();
        // try-with-resources closes the cursor even if a read fails.
        try (Cursor c = LottoDbHelper.lottoDb.rawQuery("SELECT number, level FROM " + table, null)) {
            while (c.moveToNext()) {
                s.append(c.getString(0)).append('/').append(c.getInt(1)).append(' ');
            }
        }
        return s.toString().trim();
    }

    @Test
    public void sixPicksAreShownSortedAndSavedToBothTables() {
        tap(40, 3, 11, 19, 24, 33);
        assertEquals("3", ((TextView) activity.findViewById(R.id.res_L1)).getText().toString());
        assertEquals("40", ((TextView) activity.findViewById(R.id.res_L6)).getText().toString());
        save();
        assertEquals(activity.getString(R.string.str_Number_saved_successfully), ShadowToast.getTextOfLatestToast());
        // The rebuilt board keeps taking picks.
        tap(45, 1, 2, 3, 4, 5);
        save();
        // 45 1 2 3 4 5 are stored as 1,2,3,4,5,45, so the string is sorted before it is joined.
        assertEquals("3,11,19,24,33,40/-1 1,2,3,4,5,45/-1", rows("LottoList"));
        assertEquals("3,11,19,24,33,40/-1 1,2,3,4,5,45/-1", rows("LottoWinList"));
        // After a save the result slots are cleared.
        assertEquals("", ((TextView) activity.findViewById(R.id.res_L1)).getText().toString());
    }

    @Test
    public void theSameSixAreReportedAndNotSavedAgain() {
        tap(7, 8, 9, 10, 11, 12);
        save();
        // Reversed taps sort to the same 7,8,9,10,11,12, which is refused with a toast, and
        // neither table gains a row.
        tap(12, 11, 10, 9, 8, 7);
        save();
        assertEquals(activity.getString(R.string.str_The_same_number_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals("7,8,9,10,11,12/-1", rows("LottoList"));
        assertEquals("7,8,9,10,11,12/-1", rows("LottoWinList"));
    }

    @Test
    public void fewerThanSixAreRefusedAndASeventhPickIsNotTaken() {
        tap(1, 2, 3, 4, 5);
        save();
        assertEquals(activity.getString(R.string.str_Please_enter_6_numbers),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // 6 fills the sixth slot and 7 is refused with an alert, so the comma-joined
        // selectedNumbers stops at 6.
        tap(6, 7);
        assertEquals(activity.getString(R.string.str_You_can_enter_up_to_6_numbers),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("1,2,3,4,5,6", activity.selectedNumbers);
    }
}
