/*
 * Runs one of two lookups on the host's event store when called, passing three strings through
 * unchanged. The host is prepared and its store checked for initialization before each query.
 */
package app.core;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int mode;
    public final String first;
    public final String second;
    public final String third;
    public final HostWrapper wrapper;

    public QueryCallable(HostWrapper wrapper, String first, String second, String third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            // Modes 0 and 2 share the entries lookup.
            case 0:
            case 2:
                MeasurementHost measurementHost = this.wrapper.host;
                measurementHost.prepare();
                EventStore eventStore = measurementHost.eventStore;
                MeasurementHost.ensureInitialized(eventStore);
                return eventStore.findEntries(this.first, this.second, this.third);
            // Every other mode, including 1 and any unexpected value, queries records instead.
            default:
                MeasurementHost measurementHost2 = this.wrapper.host;
                measurementHost2.prepare();
                EventStore eventStore2 = measurementHost2.eventStore;
                MeasurementHost.ensureInitialized(eventStore2);
                return eventStore2.findRecords(this.first, this.second, this.third);
        }
    }
}
