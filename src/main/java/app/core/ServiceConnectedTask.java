/*
 * Runs once a measurement service connection arrives and hands that service to the listener's
 * client. Both branches hold the listener's monitor and clear its connecting flag; only when the
 * client is not already connected do they log, call checkThread, store the service, then call
 * onServiceBound and flushPending.
 */
package app.core;

/**
 * Task that will be executed on service connected; sets service instance within client.
 */
public final class ServiceConnectedTask implements Runnable {
    public final int mode;
    public final MeasurementService service;
    public final ServiceConnector listener;

    public ServiceConnectedTask(final ServiceConnector listener, final MeasurementService service, final int mode) {
        this.mode = mode;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode only selects the log channel and message: 0 uses serviceLog, any other value
        // remoteLog.
        switch (this.mode) {
            case 0: {
                synchronized (this.listener) {
                    this.listener.connecting = false;
                    // When the client is already connected the new service is ignored and only
                    // connecting is cleared.
                    if (!this.listener.client.isConnected()) {
                        this.listener.client.getLogger().serviceLog.info("Connected to service");
                        MeasurementServiceClient client;
                        MeasurementService service;
                        client = this.listener.client;
                        service = this.service;
                        client.checkThread();
                        // Assigned before onServiceBound and flushPending so both run with this
                        // service in place.
                        client.service = service;
                        client.onServiceBound();
                        client.flushPending();
                    }
                }
                return;
            }
            default: {
                synchronized (this.listener) {
                    this.listener.connecting = false;
                    if (!this.listener.client.isConnected()) {
                        this.listener.client.getLogger().remoteLog.info("Connected to remote service");
                        MeasurementServiceClient client;
                        MeasurementService service;
                        client = this.listener.client;
                        service = this.service;
                        client.checkThread();
                        client.service = service;
                        client.onServiceBound();
                        client.flushPending();
                    }
                }
                return;
            }
        }
    }
}
