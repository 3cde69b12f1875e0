/*
 * Shares one RandomAccessFile between the handle and the sources opened from it. The lock guards
 * the closed flag and the open-stream count, while file calls synchronize on the handle itself.
 * Once close sets closed, size and source throw IllegalStateException. close shuts the file right
 * away only if the open-stream count is zero at that moment.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {

    public final RandomAccessFile file;

    public boolean closed;

    public final ReentrantLock lock = new ReentrantLock();

    public int openStreamCount;

    public FileHandle(RandomAccessFile file) {
        super();
        this.file = file;
    }

    @Override
    public final void close() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();

        int currentOpenStreamCount;
        try {
            // A repeated close returns here, so this method closes the file at most once.
            if (this.closed) {
                return;
            }

            this.closed = true;
            currentOpenStreamCount = this.openStreamCount;
        } finally {
            lock.unlock();
        }

        if (currentOpenStreamCount == 0) {
            synchronized(this) {
                this.file.close();
            }
        }

    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        long length;
        synchronized(this) {
            length = this.file.length();
        }

        return length;
    }

    public final FileHandleSource source(long fileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            // Counted under the lock, so a concurrent close sees the new stream and leaves the
            // file open.
            ++this.openStreamCount;
        } finally {
            lock.unlock();
        }

        FileHandleSource source = new FileHandleSource(this, fileOffset);
        return source;
    }
}
