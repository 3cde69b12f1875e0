/*
 * Selector wrapping one HolderSelector, built from an issuer DistinguishedName, a BigInteger and a
 * byte array. Equality and hashing delegate to the wrapped selector. ParameterSet objects match
 * through their recipientId.
 */
package app.crypto2;

import certselect.HolderSelector;
import names.DistinguishedName;

import java.math.BigInteger;

public final class KeyPointWrapper extends Asn1Value {
    public final HolderSelector wrapped;

    public KeyPointWrapper(DistinguishedName issuer, BigInteger bigInteger, byte[] arr_b) {
        this(new HolderSelector(issuer, bigInteger, arr_b));
    }

    public KeyPointWrapper(HolderSelector wrapped) {
        this.wrapped = wrapped;
    }

    @Override  // select.ItemSelector
    public final Object clone() {
        // The clone shares the same HolderSelector instance; only the wrapper is new.
        return new KeyPointWrapper(this.wrapped);
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof KeyPointWrapper)) {
            return false;
        }
        return this.wrapped.equals(((KeyPointWrapper)object).wrapped);
    }

    @Override  // select.ItemSelector
    public final boolean matches(Object o) {
        if(o instanceof ParameterSet) {
            // A ParameterSet matches when its recipientId reports itself equal to this wrapper.
            // Every other object is handed to the wrapped selector's own matching.
            return ((ParameterSet)o).recipientId.equals(this);
        }
        return this.wrapped.matches(o);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
