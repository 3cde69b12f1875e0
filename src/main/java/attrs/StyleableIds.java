/*
 * Holds one integer resource ID in a public one-element array.
 */
package attrs;

public abstract class StyleableIds {
    public static final int[] RESOURCE_IDS = {2130969747};
}
