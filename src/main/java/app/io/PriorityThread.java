/*
 * The constructor used fixes the mode: a name alone gives 0, a Runnable gives 2, and a group with
 * a name gives 1. In mode 0 the loop takes AsyncTimeout.lock and asks PathFactory.awaitTimeout for
 * the next expired timeout, then fires it. An interrupt is swallowed and the loop starts again.
 * Modes 1 and 2 set the Android thread priority first.
 */
package app.io;

import java.util.concurrent.locks.ReentrantLock;

import N4.PathFactory;

// Mode 0 runs the timeout watchdog, mode 1 idles at low priority, mode 2 runs the given task.
public final class PriorityThread extends Thread {

    public final int mode;

    public PriorityThread(String nvm) {
        super(nvm);
        mode = 0;
    }

    public PriorityThread(Runnable ru) {
        super(ru);
        mode = 2;
    }

    public PriorityThread(ThreadGroup group, String nvm) {
        super(group, nvm);
        mode = 1;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = AsyncTimeout.lock;
                            lock.lock();
                            AsyncTimeout timedOut;
                            try {
                                timedOut = PathFactory.awaitTimeout();
                                if (timedOut == AsyncTimeout.head) {
                                    // Nothing left to watch, so the watchdog stops.
                                    AsyncTimeout.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null result means nothing has expired yet, so the loop waits
                            // again.
                            if (timedOut != null) {
                                // Fired after the lock is released, so the callback does not block
                                // other threads that need AsyncTimeout.lock.
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // Spurious or notified wakeups loop back to wait. Only an interrupt
                            // exits, through the catch, which ends the thread.
                            this.wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            default:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
        }
    }
}
