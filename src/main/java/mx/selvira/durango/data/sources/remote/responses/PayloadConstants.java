/*
 * Holds one string constant, COVER_ID, behind a single shared INSTANCE whose private constructor
 * blocks any other instance.
 */
package mx.selvira.durango.data.sources.remote.responses;

public final class PayloadConstants {
    public static final String COVER_ID = "135";
    public static final PayloadConstants INSTANCE;

    static {
        PayloadConstants payloadConstants = new PayloadConstants();
        INSTANCE = payloadConstants;
    }

    private PayloadConstants() {
    }
}
