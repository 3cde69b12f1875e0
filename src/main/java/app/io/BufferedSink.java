/*
 * Byte sink with an exposed Buffer and typed write methods, each returning a BufferedSink so that
 * writes can be chained; it also serves as a WritableByteChannel.
 */
package app.io;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;

public abstract interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink write(byte[] source);
    
    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeUtf8(String string);

    BufferedSink writeByte(int b);

    BufferedSink writeShort(int s);

    BufferedSink writeInt(int i);

    /**
     * The byte count comes before the array.
     */
    BufferedSink writeRange(int byteCount, byte[] source);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexLong(long v);

    @Override
    void flush();

}
