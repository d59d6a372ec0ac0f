/*
 * Checks that exactly one receiver is declared for BOOT_COMPLETED. BootSettingReceiver.onReceive
 * must then complete both when the LottoDrawList table has no row for the draw it looks up and
 * after a row is inserted and the "LottoNo" preference points to it. The table lives in the static
 * LottoDbHelper.lottoDb, which is closed after each test.
 */
package com.veldenia.powerball.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import database.LottoDbHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootSettingReceiverTest {

    @After
    public void closeDatabase() {
        LottoDbHelper.lottoDb.close();
    }

    @Test
    public void bootLooksUpTheStoredDrawWithAndWithoutARow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(1, shadowOf(app).getReceiversForIntent(boot).size());

        // No stored draw 700 (the default number): an empty row, nothing computed.
        LottoDbHelper helper = LottoDbHelper.getInstance(app);
        // findByNumber gives an empty map, not null, when the table has no such number.
        assertTrue(helper.findByNumber("700").isEmpty());
        new BootSettingReceiver().onReceive(app, boot);

        LottoDbHelper.lottoDb.execSQL("INSERT INTO LottoDrawList (number, date) VALUES (?, ?)",
                new Object[] { "1180", "2026-12-12" });
        // commit writes synchronously, so the receiver below reads 1180 rather than the default.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("LottoNo", 1180).commit();
        assertEquals("2026-12-12", helper.findByNumber("1180").get("date"));
        new BootSettingReceiver().onReceive(app, boot);
    }
}
