/*
 * Builds one process-wide request queue the first time any instance is constructed, guarded by the
 * static lock, and later constructions leave that queue alone. newRequest wraps a method, URL,
 * headers and body into a request config tied to a response object, logs it when network logging
 * is on, and adds it to the shared queue. A constructor must therefore run before newRequest, or
 * the queue is still null and the add fails.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Kx;
import com.google.android.gms.internal.ads.R2_2;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.W6_2;
import com.google.android.gms.internal.ads.Y0_2;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.measurement.E1_2;

import java.util.HashMap;
import java.util.Map;

import adutil.AdLog;
import adutil.NetworkLogger;
import config.AdConfig;
import records.DataRecord;

public final class RequestQueueManager {
    public static final Object lock = new Object();
    public static d3_2 queue;

    public RequestQueueManager(Context context) {
        // The application context is preferred because the queue, held in a static field, outlives
        // the caller and keeps the context it was built with.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (lock) {
            if (queue == null) {
                W6_2.value1(context);
                S6_2 flag = W6_2.c4;
                d3_2 requestQueue;
                // Flag c4 chooses the factory-built queue. Otherwise a queue is assembled here
                // from a cache and a network stack and has a() called on it before being
                // published.
                if (((Boolean) AdConfig.INSTANCE.flags.value1(flag)).booleanValue()) {
                    requestQueue = QueueFactory.create(context);
                } else {
                    fb network = new fb(new Y0_2(22));
                    Kx cacheSource = new Kx(context.getApplicationContext(), 4);
                    requestQueue = new d3_2(new n3_2(cacheSource), network);
                    requestQueue.a();
                }
                queue = requestQueue;
            }
        }
    }

    public static CoroutineBuilders newRequest(int i, String str, HashMap hashMap, byte[] bArr) {
        CoroutineBuilders response = new CoroutineBuilders();
        E1_2 errorListener = new E1_2(1, str, response);
        NetworkLogger networkLogger = new NetworkLogger();
        Config config = new Config(i, str, response, errorListener, bArr, hashMap, networkLogger);
        if (NetworkLogger.isEnabled()) {
            try {
                // Reading the headers can throw R2_2. That only downgrades logging to a warning,
                // and the request is still queued.
                Map headers = config.value3();
                byte[] bArr2 = bArr == null ? null : bArr;
                if (NetworkLogger.isEnabled()) {
                    networkLogger.log("onNetworkRequest", new DataRecord(str, "GET", headers, bArr2));
                }
            } catch (R2_2 e) {
                AdLog.warn(e.getMessage());
            }
        }
        // Returns as soon as the request is queued. The result arrives later through the response
        // object, which the error listener also completes.
        queue.value2(config);
        return response;
    }
}
