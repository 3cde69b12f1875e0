/*
 * Writes verbose log lines under the tag "Ads", only when logging level 2 is enabled and the
 * y7_2.value1 flag is true. Messages longer than 4000 characters are split into parts, and every
 * part after the first is tagged "Ads-cont".
 */
package app.ads;

import android.util.Log;

import app.adlog.AdLogBase;

import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.y7_2;

import java.util.Iterator;

public abstract class AdLog extends AdLogBase {


    public static boolean isLoggable() {
        return AdLogBase.isLevelEnabled(2) && (Boolean) y7_2.value1.k();
    }

    public static void logVerboseError(String debugLogCall, Throwable e) {
        if (isLoggable()) {
            Log.v("Ads", debugLogCall, e);
        }
    }
    public static void logVerbose(String msg5) {
        if (isLoggable()) {
            // Null messages and messages of at most 4000 characters go out in a single call; a
            // 4001-character message is split.
            if (msg5 != null && msg5.length() > 4000) {
                Pj splitter = AdLogBase.splitter;
                boolean first = true;
                Iterator parts = ((st)splitter.C).x(splitter, msg5);

                while(parts.hasNext()) {
                    msg5 = (String)parts.next();
                    if (first) {
                        Log.v("Ads", msg5);
                    } else {
                        Log.v("Ads-cont", msg5);
                    }

                    first = false;
                }

            } else {
                Log.v("Ads", msg5);
            }
        }
    }
}
