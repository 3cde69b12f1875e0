/*
 * A background task that resolves a label from the context and ad unit once, at construction, then
 * pings the URL pinger built from it with the stored action name each time it runs.
 */
package app.ads;

import android.content.Context;

import adutil.UrlPinger;
import runtime.AdServices;

public final class SignalCollectorTask extends BaseComponent {
    public final UrlPinger reporter;
    public final String eventName;

    public SignalCollectorTask(Context ctx, String adUnitId, String actionType){
        super(0);
        String resolvedLabel = AdServices.instance.utilities.resolveLabel(ctx, adUnitId);
        this.reporter = new UrlPinger(resolvedLabel);
        this.eventName = actionType;
    }

    @Override
    public final void runTask() {
        reporter.ping(eventName);
    }
}
