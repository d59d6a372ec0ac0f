/*
 * Saves four tickets through LottoDbWriter before each test, two per key, then opens MainActivity
 * on the tab titled my_tickets and keeps its view in page. Helpers read the shown rows as "first
 * ball..sixth ball", read the saved JSON straight from preferences, and drive a remove click
 * through its alert dialog. Each test can then compare the screen with storage.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lottery.ui.TabPagerAdapter;
import app.lottery.ui.Ticket;

import com.google.gson.Gson;
import com.veldenia.powerball.MainActivity;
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

import storage.LottoDbWriter;

/** My tickets (J13): saved tickets listed on both pages; remove asks first and only yes deletes. */
@RunWith(RobolectricTestRunner.class)
public class PickMyTicketsFragmentTest {
    private View page;

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        // Type 69 saves under "powerball"; 70, like any other type, saves under "megamillions".
        // Each list keeps this order.
        LottoDbWriter.insert(69, app, "5 12 33 41 60 7", false);
        LottoDbWriter.insert(69, app, "1 2 3 4 69 26", false);
        LottoDbWriter.insert(70, app, "10 20 30 40 70 25", false);
        LottoDbWriter.insert(70, app, "8 9 11 13 15 1", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The My tickets tab, found by its title.
        ViewPager pager = activity.findViewById(R.id.pager);
        TabPagerAdapter tabs = (TabPagerAdapter) pager.getAdapter();
        int tab = tabs.titles.indexOf(activity.getString(R.string.my_tickets));
        // requireView throws while the page has no view, so the tab is selected and the looper
        // idled first.
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        page = tabs.getItem(tab).requireView();
    }

    private List<String> shown(int list, int ball1, int ball6) {
        RecyclerView rv = page.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Only laid-out positions have a holder; further down it is null, so this suits short
            // lists.
            View card = rv.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) card.findViewById(ball1)).getText() + ".."
                    + ((TextView) card.findViewById(ball6)).getText());
        }
        return rows;
    }

    private List<String> saved(String key) {
        // The preferences named by the package, the same ones LottoDbWriter writes; a missing key
        // reads as "[]", an empty list.
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("com.veldenia.powerball",
                Context.MODE_PRIVATE).getString(key, "[]");
        List<String> numbers = new ArrayList<>();
        for (Ticket t : new Gson().fromJson(json, Ticket[].class)) {
            numbers.add(t.numbers);
        }
        return numbers;
    }

    private void remove(int list, int row, int removeText, int answer) {
        RecyclerView rv = page.findViewById(list);
        TextView remove = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(removeText);
        assertEquals("Remove", remove.getText().toString());
        remove.performClick();
        // The click must open a dialog before anything is deleted; answer picks its positive or
        // negative button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(answer).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bothPagesListTheSavedTickets() {
        // "5 12 33 41 60 7" shows as "5..7": the first and last numbers, in saved order.
        assertEquals(Arrays.asList("5..7", "1..26"), shown(R.id.powerRecycle, R.id.ball1, R.id.ball6));
        assertEquals(Arrays.asList("10..25", "8..1"), shown(R.id.megaRecycle, R.id.ball1m, R.id.ball6m));
    }

    @Test
    public void aReusedCardShowsOnlyItsOwnTicket() {
        for (int i = 1; i <= 20; i++) {
            LottoDbWriter.insert(69, RuntimeEnvironment.getApplication(), i + " 2 3 4 5 6", false);
        }
        // open runs again and adds the four tickets a second time, so the list holds 2 + 20 + 2 =
        // 24. Positions 2 to 21 hold "i 2 3 4 5 6", so ball1 equals position − 1; position 2 shows
        // 1. The check assumes the visible rows lie in that range.
        open();
        RecyclerView rv = page.findViewById(R.id.powerRecycle);
        rv.scrollBy(0, 600);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View card = rv.getChildAt(i);
            // A reused card must hold a single child in linear, with no views left from the ticket
            // it showed before.
            assertEquals(1, ((ViewGroup) card.findViewById(R.id.linear)).getChildCount());
            assertEquals(String.valueOf(rv.getChildAdapterPosition(card) - 1),
                    ((TextView) card.findViewById(R.id.ball1)).getText().toString());
        }
    }

    @Test
    public void removeAsksFirstAndOnlyYesDeletes() {
        // No keeps both the row and the stored ticket.
        remove(R.id.powerRecycle, 0, R.id.win, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("5..7", "1..26"), shown(R.id.powerRecycle, R.id.ball1, R.id.ball6));
        assertEquals(Arrays.asList("5 12 33 41 60 7", "1 2 3 4 69 26"), saved("powerball"));

        remove(R.id.powerRecycle, 0, R.id.win, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("1..26"), shown(R.id.powerRecycle, R.id.ball1, R.id.ball6));
        assertEquals(Arrays.asList("1 2 3 4 69 26"), saved("powerball"));

        // Row 1 of the second list is "8 9 11 13 15 1"; only that ticket goes, from both view and
        // storage.
        remove(R.id.megaRecycle, 1, R.id.winm, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("10..25"), shown(R.id.megaRecycle, R.id.ball1m, R.id.ball6m));
        assertEquals(Arrays.asList("10 20 30 40 70 25"), saved("megamillions"));
    }
}
