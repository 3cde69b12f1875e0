/*
 * Sends a click on a profile view to one of two static ProfileFragment handlers, chosen by the
 * action code given at construction.
 */
package mx.selvira.durango.presentation.screens.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Code 0 goes to the login handler; any other code, such as 1 or 7, falls to the
            // search handler.
            case 0:
                ProfileFragment.onLoginClick(this.fragment, view);
                return;
            default:
                ProfileFragment.onSearchClick(this.fragment, view);
                return;
        }
    }
}
