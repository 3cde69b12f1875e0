/*
 * Declares the call through which UserFragment's members are injected.
 */
package mx.selvira.durango.presentation.screens.user;

public interface UserFragment_GeneratedInjector {
    void injectUserFragment(UserFragment userFragment);
}
