/*
 * Drives QRCodeActivity through Robolectric by tapping number views that are found by resource
 * name, pressing save and delete, and feeding results into onActivityResult. It then reads back
 * the latest alert dialog, the latest toast, the ball row in ll_number_main and the JSON stored in
 * SharedPreferences. The first test checks the six-number rule for save and the seventh-pick
 * refusal, and that delete empties both selectedNumbers and the ball row. The second checks how a
 * round result and a scanned code set the round, and which scans are refused.
 */
package com.veldenia.powerball.ui.draw.manual_number_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.veldenia.powerball.R;
import com.veldenia.powerball.ui.qr.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputNumberActivityTest {

    private QRCodeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        return Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
    }

    /**
     * Each view id is resolved at run time from "text_select_number_" plus the number, so tapping
     * 12 clicks the view with id text_select_number_12.
     */
    private void tap(Activity activity, int... numbers) {
        String pkg = activity.getPackageName();
        for (int n : numbers) {
            activity.findViewById(activity.getResources().getIdentifier("text_select_number_" + n, "id", pkg)).performClick();
        }
    }

    /**
     * Reads the newest alert dialog from any activity, so an older message stays readable until
     * another dialog replaces it or the shadow is reset.
     */
    private String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void picksSixDeletesAndSaves() {
        QRCodeActivity activity = start();
        LinearLayout balls = activity.findViewById(R.id.ll_number_main);

        // Three picks are fewer than the six a save needs, so the save press below raises the
        // alert instead of storing.
        tap(activity, 5, 6, 7);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter 6 numbers.", alertMessage());
        activity.findViewById(R.id.ibtn_delete).performClick();
        assertEquals(0, activity.selectedNumbers.size());
        assertEquals(0, balls.getChildCount());

        // The seventh tap, 1, is refused with a toast, which leaves 12 3 45 60 70 9 in tap order,
        // not sorted.
        tap(activity, 12, 3, 45, 60, 70, 9, 1);
        assertEquals("You can pick up to 6 numbers.", ShadowToast.getTextOfLatestToast());
        assertEquals(6, balls.getChildCount());
        activity.findViewById(R.id.btn_save).performClick();

        // The default "" makes the contains check fail if nothing was stored under "megamillions".
        String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.veldenia.powerball", Context.MODE_PRIVATE).getString("megamillions", "");
        assertTrue(json, json.contains("\"numbers\":\"12 3 45 60 70 9\""));
    }

    @Test
    public void roundComesFromTheRoundResultOrAScannedCode() {
        QRCodeActivity activity = start();
        // Request code 700 carries the round as the "time" extra; the label appends " Round", so
        // "915" shows as "915 Round".
        activity.onActivityResult(700, Activity.RESULT_OK, new Intent().putExtra("time", "915").putExtra("date", "2024-03-02"));
        assertEquals("915 Round", ((TextView) activity.findViewById(R.id.textview_number)).getText().toString());
        assertEquals("2024-03-02", ((TextView) activity.findViewById(R.id.textview_date)).getText().toString());

        String games = "m010203040506q070809101112m131415161718q192021222324m252627282930";
        // The four digits after "v=" give the round, so "0912" becomes 912. Each game is a letter
        // and six two-digit numbers: "m010203040506" is listed as A Manual 01 … 06 and "q07…" as B
        // Auto 07 08 ….
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://qr/?v=0912" + games + "4567"));
        assertEquals(912, activity.round);
        assertTrue(alertMessage(), alertMessage().startsWith("A Manual    01 02 03 04 05 06\nB Auto    07 08"));

        // A round followed by a game of only two numbers gets the same refusal as text that is no
        // ticket at all.
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://qr/?v=0913m0102"));
        assertEquals("Unrecognized QR code.", alertMessage());
        // A code that is no ticket has no round to read.
        ShadowAlertDialog.reset();
        // After the reset, the dialog read next can only come from this scan, not from the one
        // before.
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        assertEquals("Unrecognized QR code.", alertMessage());
    }
}
