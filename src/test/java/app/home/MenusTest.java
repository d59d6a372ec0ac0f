/*
 * Robolectric tests that build MainActivity, click its menu buttons, and read both the started
 * intent and the reward points kept in AppPreferences. The clicks helper records, for each button,
 * the class or site it opened plus the points left, so one list assertion checks both routing and
 * spending. FullScreenAd.failToLoad is static and shared by all tests, so @After sets it back. The
 * win-check test also starts a FeedServer and sets the feed.host property to its host.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lottery.ui.TabPagerAdapter;

import com.veldenia.powerball.MainActivity;
import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.BlankFragment1Activity;
import com.veldenia.powerball.new_view.SimulatorFragment;
import com.veldenia.powerball.ui.draw.lotto_view.LottoViewActivity;
import com.veldenia.powerball.ui.draw.manual.LotteryActivity;
import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;
import com.veldenia.powerball.ui.draw.rolling.LottoAutoRaffleActivity;
import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;
import com.veldenia.powerball.ui.draw.slot_machine.LottoMachineActivity;
import com.veldenia.powerball.ui.qr.QRCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import feed.FeedServer;
import fullscreen.FullScreenAd;
import prefs.AppPreferences;

/** The two menu tabs of MainActivity, their reward points and ads, and the win-check screen. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Built on the same application the activity runs in, so it reads the points the screens
     * change.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    private MainActivity main;

    @After
    public void loadAdsAgain() {
        // Static, so one test setting it true would otherwise make every later test's ads fail
        // too.
        FullScreenAd.failToLoad = false;
    }

    @Test
    public void drawButtonsOpenTheirScreensAndSpendAPoint() {
        open();
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(Arrays.asList("Draw", "Info", "My tickets"), ((TabPagerAdapter) pager.getAdapter()).titles);
        // Both menus loaded an ad at start: 0 + 7, then 7 + 7 capped at 7.
        assertEquals(7, prefs.getRewardPoints());
        // Each draw button spends one point: starting from 7, the six clicks leave 6 down to 1.
        List<String> opened = clicks(R.id.button_manual_draw, R.id.button_manual_draw_number_edit,
                R.id.button_slot_machine, R.id.button_auto_draw, R.id.button_scratch, R.id.button_lotto_view);
        assertEquals(Arrays.asList(LotteryActivity.class.getName() + " 6",
                MakeRandomNumberActivity.class.getName() + " 5", LottoMachineActivity.class.getName() + " 4",
                LottoAutoRaffleActivity.class.getName() + " 3", ScratchLottoActivity.class.getName() + " 2",
                LottoViewActivity.class.getName() + " 1"), opened);
    }

    @Test
    public void infoButtonsOpenTheirSitesAndScreens() {
        open();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        List<String> opened = clicks(R.id.button_powerball_winning, R.id.button_mega_winning, R.id.button_win_check,
                R.id.button_qrcode, R.id.button_simulator);
        // The Powerball site opens directly; the others go through the point check.
        assertEquals(Arrays.asList(Intent.ACTION_VIEW + " https://www.powerball.com 7",
                Intent.ACTION_VIEW + " https://www.megamillions.com 6",
                BlankFragment1Activity.class.getName() + " 5", QRCodeActivity.class.getName() + " 4",
                SimulatorFragment.class.getName() + " 3"), opened);
    }

    @Test
    public void withoutPointsALoadedAdIsShownAndTheReloadCapsAtSeven() {
        open();
        prefs.setRewardPoints(0);
        // The screen starts once with 1 point left; the ad's display and the reload to 7 only
        // happen when the main looper runs below.
        assertEquals(Arrays.asList(ScratchLottoActivity.class.getName() + " 1"), clicks(R.id.button_scratch));
        // No second start is queued, so the target ran exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("kts").stream()
                .anyMatch(log -> log.msg.equals("Ad showed fullscreen content.")));
        assertEquals(7, prefs.getRewardPoints());
    }

    @Test
    public void withoutPointsOrAdTheTargetStartsOnceAndAFailedLoadAddsOne() {
        FullScreenAd.failToLoad = true;
        open();
        // Each menu's failed first load added one.
        assertEquals(2, prefs.getRewardPoints());
        for (int button : new int[] { R.id.button_win_check, R.id.button_scratch }) {
            prefs.setRewardPoints(0);
            // A point is added, then the rerun spends it and starts the screen.
            assertEquals(1, clicks(button).size());
            assertEquals(0, prefs.getRewardPoints());
            assertNull(shadowOf(main).getNextStartedActivity());
            // Running the looper lets the reload fail again, which adds the one point back.
            ShadowLooper.idleMainLooper();
            assertEquals(1, prefs.getRewardPoints());
        }
    }

    @Test
    public void winCheckShowsTheWinningNumberPagesAndClosesOnBack() throws Exception {
        // Set up before open and undone in finally, so even a failing assertion stops the server
        // and clears feed.host.
        FeedServer feed = FeedServer.start(0);
        System.setProperty("feed.host", feed.host());
        try {
            open();
            main.findViewById(R.id.button_win_check).performClick();
            // The screen is built from the very intent the click started, so it gets the same
            // extras it would in the app.
            BlankFragment1Activity activity = Robolectric.buildActivity(BlankFragment1Activity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals("Winning numbers", ((TextView) activity.findViewById(R.id.title_1_view)).getText().toString());
            ViewPager pager = activity.findViewById(R.id.pager1);
            TabPagerAdapter pages = (TabPagerAdapter) pager.getAdapter();
            assertEquals(Arrays.asList("Powerball", "Mega Millions"), pages.titles);
            for (int page = 0; page < 2; page++) {
                RecyclerView list = pages.getItem(page).requireView().findViewById(R.id.recycle);
                // Rows may arrive later. This waits at most 100 × 20 ms, about 2 s, and runs the
                // main looper each pass so posted updates land.
                for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                assertEquals(3, list.getAdapter().getItemCount());
            }
            activity.findViewById(R.id.imgbtn_setting_back).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            feed.stop();
            System.clearProperty("feed.host");
        }
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what start-up posted, such as the ad loads, before any assertion reads the points.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks each button; lists what it started (screen class or site) and the points after it. */
    private List<String> clicks(int... buttons) {
        List<String> opened = new ArrayList<>();
        for (int button : buttons) {
            main.findViewById(button).performClick();
            // getNextStartedActivity gives null when nothing started, so the next line then throws
            // and fails the test.
            Intent started = shadowOf(main).getNextStartedActivity();
            // An explicit intent names a screen class. An intent without a component, such as a
            // site link, is recorded as its action and data, for example ACTION_VIEW and the
            // address.
            String target = started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getAction() + " " + started.getDataString();
            opened.add(target + " " + prefs.getRewardPoints());
        }
        return opened;
    }
}
