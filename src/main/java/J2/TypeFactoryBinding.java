/*
 * Pairs a class with a model loader factory, both kept in final fields that the constructor sets.
 */
package J2;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class TypeFactoryBinding {
    public final Class type;
    public final ModelLoaderFactory factory;

    public TypeFactoryBinding(Class cls, ModelLoaderFactory specialFactory) {
        this.type = cls;
        this.factory = specialFactory;
    }
}
