/*
 * Abstract base for typed navigation arguments. Subclasses define how a value is read from and
 * written to a Bundle under a key, how it is parsed from text, and what name it reports. Shared
 * instances for common types exist as static constants.
 */
package app.navigation;

import android.os.Bundle;

public abstract class NavType {

    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);
    public abstract void put(Bundle bundle, String key, Object value);
    public abstract Object fromString(String value);

    /**
     * Ignores currentValue and parses value alone; a subclass can override this to combine the new
     * text with the existing value.
     */
    public Object parseValue(Object currentValue, String value) {
        return fromString(value);
    }

    public abstract String getName();

    /**
     * Final, so every type prints the name from getName.
     */
    @Override
    public final String toString() {
        return getName();
    }

    /**
     * Each constant is built from a boolean and an integer, created once when the class loads, and
     * shared by all callers.
     */
    public static final NonNullType IntType = new NonNullType(false, 2);
    public static final NonNullType FloatType = new NonNullType(false, 4);
    public static final NullableType NullableIntType = new NullableType(true, 4);
    public static final NullableType NullableLongType = new NullableType(true, 5);
    public static final NonNullType BoolType = new NonNullType(false, 3);
    public static final NullableType NullableBoolType = new NullableType(true, 6);
    public static final NullableType NullableFloatType = new NullableType(true, 7);
    public static final NonNullType LongType = new NonNullType(false, 1);
    public static final NullableType NullableStringType = new NullableType(true, 2);
    public static final NullableType StringType = new NullableType(true, 3);
    public static final NonNullType IntArrayType = new NonNullType(false, 0);
    public static final NullableType NullableIntArrayType = new NullableType(true, 0);
    public static final NullableType StringArrayType = new NullableType(true, 1);
    public static final NonNullType LongArrayType = new NonNullType(true, 5);
    public static final NullableType NullableLongArrayType = new NullableType(true, 8);
    public static final NullableType NullableStringArrayType = new NullableType(true, 9);
}
