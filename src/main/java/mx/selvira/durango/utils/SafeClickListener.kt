/*
 * Wraps a click handler so clicks within defaultInterval milliseconds of the last accepted click
 * are dropped.
 */
package mx.selvira.durango.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lasTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lasTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks reset the window; dropped ones don't extend it.
        lasTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v);
    }
}
