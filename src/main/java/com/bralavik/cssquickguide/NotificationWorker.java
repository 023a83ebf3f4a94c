/*
 * Posts one reminder notification each time WorkManager runs this worker. It makes sure the
 * notification channel exists on Android O and newer, builds an intent that restarts MainActivity
 * in a new task with the FROM_NOTIFICATION extra, wraps it in an immutable PendingIntent and shows
 * the notification. doWork reports success unconditionally after posting.
 */
package com.bralavik.cssquickguide;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NotificationWorker extends Worker {

    /**
     * This ID must match the one passed to NotificationCompat.Builder below, because on Android O
     * and newer a notification without an existing channel is not shown.
     */
    private static final String CHANNEL_ID = "CSS_QUICK_GUIDE_07092024";
    private static final String CHANNEL_NAME = "CSS_QUICK_GUIDE_CHANNEL";

    public NotificationWorker(Context context,WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        sendNotification();
        return Result.success();
    }

    private void sendNotification() {
        Context context = getApplicationContext();

        // Create notification channel for Android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this ID does not duplicate it, so this
            // step can run on every call.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Set up the intent that will open the app in a fresh task
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK replaces any existing task for the activity, so a tap
        // always runs onCreate, which is where the extra is read.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FROM_NOTIFICATION", true);

        // UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code 0, and
        // IMMUTABLE is required when targeting Android 12 and above.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        // Wrap in a PendingIntent with FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, flags);

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.css3icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.iconstore))
                .setContentTitle("CSS Properties Memory Refresher")
                .setContentText("Tap to see a random CSS property and refresh your memory!")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent) // Set the intent that will open the app
                .setAutoCancel(true); // Remove notification when tapped

        // Show the notification
        NotificationManagerCompat.from(context).notify(3, builder.build());
    }

}
