/*
 * Supplies default values on demand: kind 0 builds a 1 by 1 scale factor, kind 1 a transform
 * origin at 0, 0, and any other kind returns UnitValue.INSTANCE.
 */
package app.transform;

import functions.NoArgFunction;

public final class LazyFactory implements NoArgFunction {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ScaleFactorCompat(TransformUtils.pack(1.0f, 1.0f));
            case 1:
                return new TransformOriginCompat(TransformOriginUtil.pack(0.0f, 0.0f));
        }
        return valuetypes.UnitValue.INSTANCE;
    }
}
