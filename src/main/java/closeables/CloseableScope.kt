package closeables

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Lets a coroutine scope be registered as an AutoCloseable, so closing it ends its work.
 */
internal class CloseableScope(
  override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
  // Cancels the context's Job, if it has one.
  override fun close() {
    coroutineContext[Job]?.cancel(null)
  }
}
