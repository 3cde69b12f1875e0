/*
 * Cancels the wrapped HTTP call when invoked as a completion handler; every type code and any
 * cause lead to the same cancel.
 */
package app.tasks

import okhttp3.Call as CancellableCall

class CancelAction(val call: CancellableCall, val type: Int) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (type) {
            0 -> call.cancel()
            else -> {
                call.cancel()
            }
        }
    }
}
