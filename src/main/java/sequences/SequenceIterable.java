/*
 * Adapts a Kotlin Sequence to a Java Iterable by delegating iterator() to the wrapped source. Each
 * call therefore gets whatever iterator the sequence produces.
 */
package sequences;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final kotlin.sequences.Sequence source;

    public SequenceIterable(kotlin.sequences.Sequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
