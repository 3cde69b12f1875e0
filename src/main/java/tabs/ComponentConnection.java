/*
 * Keeps an ICustomTabsService reference together with a ComponentName, both stored as given and
 * never changed afterwards.
 */
package tabs;

import android.content.ComponentName;

public final class ComponentConnection {
    public final android.support.customtabs.ICustomTabsService connection;
    public final ComponentName component;

    public ComponentConnection(android.support.customtabs.ICustomTabsService connection, ComponentName componentName) {
        this.connection = connection;
        this.component = componentName;
    }
}
