/*
 * Schedules three repeating broadcast alarms to NotificationPublisher every time the activity is
 * created, each carrying its type as the NOTIFICATION_ID extra.
 */
package com.dortaria.universal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One reminder a day: type N first fires N days from now, then every three days.
        for (int type = 1; type <= 3; type++) {
            // Using type as the request code keeps the three PendingIntents distinct, so the
            // alarms do not overwrite one another.
            Intent intent = new Intent(this, NotificationPublisher.class).putExtra(NotificationPublisher.NOTIFICATION_ID, type);
            // An alarm set with an equal PendingIntent replaces the earlier one, so each later
            // onCreate still leaves only three alarms.
            getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + type * AlarmManager.INTERVAL_DAY, 3 * AlarmManager.INTERVAL_DAY,
                    PendingIntent.getBroadcast(this, type, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
