/*
 * Navigation directions that carry only an action id, with a new empty Bundle made for each
 * instance.
 */
package app.navigation;

import android.os.Bundle;

public final class ActionOnlyNavDirections implements NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
        this.arguments = new Bundle();
    }

    /**
     * Equality needs the exact same class and the same actionId, and argument contents are
     * ignored. hashCode therefore uses actionId alone; for example, actionId 5 hashes to 36.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionOnlyNavDirections.class.equals(obj.getClass())) {
            return actionId == ((ActionOnlyNavDirections) obj).actionId;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    /**
     * Returns the live bundle, so anything a caller adds stays on this instance.
     */
    @Override
    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public final int hashCode() {
        return 31 + actionId;
    }

    @Override
    public final String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")";
    }
}
