/*
 * Scheduled Job that, by type, either calls measurement.initialize (type 0) or, for any other
 * type, calls timer.schedule(2000L) only when the context's isEnabled returns true.
 */
package app.core;

public final class ServiceTask extends Job
{
	public final int type;
	public final AppMeasurementImpl measurement;

	public ServiceTask(AppMeasurementImpl measurement, Scheduler scheduler, int type)
	{
		super(scheduler);
		this.type = type;
		this.measurement = measurement;
	}

	@Override public final void execute()
	{
		switch(type)
		{
			case 0: measurement.initialize();break;
			default:
			{
				AppMeasurementImpl impl = measurement;
				if(((AppMeasurementContext)(impl.context)).isEnabled())
						impl.timer.schedule(2000L);
				break;
			}
		}
	}
}
