package sequences;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, markers.CollectionMarker {
    public final iteration.ElementSource source;

    public SequenceIterable(iteration.ElementSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new iterator wrapping the same shared source.
        return new iteration.ElementSourceIterator(this.source);
    }
}
