/*
 * Robolectric test that each ApiModelHelper call hands its arguments on unchanged to the platform
 * object it builds or changes, checked by reading them back from that object.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApiModelHelperTest {

    @Test
    public void eachCallHandsItsArgumentsOn() {
        Uri uri = Uri.parse("content://x/y");
        // The same Uri instance must come back, not an equal copy, hence assertSame.
        JobInfo.TriggerContentUri trigger = ApiModelHelper.createTriggerContentUri(uri, 1);
        assertSame(uri, trigger.getUri());
        assertEquals(1, trigger.getFlags());

        MediaCodec.CryptoInfo.Pattern pattern = ApiModelHelper.createCryptoPattern(1, 9);
        // Passed on in order: the platform's constructor takes the encrypted blocks first.
        assertEquals(1, pattern.getEncryptBlocks());
        // The distinct values 1 and 9 make swapped arguments visible: a swap would report 9
        // encrypted blocks.
        assertEquals(9, pattern.getSkipBlocks());

        ClassLoader parent = getClass().getClassLoader();
        // Only the parent is checked; the class loader is built but never used to load anything.
        assertSame(parent, ApiModelHelper.createDelegateLastClassLoader("", parent).getParent());

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ApiModelHelper.setLayoutInDisplayCutoutMode(params, 1);
        // The mode lands in the public field of the same params object that was passed in.
        assertEquals(1, params.layoutInDisplayCutoutMode);

        Context context = RuntimeEnvironment.getApplication();
        ViewPager2 pager = new ViewPager2(context);
        // The platform keeps attribute data only while view attribute debugging is on.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
        int[] styleable = {android.R.attr.minWidth};
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.minWidth, "10dp").build();
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        ApiModelHelper.saveAttributeDataForStyleable(pager, context, styleable, attrs, array, 0, 0);
        // The map's keys must be exactly the one attribute that is both in the styleable array and
        // supplied by the AttributeSet.
        assertEquals(Collections.singleton(android.R.attr.minWidth), pager.getAttributeSourceResourceMap().keySet());
        // Restores the static flag so later tests in the same process do not run with attribute
        // debugging on.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", false);
    }
}
