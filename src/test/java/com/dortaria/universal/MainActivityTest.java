/*
 * Checks that MainActivity schedules exactly three alarms, and that firing them plus one broadcast
 * without an extra posts notifications with ids 0 to 3 that each reopen MainActivity.
 */
package com.dortaria.universal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void alarmsPostRemindersThatEachOpenTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupActivity(MainActivity.class);
        // The second creation checks that rescheduling replaces the alarms instead of adding to
        // them.
        Robolectric.setupActivity(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(3, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarm.operation.send();
        }
        // This intent has no NOTIFICATION_ID extra, and the test expects it to post id 0.
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        // Runs the queued broadcasts so the receiver posts before the checks.
        ShadowLooper.idleMainLooper();
        String[] texts = {"Hav you Heard the Latest Gosple songs with Lyrics", "Best of Nigeria Gospel songs",
                "Listen to Your Favoriet Gospel artiste"};
        for (int id = 0; id < 4; id++) {
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
            assertEquals("Gospel Songs", notification.extras.getString(Notification.EXTRA_TITLE));
            // The text cycles with id mod 3: ids 0 and 3 both expect the first text, id 1 the
            // second and id 2 the third.
            assertEquals(texts[id % 3], notification.extras.getString(Notification.EXTRA_TEXT));
            notification.contentIntent.send();
            // Each content intent must start MainActivity, and getNextStartedActivity takes one
            // started entry per check.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
