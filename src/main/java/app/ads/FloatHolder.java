/*
 * Holds a float whose reads fall back to 1 when it is negative.
 */
package app.ads;

public final class FloatHolder {

    public float value;
    public boolean enabled;

    public final float getValue() {
        // Both blocks lock this object; Java monitors are reentrant, so the inner block does not
        // wait on itself.
        synchronized(this) {
            float current;
            synchronized(this) {
                current = this.value;
                // Negative and NaN values fall back to 1.
                if (current >= 0.0F) {
                    return current;
                }
            }

            return 1.0F;
        }
    }
}
