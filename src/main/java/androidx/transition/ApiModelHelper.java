/*
 * Static wrappers that each pass their arguments to one platform or library API: three build
 * framework objects, one sets a window layout field, one forwards styled-attribute data to a
 * ViewPager2, and two have empty bodies; no state is shared and no call order is needed.
 */
package androidx.transition;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import dalvik.system.DelegateLastClassLoader;

public final class ApiModelHelper {

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks) {
        // The pattern repeats, so arguments (1, 9) encrypt one block, then skip nine.
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        // Classes are looked up in dexPath before the parent loader is asked.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothingSecond() {
    }

    public static void doNothing() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attrs, int mode) {
        // The caller's params object is changed in place; mode is not checked here.
        attrs.layoutInDisplayCutoutMode = mode;
    }

    public static void saveAttributeDataForStyleable(ViewPager2 view, Context context,
            int[] styleable, AttributeSet attrs, TypedArray t,
            int defStyleAttr, int defStyleRes) {
        // Every argument goes through unchanged, and t is not recycled here.
        view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
    }
}
