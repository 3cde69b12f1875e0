/*
 * Adds error reporting around message handling in the Es base handler. handleMessage reports any
 * Exception to the runtime reporter and then swallows it. value1 may pass any Throwable to
 * CrashReporter, and it always rethrows it.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.ads2.AdRuntime;

import app.crash.CrashReporter;

import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.G7_2;

public final class AdMobHandler extends Es {

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdRuntime.instance.reporter.report("AdMobHandler.handleMessage", e);
        }
    }
    @Override
    public final void value1(Message message) {
        try {
            super.value1(message);
        } catch (Throwable e) {
            AdRuntime runtime = AdRuntime.instance;
            LinkOpener linkOpener = runtime.linkOpener;
            Context context = runtime.reporter.context;
            // Reporting needs the reporter's context; without a context the error is only
            // rethrown.
            if (context != null) {
                flagUnavailable:
                {
                    reportingDisabled:
                    {
                        // If the flag is false, or reading it throws IllegalStateException, a
                        // labeled break skips the report and goes straight to the rethrow.
                        try {
                            if (!(Boolean)G7_2.value2.k()) {
                                break reportingDisabled;
                            }
                        } catch (IllegalStateException flagError) {
                            break flagUnavailable;
                        }

                        CrashReporter.report(e, context);
                    }
                }
            }

            // Rethrown in every case, so the caller still sees the failure.
            throw e;
        }
    }

    public AdMobHandler(Looper looper, int arg2) {
        super(looper, arg2);
    }


}
