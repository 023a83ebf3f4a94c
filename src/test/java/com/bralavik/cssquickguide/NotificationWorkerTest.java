/*
 * Runs NotificationWorker once, synchronously, and checks the notification it posts: its title,
 * that its channel exists, and that a tap starts MainActivity with the FROM_NOTIFICATION extra
 * that AppHost sets for a reminder start.
 */
package com.bralavik.cssquickguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {

    @Test
    public void doWorkPostsReminderThatOpensMainActivityFromNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // The parameters are built by hand with an executor that runs each task inline, so doWork
        // can be called without WorkManager.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run,
                null, null, null, null);

        assertEquals(ListenableWorker.Result.success(), new NotificationWorker(context, parameters).doWork());

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The worker posts under notification id 3, the id looked up here.
        Notification notification = shadowOf(manager).getNotification(3);
        assertEquals("CSS Properties Memory Refresher", shadowOf(notification).getContentTitle());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The pending intent's saved intent shows where a tap leads without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("FROM_NOTIFICATION", false));
    }
}
