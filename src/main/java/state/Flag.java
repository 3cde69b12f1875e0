/*
 * Mutable holder for one boolean, false until set, that callers can share and change by reference.
 */
package state;

public final class Flag {
    public boolean value;
}
