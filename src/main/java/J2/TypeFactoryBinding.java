package J2;

import conversion.SpecialFactory;

/**
 * Pairs a class with its SpecialFactory; both references are final.
 */
public final class TypeFactoryBinding {
    public final Class type;
    public final SpecialFactory factory;

    public TypeFactoryBinding(Class cls, SpecialFactory specialFactory) {
        this.type = cls;
        this.factory = specialFactory;
    }
}
