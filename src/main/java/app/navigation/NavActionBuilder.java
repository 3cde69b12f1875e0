/*
 * Mutable holder for one navigation action's settings, with a nested options builder.
 */
package app.navigation;

public final class NavActionBuilder {
    public final NavOptionsBuilder options;
    public boolean hasDefaults;
    public boolean popUpToInclusive;
    public int destinationId;
    public boolean launchSingleTop;

    public NavActionBuilder() {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        // These ids and animations start at -1 instead of Java's default 0, while the boolean
        // flags stay false.
        builder.popUpToId = -1;
        builder.enterAnim = -1;
        builder.exitAnim = -1;
        this.options = builder;
        this.destinationId = -1;
    }
}
