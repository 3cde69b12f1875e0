/*
 * Immutable pair of a navigation action id and its argument Bundle; the bundle is stored as given,
 * not copied.
 */
package app.navigation;

import android.os.Bundle;

public final class ActionArgs {
    public final int actionId;
    public final Bundle arguments;

    public ActionArgs(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }
}
