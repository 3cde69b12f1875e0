/*
 * Singleton empty sequence. Iterating it yields Kotlin's shared EmptyIterator, and drop returns
 * this same instance for any n, because dropping items from nothing still leaves nothing.
 */
package sequences;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
  public static final EmptySequence INSTANCE = new EmptySequence();

  @Override
  public final Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }

  @Override
  public final Sequence drop(int n) {
    return INSTANCE;
  }
}
