/*
 * Opens LottoViewActivity and, for each game button, lets the drawing dialog close and reads the
 * five generated rows through the view binding. It checks each row's order and ranges, saves, and
 * compares the rows with the list stored as JSON under the game's key in the package-named
 * preferences. Both games share the same rows and save button, so the second game's rows replace
 * the first's.
 */
package com.veldenia.powerball.ui.draw.lotto_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lottery.ui.Ticket;
import databinding.ActivityLottoViewBinding;

@RunWith(RobolectricTestRunner.class)
public class LottoViewActivityTest {

    @Test
    public void eachGameFillsFiveRowsAndSavesThemToItsList() {
        Context app = RuntimeEnvironment.getApplication();
        LottoViewActivity activity = Robolectric.buildActivity(LottoViewActivity.class,
                new Intent(app, LottoViewActivity.class)).setup().get();
        ActivityLottoViewBinding b = activity.binding;

        // The white balls run to 69 and the special ball to 26; the second game uses 70 and 25.
        List<String> powerball = fillAndSave(activity, b.powerballButton, 69, 26);
        assertEquals(powerball, saved("powerball"));
        assertEquals("Powerball Saved to the list", ShadowToast.getTextOfLatestToast());

        List<String> mega = fillAndSave(activity, b.megamillionsButton, 70, 25);
        assertEquals(mega, saved("megamillions"));
        assertEquals("Mega Millions Saved to the list", ShadowToast.getTextOfLatestToast());
    }

    private static List<String> fillAndSave(LottoViewActivity activity, Button game, int max, int specialMax) {
        ActivityLottoViewBinding b = activity.binding;
        game.performClick();
        // Advancing the clock one second lets the dialog close and the rows be filled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the drawing dialog closes
        assertEquals(View.GONE, b.powerballButton.getVisibility());
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
        TextView[][] rows = {
                {b.row1Ball1, b.row1Ball2, b.row1Ball3, b.row1Ball4, b.row1Ball5, b.row1SpecialBall},
                {b.row2Ball1, b.row2Ball2, b.row2Ball3, b.row2Ball4, b.row2Ball5, b.row2SpecialBall},
                {b.row3Ball1, b.row3Ball2, b.row3Ball3, b.row3Ball4, b.row3Ball5, b.row3SpecialBall},
                {b.row4Ball1, b.row4Ball2, b.row4Ball3, b.row4Ball4, b.row4Ball5, b.row4SpecialBall},
                {b.row5Ball1, b.row5Ball2, b.row5Ball3, b.row5Ball4, b.row5Ball5, b.row5SpecialBall}};
        List<String> shown = new ArrayList<>();
        for (TextView[] row : rows) {
            int[] n = new int[6];
            for (int i = 0; i < 6; i++) {
                n[i] = Integer.parseInt(row[i].getText().toString());
            }
            // Strict ascending order rules out duplicate whites and puts the row in sorted order.
            // For example "3 17 29 41 68 12" passes with max 69.
            assertTrue(n[0] >= 1 && n[0] < n[1] && n[1] < n[2] && n[2] < n[3] && n[3] < n[4] && n[4] <= max);
            assertTrue(n[5] >= 1 && n[5] <= specialMax);
            // Built from parsed ints, so leading zeros drop out; this is the space-separated form
            // the stored Ticket.numbers must equal.
            shown.add(n[0] + " " + n[1] + " " + n[2] + " " + n[3] + " " + n[4] + " " + n[5]);
        }
        b.saveButton.performClick();
        assertEquals(View.VISIBLE, b.megamillionsButton.getVisibility());
        return shown;
    }

    private static List<String> saved(String key) {
        Context app = RuntimeEnvironment.getApplication();
        // A missing key falls back to "[]", which decodes to an empty list.
        String json = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString(key, "[]");
        List<String> numbers = new ArrayList<>();
        for (Ticket t : new Gson().fromJson(json, Ticket[].class)) {
            numbers.add(t.numbers);
        }
        return numbers;
    }
}
