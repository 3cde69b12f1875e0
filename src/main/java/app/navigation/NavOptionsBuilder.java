/*
 * Mutable option fields that build turns into a NavOptions.
 */
package app.navigation;
import androidx.navigation.NavOptions;

public final class NavOptionsBuilder {
    public boolean popUpToInclusive;
    public boolean launchSingleTop;
    public int enterAnim;
    public int exitAnim;
    public boolean popUpToSaveState;
    public int popUpToId;
    public boolean restoreState;

    public final NavOptions build() {
        // The arguments are positional, so their order must match the NavOptions constructor. The
        // last two are fixed at -1, and fields never set pass Java defaults.
        return new NavOptions(
                launchSingleTop, popUpToInclusive, popUpToId,
                popUpToSaveState, restoreState,
                enterAnim, exitAnim, -1, -1
        );
    }
}
