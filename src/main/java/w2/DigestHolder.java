/*
 * Pairs a MessageDigest with one DigestState, and getState returns that same instance on every
 * call.
 */
package w2;

import java.security.MessageDigest;

public final class DigestHolder implements P2.DigestProvider {
    public final P2.DigestState cache = new P2.DigestState();
    public final MessageDigest digest;

    @Override
    public final P2.DigestState getState() {
        return this.cache;
    }

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }
}
