/*
 * Contract for a navigation request: an action id and the Bundle of arguments sent with it.
 */
package app.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();
    Bundle getArguments();
}
