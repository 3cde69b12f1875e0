/*
 * Immutable start and end ints; the constructor does not check their order.
 */
package o1;

public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
