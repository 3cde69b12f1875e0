package tabs;

import android.content.ComponentName;

/**
 * Pairs a RemoteService connection with a ComponentName; both fields are final.
 */
public final class ComponentConnection {
    public final remote.RemoteService connection;
    public final ComponentName component;

    public ComponentConnection(remote.RemoteService connection, ComponentName componentName) {
        this.connection = connection;
        this.component = componentName;
    }
}
