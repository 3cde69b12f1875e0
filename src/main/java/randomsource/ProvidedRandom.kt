/*
 * Returns the IndexedProvider(14) value, cast to Random, as this wrapper's source.
 */
package randomsource

import java.util.Random
import providers.IndexedProvider

class ProvidedRandom : RandomWrapper() {
    private val holder: IndexedProvider = IndexedProvider(14)

    override fun random(): Random {
        return holder.get() as Random
    }
}
