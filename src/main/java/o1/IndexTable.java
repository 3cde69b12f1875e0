/*
 * Holds a size with arrays of offsets, lengths and flags, kept by reference and not checked
 * against size.
 */
package o1;

public final class IndexTable {
    public final int[] flags;
    public final int[] lengths;
    public final int[] offsets;
    public final int size;

    public IndexTable(int size, int[] offsets, int[] lengths, int[] flags) {
        this.size = size;
        this.offsets = offsets;
        this.lengths = lengths;
        this.flags = flags;
    }
}
