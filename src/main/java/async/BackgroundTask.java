/*
 * Runs work on a thread pool and hands the outcome back on the main thread. The TaskFuture runs a
 * WorkerCallable built with this task. When that future finishes, it calls postResult. postResult
 * wraps the value with this task in a TaskResult and sends it as message 1 to a handler on the
 * main looper. That handler is created lazily and shared by every instance.
 */
package async;

import app.ads.WorkerCallable;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Es;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public static Es mainHandler;
    /**
     * The default pool keeps 5 core threads and queues up to 10 waiting tasks. Only when that
     * queue is full does it add threads, up to 128, and those extra threads end after one idle
     * second.
     */
    public static final ThreadPoolExecutor DEFAULT_EXECUTOR = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new threading.PoolSupport(1));
    public static volatile ThreadPoolExecutor executor = DEFAULT_EXECUTOR;
    public final com.google.android.gms.auth.api.signin.internal.MyClassC client;
    public volatile int status = 1;
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final WorkerCallable worker = new WorkerCallable(this, 3);
    public final TaskFuture future = new TaskFuture(this, this.worker);
    public final CountDownLatch latch = new CountDownLatch(1);

    public BackgroundTask(com.google.android.gms.auth.api.signin.internal.MyClassC client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.client.value2();
    }

    public final void postResult(Object obj) {
        Handler handler;
        // Locking on the class ensures only one handler is created even if several pool threads
        // post at the same moment.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new Es(Looper.getMainLooper(), 6, false);
            }
            handler = mainHandler;
        }
        // What = 1 together with the TaskResult lets the handler tell result messages apart and
        // find the originating task.
        handler.obtainMessage(1, new TaskResult(this, obj)).sendToTarget();
    }
}
