/*
 * Wraps an editorial note footer in a ConstraintLayout, finding two dot icons and a time label by
 * resource name, so that any of them may be absent. Callers set the texts and register a
 * dots-click listener and separate save and share callbacks. A click on either dot icon first runs
 * the caller's listener, then opens a popup menu anchored to that icon. The menu rows call the
 * save and share fields only when they run, so those setters can be called before or after the
 * click listeners.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import mx.selvira.durango.R
import mx.selvira.durango.databinding.CustomPopupMenuBinding
import mx.selvira.durango.presentation.ui.components.menu.CustomMenuAdapter
import mx.selvira.durango.presentation.ui.components.menu.MenuItem
import mx.selvira.durango.utils.dp

class EditorialFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these stays null when the layout has no view with the expected name, and then every
     * setter that uses it does nothing.
     */
    private var leftDots: ImageView? = null
    private var timeText: TextView? = null
    private var rightDots: ImageView? = null

    private var onSaveAction: (() -> Unit)? = null
    private var onShareAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.note_footer_editorial, this, true)
        // Views are resolved by name; any of them may be absent from the layout
        val leftId = resources.getIdentifier("ivEditorialFooterLeft", "id", context.packageName)
        val rightId = resources.getIdentifier("ivEditorialFooterRight", "id", context.packageName)
        val timeId = resources.getIdentifier("tvEditorialFooterRight", "id", context.packageName)
        leftDots = if (leftId != 0) findViewById(leftId) else null
        rightDots = if (rightId != 0) findViewById(rightId) else null
        timeText = if (timeId != 0) findViewById(timeId) else null
    }

    fun setLeftTitle(title: String) {
        // The left element is an image, so the title is used as its accessibility description, not
        // as visible text.
        leftDots?.contentDescription = title
    }

    fun setRightTitle(title: String) {
        timeText?.text = title
    }

    fun setOnLeftDotsClick(listener: () -> Unit) {
        // If leftDots is null, no click handler is set and the listener passed in is silently
        // dropped; otherwise the listener runs before the menu opens.
        leftDots?.setOnClickListener {
            listener()
            showMenu(it)
        }
    }

    fun setOnRightDotsClick(listener: () -> Unit) {
        rightDots?.setOnClickListener {
            listener()
            showMenu(it)
        }
    }
    fun setOnSaveActionListener(listener: () -> Unit) {
        onSaveAction = listener
    }
    fun setOnShareActionListener(listener: () -> Unit) {
        onShareAction = listener
    }

    /**
     * Each call builds a new item list, binding and PopupWindow, so no menu state carries over
     * between clicks.
     */
    fun showMenu(view: View) {
        val menuItemsList = arrayListOf(
            MenuItem(
                title = context.getString(R.string.action_share),
                icon = R.drawable.ic_share,
                onClick = { onShareAction?.invoke() }
            ),
            MenuItem(
                title = context.getString(R.string.action_save),
                icon = R.drawable.ic_save_2,
                onClick = { onSaveAction?.invoke() }
            )
        )
        val binding = CustomPopupMenuBinding.inflate(LayoutInflater.from(context))
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        // The last argument makes the window focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(
            binding.root,
            dp(190f, context),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 10f
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The lambda captures this call's popupWindow, so it dismisses only the menu it belongs
        // to.
        val adapter = CustomMenuAdapter(menuItemsList) {
            popupWindow.dismiss()
        }
        binding.recyclerView.adapter = adapter
        // showAsDropDown places the popup below the anchor, aligned to the anchor's left edge.
        popupWindow.showAsDropDown(view)
    }
}
