/*
 * Robolectric tests of MainActivity's two starts through AppHost. A launcher start shows the
 * dashboard and schedules the reminder, and a start from the reminder opens a details dialog.
 */
package com.bralavik.cssquickguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensDashboardAndSchedulesReminder() throws Exception {
        MainActivity activity = AppHost.launch(false);
        // The review request fails here (no Play Store); its listener runs once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // Set during startup; only its presence is checked.
        assertNotNull(MainActivity.inAppReviews);
        assertEquals("CSS Properties", activity.getSupportActionBar().getTitle().toString());
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_dashboard, navView.getSelectedItemId());
        // Eight is the prebuilt entry count, the same number DatabaseConfigTest expects after the
        // copy.
        assertEquals(8, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        // A plain start opens no dialog, unlike the notification start below.
        assertNull(ShadowDialog.getLatestDialog());
        // Exactly one work request carries the worker's class name as its tag; get blocks on the
        // future.
        assertEquals(1, WorkManager.getInstance(activity)
                .getWorkInfosByTag(NotificationWorker.class.getName()).get().size());
    }

    @Test
    public void startFromNotificationOpensDetailsOfPrebuiltEntry() {
        AppHost.launch(true);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        String title = AppHost.text(details.getWindow().getDecorView(), R.id.textViewCommandTitleDetail);
        // Which prebuilt entry opens is not fixed, so any of the eight titles passes; the title
        // itself serves as the failure message.
        assertTrue(title, Arrays.asList("color", "background-color", "display", "margin", "padding",
                "font-size", "border", "grid-template-columns").contains(title));
    }
}
