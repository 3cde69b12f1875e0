/*
 * One Runnable serves two jobs, picked by the constructor used. Type 0 validates an event, hands
 * it to AppMeasurementImpl at the timestamp and, if ENABLE_FALLBACK is set, applies a fallback
 * event. Type 1 forwards two payloads to ConditionalEventHandler.dispatch. The Object fields and
 * the owner are cast back according to type.
 */
package app.core;

import com.google.android.gms.internal.measurement.n4;

public final class SwitchedEventTask implements Runnable {
  
  public final Object eventA;
  // 0: measurement event task, 1: handler dispatch
  public final int type;
  public final Object eventB;
  public final long timestamp;
  public final TaskOwnerBase owner;
  public final boolean flag;

  public SwitchedEventTask(AppMeasurementImpl measurementImpl, EventData eventData, long time, boolean flagValue, EventData fallbackEvent) {
    this.type = 0;
    this.eventA = eventData;
    this.timestamp = time;
    this.flag = flagValue;
    this.eventB = fallbackEvent;
    this.owner = measurementImpl;
  }

  public SwitchedEventTask(ConditionalEventHandler handler, EventPayload payload, EventPayload secondPayload, long time, boolean flagValue) {
    this.type = 1;
    this.eventA = payload;
    this.eventB = secondPayload;
    this.timestamp = time;
    this.flag = flagValue;
    this.owner = handler;
  }
  
  @Override
  public final void run() {
    switch (type) {
      case 0:
      EventData event = (EventData) eventA;
      AppMeasurementImpl measurement = (AppMeasurementImpl) this.owner;
      measurement.validateEvent(event);
      // Unlike DelayedEventTask, no session update comes first and the fourth argument is false.
      AppMeasurementImpl.handleEvent(measurement, event, this.timestamp, false, flag);
      n4.value1();
      if (((AppMeasurementContext) measurement.context).config.getBoolean(null, ConfigKeys.ENABLE_FALLBACK))
        AppMeasurementImpl.applyFallback(measurement, event, (EventData) this.eventB); 
      return;
      // Every nonzero type lands here; only the second constructor sets type 1, so these casts
      // match the stored objects.
      default:
      ((ConditionalEventHandler) owner).dispatch((EventPayload) eventA, (EventPayload) eventB, timestamp, flag, null);
      return;
    } 
  }
}
