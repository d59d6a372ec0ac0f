/*
 * Tests LottoMachineActivity, a slot-machine draw. A game button starts the reels and a DrawTask
 * fills drawnNumbers with six numbers, after which the same button reads "stop" and stops the
 * reels, and a save button appears that stores the shown balls under the game's key.
 * drawStopAndSave both sleeps and idles the looper, because the numbers are published through the
 * main looper only after the draw finishes. The tests check each game's own list, a stop pressed
 * before the numbers arrive, and the DrawTask ranges.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.veldenia.powerball.R;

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

import app.lottery.ui.Ticket;
import drawing.DrawTask;

@RunWith(RobolectricTestRunner.class)
public class LottoMachineActivityTest {

    private LottoMachineActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(LottoMachineActivity.class,
                new Intent(app, LottoMachineActivity.class)).setup().get();
    }

    @Test
    public void drawStopAndSaveGoToEachGamesList() throws Exception {
        LottoMachineActivity activity = open();
        // Each game's button saves to its own key, so each list holds exactly that game's shown
        // draw.
        String powerball = drawStopAndSave(activity, activity.powerballButton);
        String mega = drawStopAndSave(activity, activity.megaButton);
        assertEquals(Arrays.asList(powerball), saved("powerball"));
        assertEquals(Arrays.asList(mega), saved("megamillions"));
    }

    @Test
    public void stopBeforeTheNumbersArriveSaysStillGenerating() throws Exception {
        LottoMachineActivity activity = open();
        activity.powerballButton.performClick();
        // the draw task's result waits on the main looper, so the list is still empty
        activity.powerballButton.performClick();
        assertEquals(activity.getString(R.string.str_Generating_numbers),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The early stop leaves save hidden, and the helper then finishes the draw that is already
        // running.
        assertEquals(View.GONE, activity.saveButton.getVisibility());
        drawStopAndSave(activity, activity.powerballButton);
    }

    @Test
    public void drawTaskGivesFiveDistinctSortedNumbersAndASpecialInRange() {
        LottoMachineActivity activity = open();
        // Pairs of highest main number and highest special number: 69 and 26, then 70 and 25.
        int[][] games = {{69, 26}, {70, 25}};
        for (int[] game : games) {
            for (int i = 0; i < 200; i++) {
                // run on the main thread, the task publishes at once
                new DrawTask(activity, game[0], game[1]).run();
                List<Integer> n = activity.drawnNumbers;
                // The size stays 6 across 200 runs, so each run replaces drawnNumbers instead of
                // adding to it.
                assertEquals(6, n.size());
                // With the five main numbers sorted, bounding the first and the fifth bounds all
                // of them.
                assertTrue(n.get(0) >= 1 && n.get(4) <= game[0]);
                for (int k = 0; k < 4; k++) {
                    assertTrue(n.get(k) < n.get(k + 1));
                }
                assertTrue(n.get(5) >= 1 && n.get(5) <= game[1]);
            }
        }
    }

    /** Starts a draw (unless one is running), stops it when the numbers are in, saves them. */
    private static String drawStopAndSave(LottoMachineActivity activity, Button game) throws Exception {
        // A second click on the same button acts as stop, so the click is skipped when
        // resultsReady shows a draw is already under way.
        if (!activity.resultsReady) {
            game.performClick();
        }
        // Up to 200 rounds of 25 ms, about five seconds of real time, for the six numbers to
        // arrive.
        for (int i = 0; i < 200 && activity.drawnNumbers.size() < 6; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.str_stop), game.getText().toString());
        game.performClick();
        // The stop click also halts the last reel, reel6.
        assertFalse(activity.reel6.running);
        assertEquals(View.VISIBLE, activity.saveButton.getVisibility());
        // Joined with single spaces, the same form a saved Ticket holds, so it compares directly
        // with the saved list.
        String shown = activity.resultBall1.getText() + " " + activity.resultBall2.getText() + " "
                + activity.resultBall3.getText() + " " + activity.resultBall4.getText() + " "
                + activity.resultBall5.getText() + " " + activity.resultBall6.getText();
        activity.saveButton.performClick();
        return shown;
    }

    private static List<String> saved(String key) {
        Context app = RuntimeEnvironment.getApplication();
        String json = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString(key, "[]");
        List<String> numbers = new ArrayList<>();
        for (Ticket t : new Gson().fromJson(json, Ticket[].class)) {
            numbers.add(t.numbers);
        }
        return numbers;
    }
}
