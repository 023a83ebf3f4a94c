/*
 * Starts MainActivity through AppHost as a launcher tap would and prints what it shows: the action
 * bar title, the bottom navigation items, the banner's ad unit, every list row, and the details
 * dialog if one is open. It asserts nothing, so failures surface only as exceptions such as a
 * failed cast or a null pointer.
 */
package com.bralavik.cssquickguide;

import static com.bralavik.cssquickguide.AppHost.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host here, Robolectric, as the launcher does, and prints what the screen
 * shows. With -Dreminder=true it starts as a tap on the reminder does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Boolean.getBoolean reads the system property reminder, so any value other than true
        // gives a plain launch.
        MainActivity activity = AppHost.launch(Boolean.getBoolean("reminder"));
        // Runs the tasks queued during startup before anything is read from the screen.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Bottom item: " + menu.getItem(i).getTitle());
        }
        ViewGroup ads = activity.findViewById(R.id.commandsAdViewContainer);
        // Assumes the first child of the container is the banner AdView.
        System.out.println("Ad banner: " + ((AdView) ads.getChildAt(0)).getAdUnitId());
        ListView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Asks the adapter for each row with no view to reuse, so every position is printed,
            // not just those laid out on screen.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("Row " + i + ": " + text(row, R.id.textView) + " | " + text(row, R.id.textViewText));
        }
        Dialog details = ShadowDialog.getLatestDialog();
        if (details != null && details.isShowing()) {
            View view = details.getWindow().getDecorView();
            System.out.println("Details: " + text(view, R.id.textViewCommandTitleDetail));
            System.out.println("  Syntax: " + text(view, R.id.textViewCommandTextDetail));
            System.out.println("  Description: " + text(view, R.id.textViewCommandDescriptionDetail));
            System.out.println("  Example: " + text(view, R.id.textViewCommandExampleDetail));
        }
    }
}
