/*
 * Immutable holder of a versioned data payload with its checksum bytes and an enabled flag; both
 * arrays are kept by reference as passed.
 */
package o1;

public final class DataBlock {
    public final byte[] checksum;
    public final byte[] data;
    public final boolean enabled;
    public final int version;

    public DataBlock(int version, boolean enabled, byte[] data, byte[] checksum) {
        this.version = version;
        this.enabled = enabled;
        this.data = data;
        this.checksum = checksum;
    }
}
