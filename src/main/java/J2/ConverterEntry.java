package J2;

import conversion.Converter;

/**
 * Pairs a class with the converter registered for it; both fields are fixed at construction.
 */
public final class ConverterEntry {
    public final Class type;
    public final Converter converter;

    public ConverterEntry(Class cls, Converter converter) {
        this.type = cls;
        this.converter = converter;
    }
}
