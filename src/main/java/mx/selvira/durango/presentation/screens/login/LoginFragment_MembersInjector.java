/*
 * Fills LoginFragment's Google credential field from a Dagger provider. Injection can go through
 * an instance, via injectMembers, or through the static setter.
 */
package mx.selvira.durango.presentation.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.selvira.durango.data.manager.GoogleCredentialManager;

public final class LoginFragment_MembersInjector implements MembersInjector {
    /**
     * Asked for a new value on every injectMembers call.
     */
    private final Provider googleCredentialManagerProvider;

    public LoginFragment_MembersInjector(Provider provider) {
        this.googleCredentialManagerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new LoginFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so it can be called without a provider.
     */
    public static void injectGoogleCredentialManager(LoginFragment loginFragment, GoogleCredentialManager googleCredentialManager) {
        loginFragment.googleCredentialManager = googleCredentialManager;
    }

    public void injectMembers(Object obj) {
        injectMembers((LoginFragment) obj);
    }

    public void injectMembers(LoginFragment loginFragment) {
        // The cast assumes that the provider yields a GoogleCredentialManager.
        injectGoogleCredentialManager(loginFragment, (GoogleCredentialManager) this.googleCredentialManagerProvider.get());
    }
}
