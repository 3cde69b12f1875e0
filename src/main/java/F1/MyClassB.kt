/*
 * Runs one of five suspend bodies chosen by caseIndex, with the two constructor arguments cast to
 * whatever each body needs. The secondary constructor fixes case 0 and stores the owner in state.
 * For cases 2 to 4, invoke stores the calling scope in state before running the body. Case 1
 * animates the scale back into its allowed range and suspends until that animation resumes it.
 * Case 2 wraps a block in a database transaction, and cases 3 and 4 feed flow collectors.
 */
package F1

import android.net.Uri
import android.view.InputEvent
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class MyClassB(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) {
    /**
     * Cases 0, 2, 3 and 4 read state by casting it. Calling those bodies without first going
     * through the secondary constructor or invoke makes that cast fail.
     */
    var state: Any? = null

    constructor(owner: a_2, uri: Uri?, event: InputEvent?) : this(uri, event, 0) {
        state = owner
    }

    suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> invokeCase0()
        1 -> invokeCase1()
        2 -> {
            state = scope
            invokeCase2()
        }
        3 -> {
            state = scope
            invokeCase3()
        }
        else -> {
            state = scope
            invokeCase4()
        }
    }

    suspend fun invokeCase0() {
        val owner = state as a_2
        val delegate = owner.value1
        delegate.value3(firstArg as Uri?, secondArg as InputEvent?)
    }

    // Animates the scale back into the [min, max] range when it lies outside of it.
    suspend fun invokeCase1(): Boolean {
        val focus = secondArg as T2.d_2?
        val engine = firstArg as Y2.u_2
        val containerValue = engine.d.value as T2.a_2
        // If the check on either the container value or the content value fails, nothing animates
        // and the method returns false.
        if (!Z3.MyClassA.q(containerValue.value1)) {
            return false
        }
        val containerPacked = containerValue.value1
        val contentValue = engine.e.value as T2.a_2
        if (!Z3.MyClassA.q(contentValue.value1)) {
            return false
        }
        val minScale = (engine.R.value as Number).toFloat()
        val maxScale = (engine.T.value as Number).toFloat()
        val animationSpec = engine.n.value as Y2.a_2
        val currentScale = T2.g.value2((engine.Q.value as T2.k_2).value1)
        // The max bound is tested first, so a scale above max targets max. For example, current 5
        // with max 4 gives 4, and current 0.5 with min 1 gives 1. Within range, the target is null
        // and nothing runs.
        val targetScale: Float? = if (Z3.MyClassA.i(currentScale, 2) > Z3.MyClassA.i(maxScale, 2)) {
            maxScale
        } else if (Z3.MyClassA.i(currentScale, 2) < Z3.MyClassA.i(minScale, 2)) {
            minScale
        } else {
            null
        }
        if (targetScale != null) {
            engine.value1.value1(T2.b_2.Debug, Y2.o_2(focus, currentScale, targetScale))
            // With no focus, the centroid is half of each of the two container-size components.
            // For example, components 1080 and 1920 give 540 and 960.
            val centroid = if (focus != null) {
                focus.value1
            } else {
                val containerSizeFloat = Z3.MyClassA.E(containerPacked)
                a.MyClassA.value1(T2.j_2.value2(containerSizeFloat) / 2.0f, T2.j_2.value1(containerSizeFloat) / 2.0f)
            }
            // The continuation is passed into the animation's last argument, and this coroutine
            // stays suspended until that continuation is resumed.
            suspendCancellableCoroutine<Unit> { continuation ->
                val view = engine.value2
                val animation = Z2.MyClassC(
                    view, 0.0f, 1.0f, animationSpec.value1, animationSpec.value2,
                    Y2.q_2(currentScale, targetScale, engine, centroid), Y2.d_2(engine, continuation, 2)
                )
                engine.a_3 = animation
                engine.H.c(1)
                // The g flag keeps the runnable from being posted twice. A zero delay still queues
                // the runnable instead of running it inline.
                if (!animation.g) {
                    animation.g = true
                    val delay = 0L
                    animation.f = System.currentTimeMillis() + delay
                    view.postDelayed(animation.e, delay)
                }
                continuation.invokeOnCancellation(Y2.b_2(animation, 1))
            }
        }
        return targetScale != null
    }

    // Runs the block inside a database transaction and releases the transaction reference afterwards.
    suspend fun invokeCase2(): Any? {
        val database = firstArg as RoomDatabase
        val block = secondArg as suspend () -> Any?
        val transactionElement = (state as CoroutineScope).coroutineContext[androidx.room.p_2.D]!!
        // The outer finally decrements the counter even if beginTransaction or the block throws. A
        // negative count raises IllegalStateException.
        transactionElement.C.incrementAndGet()
        try {
            database.beginTransaction()
            try {
                val result = block.invoke()
                // This line is reached only when the block returns normally, so a thrown exception
                // leaves the transaction unmarked when endTransaction runs.
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            if (transactionElement.C.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun invokeCase3() {
        val scope = state as CoroutineScope
        val collector = firstArg as FlowCollector<Any?>
        // The producer runs in the scope stored in state. emitAll forwards every received item
        // until the channel closes.
        val channel = (secondArg as ChannelFlow<Any?>).produceImpl(scope)
        collector.emitAll(channel)
    }

    suspend fun invokeCase4() {
        val scope = state as CoroutineScope
        val block = firstArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
        // The block runs with the stored scope as its receiver and secondArg as its collector.
        block.invoke(scope, secondArg as FlowCollector<Any?>)
    }

}
