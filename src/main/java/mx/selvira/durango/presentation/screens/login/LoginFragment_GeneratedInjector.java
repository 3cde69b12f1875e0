/*
 * Contract by which the component injects LoginFragment; Hilt_LoginFragment casts to it.
 */
package mx.selvira.durango.presentation.screens.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
