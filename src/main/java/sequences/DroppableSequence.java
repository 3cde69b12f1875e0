/*
 * Kotlin Sequence type that also declares drop(int), which returns another Sequence.
 */
package sequences;
import kotlin.sequences.Sequence;

public interface DroppableSequence extends Sequence {
  Sequence drop(int n);
}
