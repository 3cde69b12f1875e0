/*
 * Implements AppMeasurementDelegate by forwarding each call to the one Z_2 held in service. Write
 * calls wrap their arguments, the service and an int selector in a new e0_2, b0_2 or g0_2, hand it
 * to service.c and return nothing. The String getters pass a fresh M_2 into an h0_2 and hand that
 * to service.c. They then read the result through receiver.V and M_2.c0 with String.class. The
 * remaining calls return the service's own results directly.
 */
package measurement;

import android.os.Bundle;

import app.core.AppMeasurementDelegate;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;

import java.util.List;
import java.util.Map;

public final class AppMeasurementImpl implements AppMeasurementDelegate {
    public final Z_2 service;

    public AppMeasurementImpl(Z_2 service) {
        this.service = service;
    }

    @Override  // app.core.AppMeasurementDelegate
    public final List getConditionalUserPropertiesList(String origin, String name) {
        return this.service.a(origin, name);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final String getCurrentScreenClass() {
        // The int given to h0_2 picks what is read back: 2 here, 4 for the screen name, 1 for the
        // GMP app id and 0 for the app instance id. The rest of each getter is identical.
        M_2 receiver = new M_2();
        Z_2 service = this.service;
        service.c(new h0_2(service, receiver, 2));
        // The result of receiver.V is passed to M_2.c0 with String.class and cast to String; every
        // getter except getAppInstanceId passes 500 here.
        return (String)M_2.c0(receiver.V(500L), String.class);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final String getCurrentScreenName() {
        M_2 receiver = new M_2();
        Z_2 service = this.service;
        service.c(new h0_2(service, receiver, 4));
        return (String)M_2.c0(receiver.V(500L), String.class);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final long getCurrentTimeMillis() {
        return this.service.value2();
    }

    @Override  // app.core.AppMeasurementDelegate
    public final String getGmpAppId() {
        M_2 receiver = new M_2();
        Z_2 service = this.service;
        service.c(new h0_2(service, receiver, 1));
        return (String)M_2.c0(receiver.V(500L), String.class);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final int getMaxUserProperties(String origin) {
        return this.service.value1(origin);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.service.b(origin, name, includeInternal);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final void logEventInternal(String origin, String name, Bundle params) {
        Z_2 service = this.service;
        // The final argument 0 is all that separates this call from logEvent, which builds the
        // same e0_2 with 1.
        service.c(new e0_2(service, origin, name, params, 0));
    }

    @Override  // app.core.AppMeasurementDelegate
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        Z_2 service = this.service;
        service.c(new b0_2(service, conditionalUserProperty, 0));
    }

    @Override  // app.core.AppMeasurementDelegate
    public final void setUserPropertyValue(String value) {
        Z_2 service = this.service;
        // g0_2 takes 1 here and 0 in clearConditionalUserProperty; that int is the only difference
        // between the two calls.
        service.c(new g0_2(service, value, 1));
    }

    @Override  // app.core.AppMeasurementDelegate
    public final String getAppInstanceId() {
        M_2 receiver = new M_2();
        Z_2 service = this.service;
        service.c(new h0_2(service, receiver, 0));
        // Passes 50 to receiver.V, where the other String getters pass 500.
        return (String)M_2.c0(receiver.V(50L), String.class);
    }

    @Override  // app.core.AppMeasurementDelegate
    public final void clearConditionalUserProperty(String name) {
        Z_2 service = this.service;
        service.c(new g0_2(service, name, 0));
    }

    @Override  // app.core.AppMeasurementDelegate
    public final void logEvent(String origin, String name, Bundle params) {
        Z_2 service = this.service;
        service.c(new e0_2(service, origin, name, params, 1));
    }
}
