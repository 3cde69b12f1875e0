package app.io;

import java.util.RandomAccess;
import okio.ByteString;

/**
 * Fixed-size list view over a ByteString array, used as the options argument of
 * BufferedSource.select, with an int directory array kept beside it.
 */
public final class ByteStringList extends kotlin.collections.AbstractList implements RandomAccess {
    public final ByteString[] segments;
    public final int[] directory;

    public ByteStringList(ByteString[] segments, int[] directory) {
        super();
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-ByteString arguments are answered at once without walking the list: false here, and
        // -1 in indexOf and lastIndexOf.
        return element instanceof ByteString ? super.contains((ByteString)element) : false;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.segments[index];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof ByteString ? super.indexOf((ByteString)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof ByteString ? super.lastIndexOf((ByteString)element) : -1;
    }
}
