/*
 * Wraps single platform calls in static methods: color-space choices for BitmapFactory decoding,
 * ISO date and UTC conversions, creating and looking up one notification channel, and registering
 * broadcast receivers. The methods hold no state and need no call order. The one exception is the
 * channel lookup, which finds a channel only after one from createOfflineChannel has been created
 * on the NotificationManager.
 */
package A2;

import app.ads.DownloadReceiver;
import app.ads.MessageReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class Api26Helper {
    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * ISO_LOCAL_DATE prints only the year, month and day joined by hyphens, so the time of day in
     * dateTime is dropped.
     */
    public static String formatIsoDate(LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Keeps the same instant and attaches offset zero, so the result's local fields read as UTC
     * time.
     */
    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void noOp() {}

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver. The four
     * register methods differ only in the receiver type they accept.
     */
    public static void registerDownloadReceiver(Context context, DownloadReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerMessageReceiver(Context context, MessageReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With a null preferred color space, the decoder picks the color space itself instead of
     * converting to a requested one.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The id string must match the one in getOfflineChannel, or that lookup finds no channel.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * Returns null when no channel with this id has been created on the manager.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerConnectivityReceiver(Context context, DownloadReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * outColorSpace and outConfig are fields that decoding writes into; nulling them clears values
     * left by an earlier decode that used this same Options object.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void registerOfflineReceiver(Context context, DownloadReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
