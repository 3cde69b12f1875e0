/*
 * Contract that picks a selection.Selection for a name, given a Context and a MyClassB source to
 * consult.
 */
package b4;

import android.content.Context;

public interface MyClassC {
   selection.Selection select(Context context, String name, MyClassB source);
}
