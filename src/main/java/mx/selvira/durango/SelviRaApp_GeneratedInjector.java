package mx.selvira.durango;

/**
 * Implemented by the singleton component; Hilt_SelviRaApp casts the component to this type to
 * inject the application.
 */
public interface SelviRaApp_GeneratedInjector {
  void injectSelviRaApp(SelviRaApp selviRaApp);
}
