/*
 * Builds and posts one high-priority notification that cancels itself when tapped and opens the
 * given intent, or the main screen when no intent is given.
 */
package com.pelnonia.android.core.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.main.MainActivity;

public class UtilsNotification {

    public static void sendNotification(Context context, String channelId, int notificationId, String title, String body, Intent intent) {

        // A null intent falls back to MainActivity with CLEAR_TOP, so activities above an existing
        // MainActivity are finished instead of a new copy being stacked on top.
        if (intent == null) {
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent from an earlier
        // call is updated with this intent's extras rather than created again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (channelId == null) channelId = "";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(body)
                .setLights(Color.parseColor("#6cb1b8"), 300, 100)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);

        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id already in use replaces that notification instead of adding another.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
