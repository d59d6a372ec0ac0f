/*
 * Posts one notification that opens MainActivity when tapped, unless the "sound" preference is
 * off. The text is a default string, or the draw number from the "drwNo" extra followed by a
 * second string. On Android 8 and later it registers "LottoChannel" before posting to it. The
 * service asks not to be restarted after the system kills it.
 */
package com.veldenia.powerball.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.veldenia.powerball.MainActivity;
import com.veldenia.powerball.R;

import androidx.core.app.NotificationCompat;

public class ShowNotifyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE keeps the wrapped intent fixed. With request code 0, repeated calls for
        // the same intent get back the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,mainIntent, PendingIntent.FLAG_IMMUTABLE);

        // A missing extra reads as 0, which keeps the default message. For example, drwNo 1050
        // gives "1050" followed by string_notify_ment_1.
        int drawNo = intent.getIntExtra("drwNo", 0);

        String message = getResources().getString(R.string.string_notify_ment);

        if (drawNo != 0) message = drawNo
                + getResources().getString(R.string.string_notify_ment_1);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A "sound" value that was never stored counts as true. When it is false, nothing is
        // posted at all.
        boolean pushEnabled = preferences.getBoolean("sound", true);

        if (pushEnabled) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "LottoChannel");
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText(message);
            builder.setSmallIcon(R.drawable.ic_icon);
            builder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android 8 a notification is only shown on an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Running this on every start is allowed: re-creating an existing channel keeps
                // the user's settings for it.
                notificationManager.createNotificationChannel(new NotificationChannel("LottoChannel",
                        getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification notification = builder.build();
            // The fixed id 33 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(33, notification);

        }

        // START_NOT_STICKY tells the system not to recreate the service after killing it unless a
        // new start arrives.
        return START_NOT_STICKY;
    }
}
