/*
 * Holds one request's target, key, creation time and retry count, plus a consumed flag that starts
 * false and can be flipped atomically across threads.
 */
package app.web;

import app.compat.CompatHub;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequest {
    public final AtomicBoolean consumed = new AtomicBoolean(false);
    public final CompatHub target;
    public final String key;
    public final long createdAt;
    public final int retryCount;

    public PendingRequest(CompatHub target, String key, long createdAt, int retryCount) {
        this.target = target;
        this.key = key;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
    }
}
