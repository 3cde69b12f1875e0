/*
 * Opens files read-only by decoding the path bytes as UTF-8 into a java.io.File; a missing file
 * raises FileNotFoundException.
 */
package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class JvmFileSystem extends FileSystem {

    @Override
    public final FileHandle openReadOnly(Path file) throws FileNotFoundException {
        return new FileHandle(new RandomAccessFile(new File(file.bytes.utf8()), "r"));
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

}
