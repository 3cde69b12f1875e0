/*
 * Holds fixed web addresses for the account and legal pages, plus two bottom-margin values chosen
 * by navigation style; every value is a compile-time constant read statically.
 */
package mx.selvira.durango.utils;

public final class Constants {
    /**
     * Single shared instance; the private constructor below stops any other from being made.
     */
    public static final Constants INSTANCE = new Constants();

    private Constants() {}

    public static final String REGISTER_URL = "https://www.newspaper.example/registro/";
    public static final String RECOVERY_URL = "https://www.newspaper.example/recovery/";
    public static final String CREATE_ACCOUNT_URL = "https://www.newspaper.example/registro/";
    public static final String PRIVACY_POLICIES_URL = "https://www.newspaper.example/archivos/privacidad/";
    public static final String TERMS_OF_SERVICE_URL = "https://www.newspaper.example/archivos/terminos/";
    public static final int MARGIN_BOTTOM_BY_3_BUTTON_NAVIGATION = -56;
    public static final int MARGIN_BOTTOM_BY_GESTURE_NAVIGATION = 28;
}
