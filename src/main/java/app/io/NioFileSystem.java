/*
 * Same file access as JvmFileSystem, differing only in its toString name.
 */
package app.io;

public final class NioFileSystem extends JvmFileSystem {

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

}
