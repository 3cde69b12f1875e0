/*
 * Filters a BufferedInputStream so that bulk reads go through SharedUtils.readFully.
 */
package app.crypto2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import shared.SharedUtils;

public final class BufferedInputWrapper extends FilterInputStream {
    public BufferedInputWrapper(BufferedInputStream bis) {
        super(bis);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 without touching the stream, as the InputStream contract
        // requires.
        if(length == 0) {
            return 0;
        }
        length = SharedUtils.readFully(this.in, buffer, offset, length);
        // A count of zero or less from readFully is reported as -1, the end-of-stream signal.
        if(length > 0) {
            return length;
        }
        return -1;
    }
}
