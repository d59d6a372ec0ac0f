/*
 * Checks the simulator's prize rules and its persistence under Robolectric. DrawEntry.checkResult
 * grades a played ticket against one fixed draw and returns a tier string. SimulatorData.getDays
 * turns a draw count into years and weeks. SimulatorStorage round-trips tickets, simulation
 * records and per-game play counts. The storage test uses one application Context throughout, so
 * its steps run in order and each check relies on what the earlier writes left behind.
 */
package app.lottery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.veldenia.powerball.new_view.data.SimulatorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import storage.LottoDbWriter;

@RunWith(RobolectricTestRunner.class)
public class SimulatorRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void checkResultGivesEachTierItsString() {
        DrawEntry draw = new DrawEntry();
        draw.setNumbers("5 12 23 34 45 10");
        // The draw's sixth number is the special ball. "45 34 23 12 5 11" still matches all five
        // whites, so order does not matter, and "05" counts as 5. A trailing "-" marks the second
        // way to reach the same prize with one fewer white plus the special ball: three whites
        // with the special give "$100 hit-", and four whites without it give "$100 hit". Two
        // whites without the special, non-numeric tokens and too few numbers all give "Nothing
        // :(".
        String[][] cases = {
                {"5 12 23 34 45 10", "Jackpot!!!"}, {"45 34 23 12 5 11", "1 Million winner!!"},
                {"5 12 23 34 46 10", "50,000 hit!!!"}, {"05 12 23 34 46 11", "$100 hit"},
                {"5 12 23 1 2 10", "$100 hit-"}, {"5 12 23 1 2 11", "$7 hit"},
                {"5 12 1 2 3 10", "$7 hit-"}, {"5 1 2 3 4 10", "$4 hit"}, {"1 2 3 4 6 10", "$4 hit-"},
                {"5 12 1 2 3 11", "Nothing :("}, {"a b c d e f", "Nothing :("}, {"5 12 23", "Nothing :("}};
        for (String[] c : cases) {
            // The first argument is the failure message, so a mismatch reports which ticket
            // failed.
            assertEquals(c[0], c[1], draw.checkResult(c[0]));
        }
    }

    @Test
    public void getDaysCountsTwoDrawsAWeek() {
        SimulatorData data = new SimulatorData();
        // At two draws a week, 2500 draws are 1250 weeks, and 1250 = 24 × 52 + 2, giving "24 years
        // 2 weeks". A single draw is half a week, which comes out as 0 weeks.
        assertEquals("24 years 2 weeks", data.getDays(2500, "years", "weeks"));
        assertEquals("0 years 0 weeks", data.getDays(1, "years", "weeks"));
    }

    @Test
    public void storageRoundTrips() {
        assertTrue(SimulatorStorage.loadTickets(app, "powerball").isEmpty());
        LottoDbWriter.insert(69, app, "1 2 3 4 5 6", false);
        assertEquals("1 2 3 4 5 6", SimulatorStorage.loadTickets(app, "powerball").get(0).numbers);
        assertTrue(SimulatorStorage.loadTickets(app, "megamillions").isEmpty());

        SimulatorData data = new SimulatorData();
        data.setNumber("1 2 3 4 5 6");
        data.setOfsetPlays(40);
        data.setWhite3PowMin(7);
        // incrementCounter's effect is read back through getCounter(8) as 1, which shows the
        // counter survives the save and load.
        data.incrementCounter();
        List<SimulatorData> list = new ArrayList<>(Collections.singletonList(data));
        SimulatorStorage.saveSimulations(app, list, "powersim");
        SimulatorData back = SimulatorStorage.loadSimulations(app, "powersim").get(0);
        assertEquals("1 2 3 4 5 6", back.getNumber());
        assertEquals(40, back.getOfsetPlays());
        assertEquals(7, back.getWhite3PowMin());
        assertEquals(1, back.getCounter(8));
        assertTrue(SimulatorStorage.loadSimulations(app, "megasim").isEmpty());
        // Saving null under a key does not throw, and the key then loads as an empty list.
        SimulatorStorage.saveSimulations(app, null, "megasim");
        assertTrue(SimulatorStorage.loadSimulations(app, "megasim").isEmpty());

        SimulatorStorage.saveMegaMillionsPlayCount(app, 5);
        SimulatorStorage.savePowerballPlayCount(app, 7);
        assertEquals(5, SimulatorStorage.loadMegaMillionsPlayCount(app));
        SimulatorStorage.saveMegaMillionsPlayCount(app, 0);
        assertEquals(0, SimulatorStorage.loadMegaMillionsPlayCount(app));
        assertEquals(7, SimulatorStorage.loadPowerballPlayCount(app));
        assertEquals(0, app.getSharedPreferences(app.getPackageName(), 0).getLong("megalong", -1));
    }
}
