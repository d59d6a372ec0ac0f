/*
 * On device boot, reads the saved draw number from default preferences, looks up that draw's
 * stored row and builds a calendar set to 21:00 seven days after the stored draw date. The current
 * time is read alongside it. If no row matches, nothing further happens.
 */
package com.veldenia.powerball.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import database.LottoDbHelper;

public class BootSettingReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Only the boot-completed broadcast is handled; any other action passes through with no
        // effect.
        if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
            Calendar calendar = new GregorianCalendar();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            // 700 is used when no "LottoNo" value has been saved.
            int lottoNo = preferences.getInt("LottoNo", 700);

            /* get stored lotto data */
            LottoDbHelper dbHelper = LottoDbHelper.getInstance(context);
            final HashMap<String, String> row = dbHelper.findByNumber(""+lottoNo);

            // An empty map means no stored draw matched, so the date work is skipped.
            if (row.size() > 0) {
                String date = row.get("date");
                // The date is expected as year-month-day separated by dashes. The month is reduced
                // by one because Calendar months are zero-based, so a month part of "3" becomes
                // index 2.
                String[] dateParts = date.split("-");
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]) - 1;
                int day = Integer.parseInt(dateParts[2]);

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, 21);
                calendar.set(Calendar.MINUTE, 0);
                // Adding seven days rolls over month and year, so day 28 of a 30-day month becomes
                // day 5 of the next month.
                calendar.add(Calendar.DATE, 7);

                // The times of today and of the next draw are computed but not used further.
                Calendar today = new GregorianCalendar();
                long todayTime = today.getTimeInMillis();
                long nextDrawTime = calendar.getTimeInMillis();
            }
        }
    }
}
