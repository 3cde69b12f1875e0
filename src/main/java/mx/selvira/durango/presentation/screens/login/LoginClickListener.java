/*
 * Sends a login screen click to the Google sign-in handler or to the option handler, according to
 * the kind given at construction.
 */
package mx.selvira.durango.presentation.screens.login;

import android.view.View;

/** @noinspection ALL*/
    public final class LoginClickListener implements View.OnClickListener {
        public final int kind;
        public final LoginFragment fragment;

        public LoginClickListener(LoginFragment loginFragment, int i) {
            this.kind = i;
            this.fragment = loginFragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int i = this.kind;
            LoginFragment loginFragment = this.fragment;
            switch (i) {
                case 0:
                    LoginFragment.onGoogleLoginClick(loginFragment, view);
                    return;
                // Every kind other than 0 goes to onOptionClick.
                default:
                    LoginFragment.onOptionClick(loginFragment, view);
                    return;
            }
        }
    }
