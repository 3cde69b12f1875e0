/*
 * Handles a dialog button press for one of two host screens. The kind picks the screen: 0 means
 * the login retry dialog, anything else means the downloads empty-state dialog. The stored
 * fragment is cast to match.
 */
package mx.selvira.durango.presentation.screens.login;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import mx.selvira.durango.presentation.screens.printed.children.downloads.DownloadsContainerFragment;

    public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
        public final int kind;
        public final Fragment host;

        public LoginDialogClickListener(Fragment fragment, int i) {
            this.kind = i;
            this.host = fragment;
        }

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int i) {
            int i2 = this.kind;
            Fragment fragment = this.host;
            switch (i2) {
                case 0:
                    // The dialog and the index of the pressed button are passed through unchanged.
                    LoginFragment.onRetryDialogClick((LoginFragment) fragment, dialogInterface, i);
                    return;
                // Any kind other than 0 casts the host to DownloadsContainerFragment, so a
                // mismatched host throws ClassCastException.
                default:
                    DownloadsContainerFragment.onEmptyStateDialogClick((DownloadsContainerFragment) fragment, dialogInterface, i);
                    return;
            }
        }
    }
