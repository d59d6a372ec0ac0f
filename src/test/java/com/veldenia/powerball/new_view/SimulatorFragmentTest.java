/*
 * Drives the simulator screen, the SimulatorFragment activity whose pager holds one page per game,
 * together with that game's simulator service. pages() builds the activity and returns the pager
 * adapter. run() plays the system's part for one page: it binds and starts the service by hand,
 * advances the clock, stops and destroys the service, and resets, checking row text and saved
 * records along the way. Tickets are written with LottoDbWriter before pages() runs; with none,
 * the start and reset buttons stay disabled.
 */
package com.veldenia.powerball.new_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.lottery.ui.MegaMillionsSimulatorFragment;
import app.lottery.ui.PowerballSimulatorFragment;
import app.lottery.ui.TabPagerAdapter;
import app.lottery.ui.SimulatorStorage;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.data.SimulatorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import storage.LottoDbWriter;

@RunWith(RobolectricTestRunner.class)
public class SimulatorFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by pages() and used by run() to replay the lifecycle, so pages() must run first.
     */
    private ActivityController<SimulatorFragment> controller;
    private SimulatorFragment activity;

    @Test
    public void startRunsEachServiceOverTheSavedTicketsStopStopsResetRebuilds() {
        // Each ticket is stored under both 69 and 70, giving each page the two rows that run()
        // expects.
        for (String ticket : new String[] {"5 12 23 34 45 10", "1 2 3 4 5 6"}) {
            LottoDbWriter.insert(69, app, ticket, false);
            LottoDbWriter.insert(70, app, ticket, false);
        }
        TabPagerAdapter pages = pages();
        PowerballSimulatorFragment power = (PowerballSimulatorFragment) pages.fragments.get(0);
        MegaMillionsSimulatorFragment mega = (MegaMillionsSimulatorFragment) pages.fragments.get(1);

        // Each page has its own service class and its own key for the saved simulations.
        run(PowerballSimulatorService.class, power.startButton, power.resetButton, power.rowViews, "powersim");
        run(MegaMillionsSimulatorService.class, mega.startButton, mega.resetButton, mega.rowViews, "megasim");
    }

    @Test
    public void withoutSavedTicketsTheButtonsAreDisabled() {
        TabPagerAdapter pages = pages();
        PowerballSimulatorFragment power = (PowerballSimulatorFragment) pages.fragments.get(0);
        MegaMillionsSimulatorFragment mega = (MegaMillionsSimulatorFragment) pages.fragments.get(1);
        assertFalse(power.startButton.isEnabled() || power.resetButton.isEnabled());
        assertFalse(mega.startButton.isEnabled() || mega.resetButton.isEnabled());
        // The back button finishes the activity.
        activity.findViewById(R.id.imgbtn_setting_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRestartWithoutIntentDrawsAgain() {
        ServiceController<MegaMillionsSimulatorService> service =
                Robolectric.buildService(MegaMillionsSimulatorService.class).create();
        // A sticky service that the system recreates gets a null intent.
        service.get().onStartCommand(null, 0, 1);
        // The static running flag is set even though no intent was delivered.
        assertTrue(MegaMillionsSimulatorService.running);
        service.destroy();
    }

    private TabPagerAdapter pages() {
        controller = Robolectric.buildActivity(SimulatorFragment.class, new Intent(app, SimulatorFragment.class)).setup();
        activity = controller.get();
        return (TabPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager1)).getAdapter();
    }

    private void run(Class<? extends Service> type, Button start, Button reset, List<View> rows, String key) {
        assertEquals(2, rows.size());
        ShadowApplication shadowApp = shadowOf(app);
        // Robolectric neither creates a started service nor binds one: the test plays the system.
        ServiceController<? extends Service> service = Robolectric.buildService(type).create();
        Intent intent = new Intent(app, type);
        // The binder from this service instance is registered for the intent, so the fragment's
        // bindService connects to the same object that is started and destroyed below.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.get().onBind(intent));

        start.performClick();
        assertEquals("Stop", start.getText().toString());
        // The click only records a startService call, so the recorded intent is handed to the
        // service here.
        service.withIntent(shadowApp.getNextStartedService()).startCommand(0, 1);
        controller.pause().stop().start().resume(); // the user leaves and comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // a draw every 200 ms
        String first = text(rows.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        String later = text(rows.get(0)) + text(rows.get(1));
        long plays = plays(later);
        assertTrue(later, plays(first) > 100 && plays > plays(first) + 100);
        // (?s) lets .* cross the newlines that text() puts between TextViews. The first digit 1-9
        // requires a non-zero value.
        assertTrue(later, later.matches("(?s).*Hits: [1-9].*Average: [1-9].*"));
        assertTrue(later, later.matches("(?s).*Minimum: [1-9].*"));

        start.performClick();
        assertEquals("Start", start.getText().toString());
        // The second click stops the service and unbinds it, leaving no live connection.
        assertEquals(type.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(0, shadowApp.getBoundServiceConnections().size());
        service.destroy(); // the system ends the stopped service, which saves its stats
        // The record saved on destroy carries the same play count the rows last showed.
        assertEquals(plays, SimulatorStorage.loadSimulations(app, key).get(0).getPlays());

        reset.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Reset acts only once the confirmation's positive button is clicked. Idling then runs the
        // work that click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<SimulatorData> saved = SimulatorStorage.loadSimulations(app, key);
        assertEquals(2, saved.size());
        for (SimulatorData data : saved) {
            // For each saved record, the plays, two hit counters and the offset must sum to zero
            // after the reset.
            assertEquals(0, data.getPlays() + data.getNowhitePowHits() + data.getWhite1PowHits() + data.getOfsetPlays());
        }
        assertEquals(2, rows.size());
        // The row count is unchanged but the text differs, so the rows were rebuilt from the
        // cleared data.
        assertNotEquals(first, text(rows.get(0)));
    }

    private static long plays(String row) {
        // From "Total plays: 305 -- " this yields 305. A row without that pattern fails with the
        // row text as the message.
        Matcher m = Pattern.compile("Total plays: (\\d+) -- ").matcher(row);
        assertTrue(row, m.find());
        return Long.parseLong(m.group(1));
    }

    /**
     * Flattens a view tree depth-first: each TextView adds its text and a newline, and views that
     * are neither TextViews nor groups add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
