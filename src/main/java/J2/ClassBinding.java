package J2;

import conversion.Settable;

/**
 * Holds the source class, target class and settable for one binding; all are immutable references.
 */
public final class ClassBinding {
    public final Class sourceClass;
    public final Class targetClass;
    public final Settable settable;

    public ClassBinding(Class cls, Class cls2, Settable settable) {
        this.sourceClass = cls;
        this.targetClass = cls2;
        this.settable = settable;
    }
}
