/*
 * Immutable pair of two int values, named first and second.
 */
package o1;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
