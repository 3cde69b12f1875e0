/*
 * Routes clicks from two UserFragment views to its static handlers, using the fragment and an
 * action code fixed at construction.
 */
package mx.selvira.durango.presentation.screens.user;

import android.view.View;

public final class UserFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final UserFragment fragment;

    public UserFragmentClickListener(UserFragment userFragment, int action) {
        this.action = action;
        this.fragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        // The action chosen at construction picks which UserFragment handler runs.
        switch (action) {
            case 0:
                UserFragment.onBackClick(this.fragment, view);
                return;
            // Every action other than 0 runs the search handler, including unexpected values.
            default:
                UserFragment.onSearchClick(this.fragment, view);
                return;
        }
    }
}
