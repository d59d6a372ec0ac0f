/*
 * Starts ShowNotifyService with a given intent and reads back the notification posted under id 33.
 * It checks the channel, title and text with and without an int "drwNo" extra, and that a false
 * "sound" preference posts nothing. Both posts in the first test use id 33, so the second replaces
 * the first and each read sees the latest one.
 */
package com.veldenia.powerball.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowNotifyServiceTest {

    private Notification post(Intent intent) {
        Robolectric.buildService(ShowNotifyService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under 33, which the sound-off test
        // relies on.
        return shadowOf(manager).getNotification(33);
    }

    @Test
    public void postsTheDrawResultWithAndWithoutDrawNumber() {
        Context app = RuntimeEnvironment.getApplication();
        Notification generic = post(new Intent(app, ShowNotifyService.class));
        assertEquals("LottoChannel", generic.getChannelId());
        assertEquals("The new draw results are out.", shadowOf(generic).getContentText().toString());

        Notification numbered = post(new Intent(app, ShowNotifyService.class).putExtra("drwNo", 1234));
        // The draw number leads the text in place of the generic wording.
        assertEquals("1234 draw results are out.", shadowOf(numbered).getContentText().toString());
        assertEquals("Powerball", shadowOf(numbered).getContentTitle().toString());
    }

    @Test
    public void soundOffPostsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // Committed before the service is built, so the service reads false when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("sound", false).commit();
        assertNull(post(new Intent(app, ShowNotifyService.class).putExtra("drwNo", 5)));
    }
}
