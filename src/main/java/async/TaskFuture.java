/*
 * FutureTask whose done() hook delivers the worker's outcome to the owning BackgroundTask, unless
 * the task's cancelled flag is set. A normal value is posted as is, and a cancellation posts null.
 * An interrupt while reading the result is only logged. A failure inside the callable is rethrown
 * as a RuntimeException.
 */
package async;

import app.ads.WorkerCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask owner;

    public TaskFuture(BackgroundTask owner, WorkerCallable callable) {
        super(callable);
        this.owner = owner;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        AtomicBoolean cancelled = this.owner.cancelled;
        try {
            // done() runs after completion, so get() returns at once or throws for cancellation or
            // failure instead of blocking.
            Object obj = get();
            if (cancelled.get()) {
                return;
            }
            this.owner.postResult(obj);
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // ExecutionException only wraps what the callable threw, so its cause is passed on as
            // the real error.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (cancelled.get()) {
                return;
            }
            this.owner.postResult(null);
        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }
}
