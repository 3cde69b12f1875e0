/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores an integer
 * selector and a target object, both final. run switches on the selector, casts the target to the
 * type that branch needs and calls into it. Nothing happens until run is called. A caller must
 * pair each id with a target of the matching type.
 */
package mx.selvira.durango.presentation.screens.splash;

import L0.c_2;
import L0.d_2;
import L0.p_2;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import java.util.Locale;

import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaCarouselAdapter;
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaFullscreenDialog;
import mx.selvira.durango.presentation.ui.components.felicitaciones.FelicitacionCarouselAdapter;

import q0.MyClassC;

import s0.h_2;
import s0.n;
import s0.r_2;

import w0.B_2;
import w0.V_2;
import w0.i_2;
import w0.w_2;

import x0.b_2;

import ads.callbacks.l_2;

import y0.o_2;
import y0.q_2;

import z1.a_2;
import z1.m_2;

// Runs one of several small tasks, chosen by taskId, on the given target.
public final class SplashTask implements Runnable {
    /**
     * Values 0 to 12 each have their own branch; any other value, negatives included, falls
     * through to the PlayerView branch.
     */
    public final int taskId;
    /**
     * Must be an instance of the type the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public SplashTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                PresentationScreenActivity.onCreate$lambda$0((PresentationScreenActivity) this.target);
                return;
            case 1:
                EsquelaCarouselAdapter.EsquelaViewHolder.bind$lambda$2((EsquelaCarouselAdapter.EsquelaViewHolder) this.target);
                return;
            case 2:
                EsquelaFullscreenDialog.setupImageView$lambda$0$0((ImageView) this.target);
                return;
            case 3:
                FelicitacionCarouselAdapter.FelicitacionViewHolder.bind$lambda$2((FelicitacionCarouselAdapter.FelicitacionViewHolder) this.target);
                return;
            case 4:
                {
                    h_2 registration = (h_2) this.target;
                    // When value1 yields null nothing happens; otherwise the network type is read
                    // from value3 and applied to the listener's d_2.
                    c_2 listener = (c_2) registration.value1.get();
                    if (listener != null) {
                        int networkType = registration.value3.value2();
                        d_2 meter = listener.value1;
                        // Holding the lock on meter keeps the check and the updates to its fields
                        // as one step for any other code that locks it.
                        synchronized (meter) {
                            int currentType = meter.k;
                            // Example: k is 0 and the new type is 2, so the test passes; with k
                            // already 2 and b false the update is skipped.
                            if ((currentType == 0 || meter.b) && (currentType != networkType || meter.l == null)) {
                                meter.k = networkType;
                                // Types 0, 1 and 8 are stored in k but skip the rest, so l, i, e
                                // and the samples keep their previous values.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    // l is filled only while it is null, so the country string is
                                    // resolved at most once per meter here.
                                    if (meter.l == null) {
                                        Context context = meter.value1;
                                        int ignored = r_2.value1;
                                        String countryCode;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // Prefers a non-empty network country from
                                        // TelephonyManager. If the context, the service or that
                                        // string is missing, it falls back to the default locale's
                                        // country; either result goes through a.MyClassA.G.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryCode = a.MyClassA.G(networkCountryIso);
                                        } else {
                                            countryCode = a.MyClassA.G(Locale.getDefault().getCountry());
                                        }
                                        meter.l = countryCode;
                                    }
                                    meter.i = meter.value1(networkType);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // If d is zero or less the span is 0; otherwise, for example,
                                    // a current time of 5000 and e of 3200 give 1800, cast to int.
                                    int sampleElapsedMs = meter.d > 0 ? (int) (elapsedRealtime - meter.e) : 0;
                                    // f and the new i reach value2 before f is reset, so the
                                    // amount built up so far is passed on first.
                                    meter.value2(meter.f, meter.i, sampleElapsedMs);
                                    meter.e = elapsedRealtime;
                                    meter.f = 0L;
                                    meter.h = 0L;
                                    meter.g = 0L;
                                    p_2 samples = meter.c;
                                    // Clearing the list and resetting value3 to -1 and a and b to
                                    // 0 means later samples start from an empty p_2.
                                    samples.value1.clear();
                                    samples.value3 = -1;
                                    samples.a = 0;
                                    samples.b = 0;
                                }
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    H2.p_2 receiverHolder = (H2.p_2) this.target;
                    ((Context) receiverHolder.C).unregisterReceiver((w0.MyClassA) receiverHolder.D);
                    return;
                }
            case 6:
                {
                    w0.MyClassA receiver = (w0.MyClassA) this.target;
                    // Y(3, false) runs only when value3.B is true; otherwise the task does
                    // nothing.
                    if (receiver.value3.B) {
                        receiver.value1.B.Y(3, false);
                    }
                    return;
                }
            case 7:
                {
                    w_2 player = (w_2) this.target;
                    l_2 helper = player.g0;
                    Context context = player.F;
                    int ignored = r_2.value1;
                    // The new session id is stored in helper.G and then handed, boxed, to a
                    // SectionTask with id 7, which is passed to value3 of helper.D.
                    Integer audioSessionId = (Integer) (helper.G = MyClassC.y(context).generateAudioSessionId());
                    ((n) helper.D)
                            .value3(new mx.selvira.durango.presentation.screens.sections.section.SectionTask(7, helper,
                            audioSessionId));
                    return;
                }
            case 8:
                {
                    V_2 message = (V_2) this.target;
                    try {
                        if (false) {
                            throw (i_2) null;
                        }
                        synchronized (message) {}
                        try {
                            // The finally block makes value1(true) run whether b returns or
                            // throws.
                            message.value1.b(message.value3, message.a);
                        } finally {
                            message.value1(true);
                        }
                        return;
                    } catch (i_2 exception) {
                        s0.MyClassA.m("ExoPlayerImplInternal",
                                "Unexpected error delivering message on external thread.", exception);
                        throw new RuntimeException(exception);
                    }
                }
            case 9:
                {
                    b_2 collector = (b_2) this.target;
                    // The call to i comes before G.a(), so that order is kept on every run.
                    collector.i(collector.d(), 1028, new x0.MyClassC(9));
                    collector.G.a();
                    return;
                }
            case 10:
                {
                    o_2 session = (o_2) this.target;
                    // Example: an e0 of 300000 or more sets p1 on the q_2 and restarts e0 at 0,
                    // while 299999 leaves both unchanged.
                    if (session.e0 >= 300000L) {
                        ((q_2) session.o.B).p1 = true;
                        session.e0 = 0L;
                    }
                    return;
                }
            case 11:
                ((a_2) this.target).a(false);
                return;
            case 12:
                ((m_2) this.target).l();
                return;
            default:
                ((PlayerView) this.target).invalidate();
                return;
        }
    }

    /**
     * Produces the same task as new SplashTask(message, 8).
     */
    public SplashTask(B_2 player, V_2 message) {
        this.taskId = 8;
        this.target = message;
    }
}
