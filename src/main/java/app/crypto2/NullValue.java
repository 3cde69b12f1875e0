/*
 * Stateless selector: all instances are equal, hash to 3 and match only KeySizes objects.
 */
package app.crypto2;

public final class NullValue extends Asn1Value {
    public NullValue() {
    }

    @Override  // select.ItemSelector
    public final Object clone() {
        return new NullValue();
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof NullValue)) {
            return false;
        }
        return true;
    }

    @Override  // select.ItemSelector
    public final boolean matches(Object o) {
        // Matching is by type alone, so any KeySizes instance matches and null does not.
        return o instanceof KeySizes;
    }

    @Override
    public final int hashCode() {
        return 3;
    }
}
