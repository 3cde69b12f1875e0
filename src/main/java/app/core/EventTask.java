/*
 * Defers one event-logging call: the constructor captures every argument, and run later hands
 * origin, name, timestamp, params and the immediate, forward and publicEvent flags unchanged to
 * logEventInternal on the stored AppMeasurementImpl.
 */
package app.core;

import android.os.Bundle;

public final class EventTask implements Runnable
{
	public final String origin,name;
	public final long timestamp;
	/**
	 * The Bundle is kept by reference, so edits made to it before run executes are what get
	 * logged.
	 */
	public final Bundle params;
	public final boolean immediate,forward,publicEvent;
	public final AppMeasurementImpl measurement;
	public EventTask(AppMeasurementImpl measurement,String origin,String name,long timestamp,Bundle params,boolean immediate,boolean forward,boolean publicEvent)
	{
		this.origin = origin;
		this.name = name;
		this.timestamp = timestamp;
		this.params = params;
		this.immediate = immediate;
		this.forward = forward;
		this.publicEvent = publicEvent;
		this.measurement = measurement;
	}
	@Override
	public final void run()
	{
		measurement.logEventInternal(origin,name,timestamp,params,immediate,forward,publicEvent);
	}
}
