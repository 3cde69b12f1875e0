/*
 * Runs one of four suspend bodies chosen by caseIndex. Each body casts receiver to a different
 * type. Cases 1 and 2 hand every flow value to a Q2.MyClassA collector. Case 0 calls a method on a
 * delegate of the owner, and case 3 drains a flow without using its values.
 */
package F1

import com.github.panpf.zoomimage.ZoomImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge

class MyClassA(
    val receiver: Any?,
    val caseIndex: Int,
) {
    /**
     * Any caseIndex other than 0, 1 or 2 falls through to case 3. If receiver is not the type that
     * the chosen body casts it to, a ClassCastException is thrown.
     */
    suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> invokeCase0()
        1 -> invokeCase1()
        2 -> invokeCase2()
        else -> invokeCase3()
    }

    suspend fun invokeCase0(): Any? {
        val owner = receiver as a_2
        val delegate = owner.value1
        return delegate.value2()
    }

    // Collecting this flow never completes.
    suspend fun invokeCase1(): Nothing {
        val view = receiver as ZoomImageView
        val zoomable = view.zoomable
        zoomable.Q.collect(Q2.MyClassA(view, 0))
    }

    suspend fun invokeCase2() {
        val owner = receiver as W2.MyClassB
        val source = owner.a
        val flows = listOf(source.C, source.E, source.F, source.s)
        // The merged flow interleaves values as the four sources emit them. It completes only
        // after all four sources have completed.
        val merged = flows.merge()
        merged.collect(Q2.MyClassA(owner, 1))
    }

    suspend fun invokeCase3() {
        val flow = receiver as Flow<*>
        // Calling collect with no action runs the flow for its side effects and drops every
        // emitted value.
        flow.collect()
    }

}
