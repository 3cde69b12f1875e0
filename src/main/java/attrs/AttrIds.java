package attrs;

/**
 * Holds the one attribute id passed when reading styled attributes.
 */
public abstract class AttrIds {
    // Framework attribute id read from styled attributes
    public static final int[] ATTRS = new int[]{16842948};
}
