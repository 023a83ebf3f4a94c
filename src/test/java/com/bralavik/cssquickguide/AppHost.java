package com.bralavik.cssquickguide;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bralavik.cssquickguide.orm.DatabaseConfig;
import com.bralavik.cssquickguide.service.impl.CommandService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part before the app starts here: on a device the manifest's provider initializes
 * WorkManager and each start is a new process. The singletons that outlive a Robolectric test are
 * dropped, so each start opens this test's own database.
 */
public final class AppHost {

    public static MainActivity launch(boolean fromNotification) {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(context, new Configuration.Builder().build());
        ReflectionHelpers.setStaticField(CommandService.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseConfig.class, "instance", null);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, MainActivity.class);
        if (fromNotification) {
            intent.putExtra("FROM_NOTIFICATION", true);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        return controller.setup().get();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
