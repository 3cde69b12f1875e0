/*
 * Assembles a zzm request object from AdRequestData plus the shared client request settings. It
 * turns keywords into an unmodifiable list and decides whether this device is a test device. It
 * takes the AdMob extras bundle and walks the current call stack to name the class that called a
 * known loadAd entry point. That caller is dropped when it lies inside the app's own package.
 * Every other field is copied from the request or set to a constant.
 */
package ads.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import base.ClientComponent;
import config.RequestSettings;
import support.IntValues;
import util.DeviceInfo;

public final class AdRequestBuilder implements ClientComponent {
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    public static zzm build(Context context, AdRequestData request) {
        RequestSettings settings;
        String str;
        String str2;

        Set<String> keywords = request.keywords;
        // An empty keyword set becomes null rather than an empty list.
        List list = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywords)) : null;

        settings = ClientState.get().requestSettings;

        DeviceInfo deviceInfo = ClientServices.INSTANCE.deviceInfo;
        Set<String> testDeviceIds = request.testDeviceIds;
        String deviceId = DeviceInfo.deviceId(context);
        final boolean isTestDevice;

        // The device is a test device when its id is in the request's test ids or, failing that,
        // in a copy of the shared settings' device ids.
        if (!testDeviceIds.contains(deviceId)) {
            // Throws NullPointerException here if the shared settings are null.
            settings.getClass();
            isTestDevice = new ArrayList<>(settings.deviceIds).contains(deviceId);
        } else isTestDevice = true;

        // Null when the network extras hold no bundle under the AdMob adapter's class name.
        Bundle extras = request.networkExtras.getBundle(AdMobAdapter.class.getName());

        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            String packageName = appContext.getPackageName();
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            int index = 0;
            // find the class that called one of the known loadAd entry points
            while (true) {
                // The scan stops one frame short of the end, because a match reads the following
                // frame as its caller. No match leaves str null.
                int next = index + 1;
                if (next >= stackTraceElements.length) {
                    str = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTraceElements[index];
                String className = stackTraceElement.getClassName();

                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (DeviceInfo.FIRST_LOADER_CLASS.equalsIgnoreCase(className) || DeviceInfo.SECOND_LOADER_CLASS.equalsIgnoreCase(className) || DeviceInfo.THIRD_LOADER_CLASS.equalsIgnoreCase(className) || DeviceInfo.FOURTH_LOADER_CLASS.equalsIgnoreCase(className) || DeviceInfo.FIFTH_LOADER_CLASS.equalsIgnoreCase(className) || DeviceInfo.SIXTH_LOADER_CLASS.equalsIgnoreCase(className))) {
                    // The frame after the matching loadAd frame is the class that called it.
                    str = stackTraceElements[next].getClassName();
                    break;
                }
                index = next;

            }

            // A null package name discards the caller entirely.
            if (packageName != null) {
                // keep at most the first three parts of the package name
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    builder.append(stringTokenizer.nextToken());
                    // Keeps at most three dot-separated parts: a.b.c.d becomes a.b.c, and a.b
                    // stays a.b.
                    for (int remaining = 2; remaining > 0 && stringTokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(stringTokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller whose class name contains the trimmed package counts as the app itself
                // and is cleared.
                if (str != null)
                    if (str.contains(packageName)) str = null;
            } else str = null;
            str2 = str;
        } else str2 = null;

        boolean isTestMode = request.testMode;

        RequestSettings currentSettings = ClientState.get().requestSettings;
        int tagValue = request.tagValue;
        // Again fails fast if the current settings are null.
        currentSettings.getClass();
        // Tag values below -1 are raised to -1; for example, -5 becomes -1 and 2 stays 2.
        int maximum = Math.max(tagValue, -1);
        // Picks whichever of the two candidates ranks higher under MediationAdapterOrder, meaning
        // the one with the larger index in ORDERED_VALUES.
        String str4 = Collections.max(Arrays.asList(new String[] { null, "" }), new MediationAdapterOrder());
        ArrayList adapters = new ArrayList<>(request.adapters);
        // Arguments are positional and must match the zzm constructor. Excluded adapters are
        // copied into an unmodifiable list, so later edits to the request do not reach this
        // object.
        zzm zzm = new zzm(8, -1L, extras, -1, list, isTestDevice, maximum, false, null, null, null, null, request.networkExtras, request.requestInfo, Collections.unmodifiableList(new ArrayList<>(request.excludedAdapters)), null, str2, isTestMode, null, -1, str4, adapters, request.nonPersonalizedAds, null, IntValues.of(1), request.options);

        return zzm;
    }
}
