/*
 * File system stub whose openReadOnly throws UnsupportedOperationException for every path.
 */
package app.io;

import N4.PathFactory;

public final class ResourceFileSystem extends FileSystem {

    static  {
        String separator = Path.DIRECTORY_SEPARATOR;
        PathFactory.get("/");
    }

    @Override
    public final FileHandle openReadOnly(Path path) {
        throw new UnsupportedOperationException("not implemented yet!");
    }

}
