/*
 * The activity's component is cast to this so that inject() can call its single method.
 */
package mx.selvira.durango.presentation.screens.splash;

public interface PresentationScreenActivity_GeneratedInjector {
  void injectPresentationScreenActivity(PresentationScreenActivity presentationScreenActivity);
}
