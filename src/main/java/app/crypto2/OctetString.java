/*
 * Selector keyed by a byte array. It compares array contents, not identity, for equality, hashing
 * and matching raw byte arrays.
 */
package app.crypto2;

import arrays.ByteArrays;

import java.util.Arrays;

public final class OctetString extends Asn1Value {
    public final byte[] bytes;

    public OctetString(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override  // select.ItemSelector
    public final Object clone() {
        // The clone shares the same byte array reference, so a change to the array shows in both.
        return new OctetString(this.bytes);
    }

    @Override  // select.ItemSelector
    public final boolean matches(Object o) {
        if(o instanceof byte[]) {
            return Arrays.equals(this.bytes, ((byte[])o));
        }
        // A ParameterEntry matches when its recipientId reports equal to this selector. Any other
        // type, including null, does not match.
        if(o instanceof ParameterEntry) {
            return ((ParameterEntry)o).recipientId.equals(this);
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if(!(o instanceof OctetString)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((OctetString)o).bytes);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashCode(this.bytes);
    }
}
