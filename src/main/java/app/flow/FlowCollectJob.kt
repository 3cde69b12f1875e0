/*
 * Collects one of the owner's flows, picked by caseIndex, as a resumable job that create copies
 * and invoke starts. Index 10 runs a scoped collection of the transformed input and can finish
 * with the unit value. Every other index hands a collector to a collect call and reports
 * suspension, so that path never returns a result.
 */
package app.flow

import app.cache.CacheTransform
import g7.m_2
import q7.p_2
import t7.B_2

class FlowCollectJob(
    @JvmField val owner: Controller,
    completion: W6.a_2<*>?,
    @JvmField val caseIndex: Int
) : Y6.f_2(2, completion), m_2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: W6.a_2<*>): W6.a_2<*> =
        FlowCollectJob(owner, completion, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as p_2, p2 as W6.a_2<*>) as FlowCollectJob).invokeSuspend(S6.i_2.value1)

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended = X6.MyClassA.COROUTINE_SUSPENDED

        // Collects the transformed input inside its own scope and completes with Unit.
        if (caseIndex == 10) {
            val unit = S6.i_2.value1
            val label = resumeLabel
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                q0.MyClassC.U(o)
            } else {
                q0.MyClassC.U(o)
                // Wraps owner.state.input with a CacheTransform(2); the result goes, with a
                // TileFlowCollector of index 9, into the scoped block below.
                val transformed = t7.f_2(CacheTransform(2), owner.state.input, null)
                val collector = TileFlowCollector(owner, 9)
                // Set ahead of the scoped call so that a resume reaches the label 1 branch and
                // returns the unit value without rerunning the collection.
                resumeLabel = 1
                val block = F1.MyClassB(transformed, collector, null, 4)
                val scope = u7.i_2(this, context)
                if (L7.a_2.B(scope, scope, block) === suspended) {
                    return suspended
                }
            }
            return unit
        }

        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A resumed collection never completes normally.
            throw E1.MyClassA.e(o)
        }
        q0.MyClassC.U(o)
        resumeLabel = 1
        // The collector index is mostly one above caseIndex, but case 3 uses 0 and case 5 uses an
        // ItemCollector. Index 10 has already returned above, so any caseIndex outside 0 to 9
        // collects owner.state.status.
        when (caseIndex) {
            0 -> B_2.e(owner.statusEvents, TileFlowCollector(owner, 1), this)

            1 -> owner.state.changes.collect(TileFlowCollector(owner, 2), this)

            2 -> owner.state.requests.collect(TileFlowCollector(owner, 3), this)

            3 -> owner.updates.collect(TileFlowCollector(owner, 0), this)

            4 -> owner.loadState.collect(TileFlowCollector(owner, 4), this)

            5 -> owner.itemFlow.collect(ItemCollector(), this)

            6 -> owner.events.collect(TileFlowCollector(owner, 5), this)

            7 -> owner.signals.collect(TileFlowCollector(owner, 6), this)

            8 -> owner.viewState.collect(TileFlowCollector(owner, 7), this)

            9 -> owner.cacheState.collect(TileFlowCollector(owner, 8), this)

            else -> owner.state.status.collect(TileFlowCollector(owner, 10), this)
        }
        // The value from the collect call is not inspected, and this path always returns the
        // suspended marker.
        return suspended
    }
}
