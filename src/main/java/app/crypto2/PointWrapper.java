/*
 * Selector wrapping one HolderSelector, built from an issuer DistinguishedName, a BigInteger and a
 * byte array. Equality and hashing delegate to the wrapped selector, while Job objects match
 * through their recipientId.
 */
package app.crypto2;

import certselect.HolderSelector;
import names.DistinguishedName;

import java.math.BigInteger;

public final class PointWrapper extends Asn1Value {
    public final HolderSelector wrapped;

    public PointWrapper(DistinguishedName issuer, BigInteger bigInteger, byte[] arr_b) {
        this(new HolderSelector(issuer, bigInteger, arr_b));
    }

    public PointWrapper(HolderSelector wrapped) {
        this.wrapped = wrapped;
    }

    @Override  // select.ItemSelector
    public final Object clone() {
        // The clone reuses the same HolderSelector reference rather than building a new one.
        return new PointWrapper(this.wrapped);
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof PointWrapper)) {
            return false;
        }
        return this.wrapped.equals(((PointWrapper)object).wrapped);
    }

    @Override  // select.ItemSelector
    public final boolean matches(Object o) {
        // A Job matches when its recipientId reports itself equal to this wrapper. Any other
        // object, including null, goes to the wrapped selector's matching.
        if(o instanceof Job) {
            return ((Job)o).recipientId.equals(this);
        }
        return this.wrapped.matches(o);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
