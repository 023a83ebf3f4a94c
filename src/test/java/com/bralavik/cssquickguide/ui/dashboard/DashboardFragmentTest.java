/*
 * Robolectric tests of the dashboard list, each on a fresh MainActivity launched through AppHost.
 * They cover the prebuilt rows, adding a user entry through its dialog, title search, the details
 * dialog with its copy icons, removal with confirmation, and the ad banner. Rows are built
 * straight from the adapter. Dialogs are reached as the latest one Robolectric recorded, so each
 * lookup must follow the click that opens that dialog.
 */
package com.bralavik.cssquickguide.ui.dashboard;

import static com.bralavik.cssquickguide.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bralavik.cssquickguide.AppHost;
import com.bralavik.cssquickguide.MainActivity;
import com.bralavik.cssquickguide.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        activity = AppHost.launch(false);
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.listview);
    }

    private View row(int position) {
        // A null convertView makes the adapter build a new row, whether or not the ListView has
        // laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    private void addCommand(String title, String syntax) {
        // Clicking the add button opens the entry dialog; its four fields are filled, and its
        // confirm button must dismiss it.
        activity.findViewById(R.id.addNewCommand).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.addNewCommandTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.addNewCommandSyntax)).setText(syntax);
        ((EditText) dialog.findViewById(R.id.addNewCommandDescription)).setText("mine");
        ((EditText) dialog.findViewById(R.id.addNewCommandExample)).setText("a { }");
        dialog.findViewById(R.id.addNewCommandBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listsPrebuiltRowsWithShortTextsAndNoRemoveControl() {
        assertEquals(8, list.getAdapter().getCount());
        // Position 2 is display, the third prebuilt entry.
        View display = row(2);
        assertEquals("display", text(display, R.id.textView));
        // "<br>" becomes a space before the text is cut after 20 characters.
        assertEquals("display: block; disp ...", text(display, R.id.textViewText));
        // Prebuilt rows keep their remove control hidden.
        assertEquals(View.GONE, display.findViewById(R.id.editionContainer).getVisibility());
    }

    @Test
    public void addSavesUserCommandShownAsUserRow() {
        String title = "a-very-long-custom-property-name-for-testing";
        addCommand(title, "margin-inline: 1px 2px;");

        assertEquals("Command added", ShadowToast.getTextOfLatestToast());
        assertEquals(9, list.getAdapter().getCount());
        View added = row(8);
        // The 44-character title is cut after 40 characters and gets a space and three dots
        // appended.
        assertEquals(title.substring(0, 40) + " ...", text(added, R.id.textView));
        // The 23-character syntax is cut after 20 characters, ending at margin-inline: 1px 2.
        assertEquals("margin-inline: 1px 2 ...", text(added, R.id.textViewText));
        // User rows show the edition container and the git_icon_w drawable.
        assertEquals(View.VISIBLE, added.findViewById(R.id.editionContainer).getVisibility());
        ImageView icon = added.findViewById(R.id.git_iconIV);
        assertEquals(R.drawable.git_icon_w, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchKeepsTitlesContainingTextIgnoringCase() {
        EditText search = activity.findViewById(R.id.textSearch);
        search.setText("COLOR");
        settle();
        // COLOR matches color and background-color whatever the case, and background-color comes
        // second among the matches.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("background-color", text(row(1), R.id.textView));

        search.setText("");
        settle();
        // Clearing the text restores all 8 entries.
        assertEquals(8, list.getAdapter().getCount());
    }

    private static void settle() {
        // The filter runs on its own thread and publishes on the main one.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The main looper is idled last so results handed to it by the filter thread are
        // published.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eyeOpensDetailsWhoseIconsCopyAndClose() {
        // The eye icon of row 0 opens the details for color.
        row(0).findViewById(R.id.showCommandDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("color", text(details.getWindow().getDecorView(), R.id.textViewCommandTitleDetail));
        assertEquals("color: <color>;", text(details.getWindow().getDecorView(), R.id.textViewCommandTextDetail));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        int[] copies = {R.id.copy_syntax, R.id.copy_description, R.id.copy_example};
        String[] copied = {"color: <color>;", "Sets the color of an element's text.", "p { color: #333333; }"};
        for (int i = 0; i < copies.length; i++) {
            // Each icon copies its own field (syntax, description or example) to the clipboard and
            // shows the same toast.
            details.findViewById(copies[i]).performClick();
            assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        }

        details.findViewById(R.id.textViewClosePopUp).performClick();
        // The close label dismisses the dialog.
        assertFalse(details.isShowing());
    }

    @Test
    public void removeAsksAndRemovesOnlyOnYes() {
        addCommand("mine", "a: b;");
        // No and the close icon both dismiss without removing, leaving 9 rows; only yes brings the
        // count back to 8.
        int[] answers = {R.id.noTV, R.id.closeRemovePopUp, R.id.yesTV};
        for (int answer : answers) {
            row(8).findViewById(R.id.removeCommandLabel).performClick();
            Dialog confirmation = ShadowDialog.getLatestDialog();
            assertTrue(confirmation.isShowing());
            confirmation.findViewById(answer).performClick();
            assertFalse(confirmation.isShowing());
            assertEquals(answer == R.id.yesTV ? 8 : 9, list.getAdapter().getCount());
        }
        // Only the last toast is checked, after the yes answer.
        assertEquals("Command removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adContainerHoldsBannerForCommandsUnit() {
        LinearLayout container = activity.findViewById(R.id.commandsAdViewContainer);
        AdView banner = (AdView) container.getChildAt(0);
        // The banner's unit must be the commands_banner string resource.
        assertEquals(activity.getString(R.string.commands_banner), banner.getAdUnitId());
    }
}
