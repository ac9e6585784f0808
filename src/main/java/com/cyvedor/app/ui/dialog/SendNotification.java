/*
 * Posts a high-importance message notification that opens ApplicationActivity when tapped. The two
 * methods differ only in the extra placed on the launch intent: one carries a messenger join id,
 * the other names HomeFragment's tag under "default_fragment". Both create the same channel on
 * first use and post under the same notification id, so a new notification from either method
 * replaces the one already shown.
 */
package com.cyvedor.app.ui.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.cyvedor.app.ApplicationActivity;
import com.cyvedor.app.R;
import com.cyvedor.app.ui.fragment.HomeFragment;

public class SendNotification {

    public static void showNotification2(Context context, int notificationImg, Bitmap avatar, String title, String content, String messengerJoinId) {
        String Chanel_ID = "51423987";
        NotificationManager notificationManager;
        NotificationChannel channel;
        String longDescription = "همه کارا";
        String name = context.getString(R.string.app_name);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, ApplicationActivity.class);
        notificationIntent.putExtra("messenger_join_id", messengerJoinId);
        // With CLEAR_TOP and SINGLE_TOP, an existing ApplicationActivity at the top of the task is
        // reused, and the new extras arrive through onNewIntent instead of a fresh instance.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both methods use the same request code and an intent that differs only in extras, so
        // they share one PendingIntent. FLAG_UPDATE_CURRENT makes each call replace its extras
        // with the latest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 14523, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel is created only when missing. A channel's settings cannot be changed by the
        // app once created, so edits below reach only devices that do not have it yet.
        if (notificationManager.getNotificationChannel(Chanel_ID) == null) {
            channel = new NotificationChannel(Chanel_ID, name,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(longDescription);
            channel.enableVibration(true);
            // Passing null turns off sound for the channel, while vibration stays enabled with the
            // pattern set next.
            channel.setSound(null, null);
            channel.setLightColor(Color.GREEN);
            channel.setVibrationPattern(new long[]
                    {0, 0, 0, 0, 0, 0, 0, 0, 0});
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,Chanel_ID);
        builder.setContentTitle(title)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(notificationImg)
                .setContentText(content)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setShowWhen(false);
        // The large icon is set only when an avatar bitmap is given; otherwise only the small icon
        // resource appears.
        if (avatar != null) {
            builder.setLargeIcon(avatar);
        }

        builder.setContentIntent(pendingIntent);
        // The fixed id means each call replaces the previous notification from this class rather
        // than stacking a new one.
        notificationManager.notify(1002, builder.build());
    }

    /**
     * Identical to showNotification2 except for the intent extra, which asks ApplicationActivity
     * for the home fragment by its tag.
     */
    public static void showNotification(Context context, int notificationImg, Bitmap avatar, String title, String content) {
        String Chanel_ID = "51423987";
        NotificationManager notificationManager;
        NotificationChannel channel;
        String longDescription = "همه کارا";
        String name = context.getString(R.string.app_name);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, ApplicationActivity.class);
        notificationIntent.putExtra("default_fragment", HomeFragment.TAG);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 14523, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        if (notificationManager.getNotificationChannel(Chanel_ID) == null) {
            channel = new NotificationChannel(Chanel_ID, name,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(longDescription);
            channel.enableVibration(true);
            channel.setSound(null, null);
            channel.setLightColor(Color.GREEN);
            channel.setVibrationPattern(new long[]
                    {0, 0, 0, 0, 0, 0, 0, 0, 0});
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Chanel_ID);
        builder.setContentTitle(title)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(notificationImg)
                .setContentText(content)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setShowWhen(false);
        if (avatar != null) {
            builder.setLargeIcon(avatar);
        }

        builder.setContentIntent(pendingIntent);
        notificationManager.notify(1002, builder.build());
    }
}
