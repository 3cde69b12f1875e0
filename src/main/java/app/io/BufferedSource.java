package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;

/**
 * Buffered byte source that reads typed numbers, strings and byte strings. It can also be used as
 * a ReadableByteChannel or through an InputStream.
 */
public abstract interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    /**
     * Reports with a boolean whether the bytes are available, whereas require signals a shortfall
     * by throwing EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    long readDecimalLong() throws EOFException;

    int select(ByteStringList options);

    void skip(long byteCount) throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    long readAllTo(Buffer sink);

    String readString(Charset charset);

    String readUtf8Line() throws EOFException;

    InputStream getInputStream();

}
