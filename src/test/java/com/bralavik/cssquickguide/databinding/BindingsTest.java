/*
 * Checks every listed generated binding in two ways through reflection. Its one-argument inflate
 * must build a root from its layout, and bind on an empty layout must fail by naming the first
 * required view it looks up.
 */
package com.bralavik.cssquickguide.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    // Each binding with the first view that its bind() looks up.
    private static final Object[][] BINDINGS = {
            {ActivityCommandDetailBinding.class, "fab"},
            {ActivityMainBinding.class, "nav_view"},
            {AddCommandBinding.class, "addNewCommandBtn"},
            {ConceptItemBinding.class, "commandBackground"},
            {ContentCommandDetailBinding.class, "copy_description"},
            {FragmentDashboardBinding.class, "addNewCommand"},
            {ListItemAboutBinding.class, "imgAbout"},
            {ListItemBinding.class, "commandBackground"},
            {RemoveConfirmationBinding.class, "closeRemovePopUp"},
    };

    // An activity of the app's theme: the Material views need it, and activity_main's fragment.
    private final Context context = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        for (Object[] binding : BINDINGS) {
            // The method is static, so invoke takes null as its target.
            ViewBinding inflated = (ViewBinding) ((Class<?>) binding[0])
                    .getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
            assertNotNull(inflated.getRoot());
        }
    }

    @Test
    public void bindNamesFirstMissingView() throws Exception {
        for (Object[] binding : BINDINGS) {
            try {
                ((Class<?>) binding[0]).getMethod("bind", View.class).invoke(null, new LinearLayout(context));
                // Thrown inside the try but not an InvocationTargetException, so it escapes the
                // catch and fails the test.
                throw new AssertionError(binding[0] + " bound an empty layout");
            } catch (InvocationTargetException e) {
                // Reflection wraps the binding's NullPointerException, hence getCause; the
                // expected text follows getResourceName's package:id/name form.
                assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/" + binding[1],
                        e.getCause().getMessage());
            }
        }
    }
}
