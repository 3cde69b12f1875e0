/*
 * Pairs a class with an encoder in two final fields that the constructor assigns once.
 */
package J2;

import com.bumptech.glide.load.Encoder;

public final class ConverterEntry {
    public final Class type;
    public final Encoder converter;

    public ConverterEntry(Class cls, Encoder converter) {
        this.type = cls;
        this.converter = converter;
    }
}
