/*
 * Gives subclasses typed access to the analytics, storage and config objects on the
 * AppMeasurementContext they were built with: each getter casts the inherited context, passes the
 * field through requireNonNull and returns it. ensureInitialized is final and forwards to the
 * context's measurement store after requireInitialized has been called on it.
 */
package app.core;

import app.ads.BaseComponent;

public abstract class AppBase extends BaseComponent
{
	public AppBase(AppMeasurementContext context)
	{
		super(context);
	}

	public final AppMeasurementImpl getAnalytics()
	{
		AppMeasurementImpl analytics = ((AppMeasurementContext)context).analytics;
		AppMeasurementContext.requireNonNull(analytics);
		return analytics;
	}

	@Override public final void ensureInitialized() {
		MeasurementStore store = ((AppMeasurementContext)context).measurementStore;
		AppMeasurementContext.requireInitialized(store);
		store.ensureInitialized();
	}

	public final ConditionalEventHandler getStorage()
	{
		ConditionalEventHandler storage = ((AppMeasurementContext)context).storage;
		AppMeasurementContext.requireNonNull(storage);
		return storage;
	}

	public final ConfigStore getConfig()
	{
		ConfigStore config = ((AppMeasurementContext)context).config;
		AppMeasurementContext.requireNonNull(config);
		return config;
	}
}
