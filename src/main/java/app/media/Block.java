/*
 * Immutable holder for one unit of stream data: six integer header values plus a payload array,
 * stored exactly as passed to the constructor with no validation.
 */
package app.media;

public final class Block {
    public final int type;
    public final int index;
    public final int count;
    public final int headerSize;
    public final int padding;
    public final int flags;
    public final byte[] payload;

    public Block(int type, int index, int count, int headerSize, int padding, int flags, byte[] payload) {
        this.type = type;
        this.index = index;
        this.count = count;
        this.headerSize = headerSize;
        this.padding = padding;
        this.flags = flags;
        this.payload = payload;
    }
}
