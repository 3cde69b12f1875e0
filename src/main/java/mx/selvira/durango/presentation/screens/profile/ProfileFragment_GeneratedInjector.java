/*
 * The fragment component implements this so Hilt_ProfileFragment can inject ProfileFragment's
 * fields.
 */
package mx.selvira.durango.presentation.screens.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
