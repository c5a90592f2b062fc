/*
 * Builds and posts a notification when a broadcast arrives, choosing its text from an integer id
 * carried in the intent. onReceive reads the id, passes it to getNotification, and posts the
 * result under that same id, so a second broadcast with the same id replaces the shown
 * notification. Tapping the notification opens MainActivity and dismisses it.
 */
package com.dortaria.universal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.garbetia.styles.R;

public class NotificationPublisher extends BroadcastReceiver {
    private static final String TAG = "NotificationPublisher";

    /**
     * Extra key under which senders place the integer id read in onReceive.
     */
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing extra gives 0, which falls to the default text branch.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        Log.d(TAG, "onReceive: "+id);
        notificationManager.notify(id, getNotification(id, context));
        this.context = context;
    }

    private Notification getNotification(int type, Context context) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // The type is the request code, so each shown notification has its own one-shot intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, type, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        String content;
        // Ids 1 and 2 pick fixed texts; any other id, e.g. 0 or 3, gets the third.
        if (type == 1){
            content = "Best of Nigeria Gospel songs";
        }
        else if (type == 2){
            content = "Listen to Your Favoriet Gospel artiste";
        }
        else {
            content = "Hav you Heard the Latest Gosple songs with Lyrics";
        }

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Notification.Builder builder = new Notification.Builder(context);
        // Title comes from the library's app_name string, not this app's R.
        builder.setContentTitle(context.getResources().getString(co.mobiwise.library.R.string.app_name));
        builder.setContentText(content);
        builder.setLargeIcon(icon);
        builder.setAutoCancel(true);
        // Pattern alternates off and on durations in milliseconds: wait 100, vibrate 500, wait
        // 100, vibrate 500.
        builder.setVibrate(new long[]{100,500,100,500});
        builder.setSound(soundUri);
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }
}
