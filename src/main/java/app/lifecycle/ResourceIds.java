/*
 * Holds three single-element int arrays of resource identifiers; first and second are equal.
 */
package app.lifecycle;

public abstract class ResourceIds {
   public static final int[] first = new int[]{16842755};
   public static final int[] second = new int[]{16842755};
   public static final int[] third = new int[]{2130968974};
}
