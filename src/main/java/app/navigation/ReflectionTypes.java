/*
 * Shared reflection constants: a one-element parameter list for looking up methods that take a
 * Bundle, and an argument cache map that starts empty.
 */
package app.navigation;

import android.os.Bundle;

public abstract class ReflectionTypes {
    public static final Class[] BUNDLE_PARAM_TYPES = new Class[]{Bundle.class};
    public static final androidx.collection.ArrayMap ARG_CACHE = new androidx.collection.ArrayMap(0);
}
