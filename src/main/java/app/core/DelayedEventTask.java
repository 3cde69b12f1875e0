/*
 * Runnable that replays one stored event through AppMeasurementImpl. It validates the event,
 * updates the session with the start time, and hands the event over stamped with the end time.
 * When the ENABLE_FALLBACK config flag is on, it then applies the fallback event.
 */
package app.core;

import com.google.android.gms.internal.measurement.n4;

public final class DelayedEventTask implements Runnable {
  public final EventData event;
  public final long startTime;
  public final long endTime;
  public final boolean flag;
  public final EventData fallbackEvent;
  public final AppMeasurementImpl measurement;
  
  public DelayedEventTask(AppMeasurementImpl measurementImpl, EventData eventData, long start, long end, boolean flagValue, EventData fallback) {
    this.event = eventData;
    this.startTime = start;
    this.endTime = end;
    this.flag = flagValue;
    this.fallbackEvent = fallback;
    this.measurement = measurementImpl;
  }
  
  @Override
  public final void run() {
    AppMeasurementImpl measurement = this.measurement;
    measurement.validateEvent(event);
    measurement.updateSession(false, startTime);
    // The fourth argument is true here, while SwitchedEventTask passes false in the same call.
    AppMeasurementImpl.handleEvent(measurement, event, endTime, true, flag);
    n4.value1();
    // The flag is read when the task runs, not when it is built, so a config change made after
    // scheduling still takes effect.
    if (((AppMeasurementContext) measurement.context).config.getBoolean(null, ConfigKeys.ENABLE_FALLBACK))
      AppMeasurementImpl.applyFallback(measurement, event, fallbackEvent); 
  }
}
