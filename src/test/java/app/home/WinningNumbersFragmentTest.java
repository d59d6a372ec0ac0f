/*
 * Hosts WinningNumbersFragment in a plain AppCompatActivity while a FeedServer runs; the server is
 * set through the feed.host property before each test and torn down after. One test reads both
 * pages' cards into strings of date, balls and multiplier and compares them in order. The other
 * stops the server first, then checks that the pages stay empty and that no thread dies with an
 * uncaught exception.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldenia.powerball.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import feed.FeedServer;

/** The winning-numbers pages read both draw feeds from the stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WinningNumbersFragmentTest {
    private FeedServer feed;

    @Before
    public void startFeed() throws Exception {
        feed = FeedServer.start(0);
        // Set after start so it carries the running server's host; @After clears it so no other
        // test inherits it.
        System.setProperty("feed.host", feed.host());
    }

    @After
    public void stopFeed() {
        feed.stop();
        System.clearProperty("feed.host");
    }

    @Test
    public void pagesListTheServedDrawsInOrder() throws Exception {
        WinningNumbersFragment fragment = open();
        List<String> powerball = rows(fragment, 0, 3);
        List<String> mega = rows(fragment, 1, 3);

        // The third draw's multiplier text is empty, so its row ends in a bare space; ball texts
        // keep their leading zeros.
        assertEquals(Arrays.asList(
                "2024-03-09 05 11 22 23 69 07 Multiplier: 2",
                "2024-03-06 10 14 21 36 52 23 Multiplier: 3",
                "2024-03-04 01 12 20 33 66 21 "), powerball);
        // Mega Millions: the five whites then the Mega Ball, and the multiplier.
        assertEquals(Arrays.asList(
                "2024-03-08 07 12 27 34 70 13 Multiplier: 03",
                "2024-03-05 03 15 41 48 62 01 Multiplier: 02",
                "2024-03-01 09 19 30 45 58 25 Multiplier: 04"), mega);
    }

    @Test
    public void unreachableFeedIsLoggedNotThrown() throws Exception {
        // Stopped before the fragment opens, so every request finds nothing listening.
        feed.stop();
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler receives exceptions no thread handles itself, so an exception
        // escaping a background load lands in uncaught.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            WinningNumbersFragment fragment = open();
            // Half a second gives a failing load time to end before the lists are read.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertEquals(0, recycler(fragment, 0).getAdapter().getItemCount());
            assertEquals(0, recycler(fragment, 1).getAdapter().getItemCount());
        } finally {
            // Restored in finally before the last assertion, so a failure leaves no test handler
            // installed.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    private static WinningNumbersFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WinningNumbersFragment fragment = new WinningNumbersFragment();
        // commitNow adds the fragment at once, so its view exists when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static RecyclerView recycler(WinningNumbersFragment fragment, int page) {
        return fragment.pagerAdapter.getItem(page).requireView().findViewById(R.id.recycle);
    }

    /** Waits (bounded) for the page's cards, then reads each as "date balls multiplier". */
    private static List<String> rows(WinningNumbersFragment fragment, int page, int count) throws Exception {
        RecyclerView list = recycler(fragment, page);
        // Counts laid-out children, not adapter items, since the rows are read from the child
        // views.
        for (int i = 0; i < 100 && list.getChildCount() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder(text(list.getChildAt(i), R.id.draw_date));
            for (int id : new int[] {R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5, R.id.ball6}) {
                row.append(' ').append(text(list.getChildAt(i), id));
            }
            rows.add(row.append(' ').append(text(list.getChildAt(i), R.id.multi)).toString());
        }
        return rows;
    }

    private static String text(android.view.View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
