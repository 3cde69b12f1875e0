/*
 * Processes a JSON settings response. When "isSuccessful" is true, it reads "appSettingsJson" and,
 * under the settings manager's lock, either installs the new JSON or only refreshes the timestamp
 * of the unchanged one. A new JSON is persisted when an editor exists, and then the manager is
 * notified and each registered Runnable is run. If a start time was supplied, the elapsed duration
 * is recorded under "cld_s". Success or failure is then passed to the loader, and the loader's
 * result to the listener.
 */
package app.ads2;

import A3.SettingsManager;

import J7.MetricReporter;

import X4.PendingResult;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Dk;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.yc;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsCallback implements jv {
    public final Long startTime;
    public final Dk reporter;
    public final ar listener;
    public final Vq loader;

    public AppSettingsCallback(Long startTime, Dk reporter, ar listener, Vq loader) {
        this.startTime = startTime;
        this.reporter = reporter;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    public final PendingResult l(Object input) throws JSONException {
        Long startTime = this.startTime;
        Dk reporter = this.reporter;
        ar listener = this.listener;
        Vq loader = this.loader;
        JSONObject response = (JSONObject) input;
        // A missing flag reads as false, so the response is treated as a failure.
        boolean successful = response.optBoolean("isSuccessful", false);
        if (successful) {
            // Once success is reported, getString throws JSONException if the key is absent, so
            // the loader and listener calls below are skipped.
            String settingsJson = response.getString("appSettingsJson");
            AppGlobals globals = AppGlobals.instance;
            SettingsManager settings = globals.settingsHolder.get();
            settings.awaitLoaded();
            Object lock = settings.lock;
            synchronized (lock) {
                globals.clock.getClass();
                long now = System.currentTimeMillis();
                // Only JSON that differs from the stored copy replaces it, so repeated identical
                // responses never rewrite preferences or fire listeners.
                if (settingsJson != null && !settingsJson.equals(settings.appSettings.b)) {
                    settings.appSettings = new yc(settingsJson, now);
                    SharedPreferences.Editor editor = settings.editor;
                    // Without an editor, the new settings live only in memory.
                    if (editor != null) {
                        editor.putString("app_settings_json", settingsJson);
                        settings.editor.putLong("app_settings_last_update_ms", now);
                        settings.editor.apply();
                    }

                    settings.notifySettingsChanged();
                    ArrayList callbacks = settings.listeners;
                    // The size is read once, so a Runnable registered during this loop is not run
                    // on this pass.
                    int count = callbacks.size();

                    for (int i = 0; i < count; ++i) {
                        ((Runnable) callbacks.get(i)).run();
                    }
                } else {
                    // For the same JSON, only the update time is refreshed, to the value just
                    // read.
                    settings.appSettings.c = now;
                }
            }

            if (startTime != null) {
                globals = AppGlobals.instance;
                globals.clock.getClass();
                // The duration is measured against SystemClock.elapsedRealtime(), so startTime
                // must come from that same clock to be meaningful.
                MetricReporter.recordDuration(reporter, "cld_s", SystemClock.elapsedRealtime() - startTime);
            }
        }

        // This runs on failure too, so the loader and listener always hear the outcome.
        loader.m(successful);
        listener.value2(loader.k());
        return xv.C;
    }
}
