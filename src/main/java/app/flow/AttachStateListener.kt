/*
 * Forwards a view's attach and detach events to one owner object, picked by the integer kind given
 * at construction and cast to the type that kind expects. On attach it starts a controller or zoom
 * engine, or registers a touch-exploration listener for an i_2 layout. On detach it cancels and
 * clears the coroutine scope of a controller or engine, detaches a holder's delegate, unregisters
 * the layout's listener, or removes a popup's global layout listener. A target whose type does not
 * match its kind fails with a ClassCastException at the cast.
 */
package app.flow

import android.view.View
import android.view.accessibility.AccessibilityManager
import app.accessibility.TouchExplorationListenerWrapper
import app.delegate.Delegate
import app.engine.ZoomEngine
import app.holder.Holder
import app.popup.AnchoredPopup
import app.popup.SimplePopup
import com.google.android.material.textfield.i_2
import kotlinx.coroutines.cancel

/**
 * Kinds 0 to 4 are matched explicitly, and any other value falls through to the SimplePopup branch
 * on detach.
 */
class AttachStateListener(
    private val target: Any,
    private val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> (target as Controller).onAttachToWindow()
            1 -> (target as ZoomEngine).start()
            // Kind 2 has nothing to do on attach; its work happens only on detach.
            2 -> Unit
            3 -> {
                val layout = target as i_2
                val manager: AccessibilityManager? = layout.U
                // The listener is added only when both fields are set and the layout is itself
                // attached, so the event view alone is not enough.
                if (layout.V != null
                        && manager != null
                        && layout.isAttachedToWindow) {
                    manager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(layout.V!!))
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val controller = target as Controller
                val scope = controller.coroutineScope
                if (scope != null) {
                    scope.cancel("onDetachFromWindow")
                    // Clearing the field after cancelling means a second detach finds null and
                    // does not cancel the same scope again.
                    controller.coroutineScope = null
                }
                controller.clean("onViewDetachedFromWindow")
                // Runs even when no scope was set, and does nothing when the controller has no
                // lifecycle.
                controller.lifecycle?.value2(controller.lifecycleObserver)
            }
            1 -> {
                val engine = target as ZoomEngine
                val scope = engine.scope
                if (scope != null) {
                    scope.cancel("onDetachFromWindow")
                    engine.scope = null
                }
            }
            2 -> ((target as Holder).delegate as Delegate).detach()
            3 -> {
                val layout = target as i_2
                val listener = layout.V
                // Removal is skipped when either the listener or the manager is missing, which
                // mirrors the checks made on attach.
                if (listener != null) {
                    val manager = layout.U
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(
                            TouchExplorationListenerWrapper(listener)
                        )
                    }
                }
            }

            4 -> {
                val popup = target as AnchoredPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    // A dead observer can no longer be used, so take the view's current one.
                    if (!observer.isAlive) popup.treeObserver = view.viewTreeObserver
                    // The double-bang is non-null here because the field was either non-null
                    // already or just replaced with the view's observer.
                    popup.treeObserver!!.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                // The listener unregisters itself, so a popup is cleaned up by the first detach
                // only.
                view.removeOnAttachStateChangeListener(this)
            }

            else -> {
                // Same steps as the AnchoredPopup branch, applied to a SimplePopup.
                val popup = target as SimplePopup
                val observer = popup.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) popup.treeObserver = view.viewTreeObserver
                    popup.treeObserver!!.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
