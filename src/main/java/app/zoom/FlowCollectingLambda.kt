/*
 * Picks one of ten repository flows from an integer selector and suspends while collecting it.
 * Each branch passes a fixed first argument to update, so values go back into the same holder they
 * came from.
 */
package app.zoom

/**
 * Collects one of the repository's flows, chosen by [variant], and forwards each value to the repository.
 * Any variant outside 0..8 collects the last flow.
 */
class FlowCollectingLambda(
    private val variant: Int,
    private val holder: FlowRepository
) {
    /**
     * Suspends until the chosen flow completes or the caller is cancelled, so an endless flow
     * keeps this call busy indefinitely.
     */
    suspend fun run() {
        // Exactly one branch runs per call, so one instance collects a single flow.
        when (variant) {
            0 -> holder.flow0.collect { idx ->
                holder.update(1, idx)
            }

            1 -> holder.flow1.collect { idx ->
                holder.update(0, idx)
            }

            2 -> holder.flow2.collect { idx ->
                holder.update(2, idx)
            }

            3 -> holder.flow3.collect { idx ->
                holder.update(3, idx)
            }

            4 -> holder.flow4.collect { idx ->
                holder.update(4, idx)
            }

            5 -> holder.flow5.collect { idx ->
                holder.update(5, idx)
            }

            6 -> holder.flow6.collect { idx ->
                holder.update(6, idx)
            }

            7 -> holder.flow7.collect { idx ->
                holder.update(7, idx)
            }

            // Negative variants such as -1, and values like 12, fall past this case to the else
            // branch and collect flow9.
            8 -> holder.flow8.collect { idx ->
                holder.update(8, idx)
            }

            else -> holder.flow9.collect { idx ->
                holder.update(9, idx)
            }
        }
    }
}
