/*
 * Back-press callback that sends the press either to a navigation controller or to a fragment
 * manager, chosen by kind.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedCallback(Object owner, int kind) {
        // Starts disabled, so it receives presses only after something enables it.
        super(false);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // kind 0: owner is a NavController; otherwise a FragmentManager
        switch (kind) {
            case 0:
                ((NavController) owner).popBackStack();
                return;
            default:
                FragmentManager fm = (FragmentManager) owner;
                // Pending fragment transactions run first, so the enabled check and the pop both
                // see the current back stack.
                fm.execPendingActions(true);
                if (fm.mOnBackPressedCallback.isEnabled()) {
                    fm.popBackStackImmediate();
                } else {
                    fm.mOnBackPressedDispatcher.onBackPressed();
                }
        }
    }
}
