/*
 * Emits the text "stopped" when stopped is true, else "started", into the owner's statusEvents as
 * a resumable job: create makes a fresh copy for a given completion, and invoke builds one that
 * way and runs invokeSuspend on it.
 */
package app.flow

import g7.m_2
import q7.p_2

class EmitStateJob(
    @JvmField val owner: Controller,
    @JvmField val stopped: Boolean,
    completion: W6.a_2<*>?
) : Y6.f_2(2, completion), m_2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: W6.a_2<*>): W6.a_2<*> =
        EmitStateJob(owner, stopped, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as p_2, p2 as W6.a_2<*>) as EmitStateJob).invokeSuspend(S6.i_2.value1)

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended = X6.MyClassA.COROUTINE_SUSPENDED
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q0.MyClassC.U(o)
        } else {
            q0.MyClassC.U(o)
            val events = owner.statusEvents
            val status = if (stopped) "stopped" else "started"
            // Set before emit so that a resume after suspension takes the label 1 branch and never
            // emits a second time.
            resumeLabel = 1
            if (events.emit(status, this) === suspended) {
                return suspended
            }
        }
        return S6.i_2.value1
    }
}
