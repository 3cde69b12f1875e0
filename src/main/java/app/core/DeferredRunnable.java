/*
 * Carries a millisecond value into one of two actions chosen by type: type 0 sets it as the
 * session timer's timeout and logs it, while any other type enables measurement with it and then
 * has the event client fetch into a new, empty AtomicReference.
 */
package app.core;

import app.ads.BaseComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRunnable implements Runnable
{
	public final int type;
	public final long millis;
	public final AppMeasurementImpl measurement;

	public DeferredRunnable(AppMeasurementImpl measurement,long millis,int type)
	{
		this.type = type;
		this.millis = millis;
		this.measurement = measurement;
	}
	@Override public final void run()
	{
		// Only 0 is tested, so every other type value, including negatives, takes the default
		// branch.
		switch(type)
		{
			case 0:
			{
				BaseComponent component = measurement;
				SessionTimer timer = component.getSession().timer;
				long value = millis;
				timer.setTimeout(value);
				component.getLogger().info.log(value,"Session timeout duration set");
			} break;
			default:
			{
				long value = millis;
				AppMeasurementImpl impl = measurement;
				impl.setMeasurementEnabled(true,value);
				((AppMeasurementContext)(impl.context)).getEvents().fetch(new AtomicReference<>());
			} break;
		}
	}
}
