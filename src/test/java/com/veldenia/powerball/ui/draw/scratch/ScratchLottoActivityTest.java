/*
 * Tests ScratchLottoActivity, which makes six numbers behind a loading dialog, shows them under a
 * ScratchView cover and saves them as a Ticket under "powerball". Native graphics mode lets touch
 * strokes really clear cover pixels, which scratchedShare then measures. Save hides itself and
 * shows the button layout, and reset swaps in a new ScratchView and shows save again so a second
 * set can be stored. Saving before the numbers exist only raises an alert.
 */
package com.veldenia.powerball.ui.draw.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.veldenia.powerball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lottery.ui.Ticket;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cover's cleared pixels are real
public class ScratchLottoActivityTest {

    private ScratchLottoActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ScratchLottoActivity.class,
                new Intent(app, ScratchLottoActivity.class)).setup().get();
    }

    @Test
    public void numbersAfterLoadingThenScratchSaveAndReset() {
        ScratchLottoActivity activity = open();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the loading dialog closes
        // The shown texts must match numbers at indexes 0 and 5 once loading has finished.
        assertEquals(activity.numbers.get(0) + "", activity.numberText1.getText().toString());
        assertEquals(activity.numbers.get(5) + "", activity.numberText6.getText().toString());

        ScratchView cover = activity.scratchView;
        float y = cover.getHeight() / 2f;
        // A horizontal stroke across the middle, from 5 px inside the left edge to 5 px inside the
        // right.
        touch(cover, MotionEvent.ACTION_DOWN, 5, y);
        touch(cover, MotionEvent.ACTION_MOVE, cover.getWidth() - 5, y);
        touch(cover, MotionEvent.ACTION_UP, cover.getWidth() - 5, y);
        assertTrue(cover.scratchedShare() > 0f);

        String first = joined(activity);
        activity.saveButton.performClick();
        assertEquals(View.GONE, activity.saveButton.getVisibility());
        assertEquals(View.VISIBLE, activity.buttonLayout.getVisibility());

        activity.resetButton.performClick();
        assertNotSame(cover, activity.scratchView);
        // The old cover is no longer a child of the container, which proves it was replaced and
        // not merely reused.
        assertEquals(-1, activity.scratchContainer.indexOfChild(cover));
        assertEquals(View.VISIBLE, activity.saveButton.getVisibility());
        String second = joined(activity);
        activity.saveButton.performClick();
        // Both saves add to the same list, in order, so the first set is kept.
        assertEquals(Arrays.asList(first, second), saved("powerball"));
    }

    @Test
    public void saveBeforeTheNumbersSaysStillGenerating() {
        ScratchLottoActivity activity = open();
        // No looper time has passed, so the numbers are not ready yet.
        activity.saveButton.performClick();
        assertEquals(activity.getString(R.string.str_Generating_numbers),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, saved("powerball").size());
        assertEquals(View.VISIBLE, activity.saveButton.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once dispatch is done.
        event.recycle();
    }

    private static String joined(ScratchLottoActivity activity) {
        StringBuilder s = new StringBuilder();
        for (int n : activity.numbers) {
            s.append(s.length() == 0 ? "" : " ").append(n);
        }
        return s.toString();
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
