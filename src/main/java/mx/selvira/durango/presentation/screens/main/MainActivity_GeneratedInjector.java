/*
 * Contract the component implements so that Hilt_MainActivity can inject a MainActivity.
 */
package mx.selvira.durango.presentation.screens.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
