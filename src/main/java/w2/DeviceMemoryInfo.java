/*
 * Builds a memory-related scale for the device and keeps the activity manager and a CompatHub
 * built from the display metrics. The scale starts from a per-version default, and on API 26 or
 * later a low-RAM device gets zero.
 */
package w2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.compat.CompatHub;

public final class DeviceMemoryInfo {
    public static final int defaultScale;
    static {
        // Example: below API 26 the default is 4, and from API 26 onward it is 1.
        defaultScale = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }
    public final ActivityManager activityManager;
    public final CompatHub compatHub;
    public final Context context;
    public float scale = defaultScale;

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService("activity");
        compatHub = new CompatHub(context.getResources().getDisplayMetrics(), 29);
        if (Build.VERSION.SDK_INT >= 26) {
            if (activityManager.isLowRamDevice()) {
                // A zero scale here overrides the default of 1 on API 26 and later.
                this.scale = 0.0F;
            }
        }
    }

}
