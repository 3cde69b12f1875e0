/*
 * Base for helpers that report layout edges and spaces through abstract getters, carrying an int
 * type and a set of flag bits. The two-argument constructor takes flags first and type second, and
 * toString prints the flags as four characters when type is 2 or 4.
 */
package app.ui;

public abstract class AbstractOrientationHelper {
    public final int type;
    public int flags;

    public AbstractOrientationHelper(int type) {
        this.type = type;
    }

    /**
     * Shifting and then masking keeps only the highest byte, so 0x12345678 gives 0x12.
     */
    public static int getTopByte(int i) {
        return (i >> 24) & 255;
    }

    /**
     * Each byte, from high to low, becomes one char, so 0x41424344 gives "ABCD".
     */
    public static String toTag(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public static String toFourCharCode(int i) {
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    /**
     * True only when every bit of the mask is set: flags 0b101 pass mask 0b100 but fail mask
     * 0b110.
     */
    public boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }

    public boolean containsFlags(int i) {
        return (this.flags & i) == i;
    }

    public abstract int resolveOffset(int i);

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract int getStartAfterPadding();

    public abstract int getStartOffset();

    public abstract int getTotalSpace();

    public void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public AbstractOrientationHelper(int i, int i2) {
        this.type = i2;
        this.flags = i;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return toTag(this.flags);
            case 4:
                return toFourCharCode(this.flags);
            default:
                return super.toString();
        }
    }
}
