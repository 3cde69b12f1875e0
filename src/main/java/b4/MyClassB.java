/*
 * Contract that resolves an int from a Context and a name, plus a variant that also takes a
 * boolean flag.
 */
package b4;

import android.content.Context;

public interface MyClassB {
   int lookup(Context context, String name);

   int value1(Context context, String name, boolean flag);
}
