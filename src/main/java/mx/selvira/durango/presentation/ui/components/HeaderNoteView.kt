/*
 * Renders a note header with an optional side line, a title and a dots icon that opens a share and
 * save popup menu. Styling comes from XML attributes read once in init, and public setters can
 * restyle the line and title afterwards. Saved state lives in one StateFlow: setSaved writes it,
 * and a coroutine started in init pushes the matching icon into the most recently built menu
 * adapter. Callers register share and save callbacks, which the menu items invoke.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.CustomPopupMenuBinding
import mx.selvira.durango.databinding.NoteHeaderViewBinding
import mx.selvira.durango.presentation.ui.components.menu.CustomMenuAdapter
import mx.selvira.durango.presentation.ui.components.menu.MenuItem
import mx.selvira.durango.utils.dp
import mx.selvira.durango.utils.safeOnClickListener

class HeaderNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * ConstraintLayout; that is why their layoutParams are cast to ConstraintLayout.LayoutParams
     * below.
     */
    private val binding = NoteHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts unsaved; both isSaved and the save icon derive from this single value.
     */
    private val _isSavedFlow = MutableStateFlow(false)
    val isSavedFlow: StateFlow<Boolean> = _isSavedFlow.asStateFlow()
    val isSaved get() = _isSavedFlow.value

    private var onSaveAction: (() -> Unit)? = null
    private var onShareAction: (() -> Unit)? = null
    /**
     * Null until the menu is first shown, then replaced on each showMenu call, so the saved-state
     * observer only reaches the latest menu.
     */
    private var menuAdapter: CustomMenuAdapter? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HeaderNoteView)
        try {
            val showLine = typedArray.getBoolean(R.styleable.HeaderNoteView_lineVisibility, true)
            binding.ivLine.visibility = if (showLine) VISIBLE else GONE
            // A resolved color of 0 is treated as not given, so the layout's own line color stays.
            val lineTint = typedArray.getColor(R.styleable.HeaderNoteView_lineTint, 0)
            if (lineTint != 0) {
                binding.ivLine.setBackgroundColor(lineTint)
            }

            val title = typedArray.getString(R.styleable.HeaderNoteView_title)
            binding.tvTitle.text = title ?: ""
            val titleColor = typedArray.getColor(R.styleable.HeaderNoteView_titleColor, 0)
            if (titleColor != 0) {
                binding.tvTitle.setTextColor(titleColor)
            }
            // Falls back to the esdt_txt_large dimension; getDimension returns pixels, which
            // matches the pixel unit used in setTitleSize(Float).
            setTitleSize(
                typedArray.getDimension(
                    R.styleable.HeaderNoteView_titleSize,
                    context.resources.getDimension(R.dimen.esdt_txt_large)
                )
            )

            val showDots = typedArray.getBoolean(R.styleable.HeaderNoteView_dotsVisibility, true)
            binding.ivDots.visibility = if (showDots) VISIBLE else GONE
            val dotsTint = typedArray.getColor(R.styleable.HeaderNoteView_dotsTint, 0)
            if (dotsTint != 0) {
                binding.ivDots.setColorFilter(dotsTint)
            }
            // The default of 1 pins both edges, centering the dots vertically on the title.
            applyDotsGravity(typedArray.getInt(R.styleable.HeaderNoteView_dotsGravity, 1))

            // The menu is wired only if the dots are visible at inflation time, and it listens on
            // viewClick rather than on the dots image.
            if (binding.ivDots.visibility == VISIBLE) {
                binding.viewClick.safeOnClickListener { showMenu(it) }
            }
            observeSavedState()
        } finally {
            typedArray.recycle()
        }
    }

    // Aligns the dots to the title's top (0), both edges (1) or bottom (2); other values leave them as laid out
    private fun applyDotsGravity(gravity: Int) {
        val params = binding.ivDots.layoutParams as LayoutParams
        when (gravity) {
            0 -> {
                params.topToTop = binding.tvTitle.id
                params.bottomToBottom = LayoutParams.UNSET
            }

            1 -> {
                params.topToTop = binding.tvTitle.id
                params.bottomToBottom = binding.tvTitle.id
            }

            2 -> {
                params.bottomToBottom = binding.tvTitle.id
                params.topToTop = LayoutParams.UNSET
            }
        }
        binding.ivDots.layoutParams = params
    }

    /**
     * Filled icon when saved, outline otherwise; it is recomputed on every read, so it follows the
     * flow's current value.
     */
    private val savedIcon get() = if (isSaved) R.drawable.ic_save_2_filled else R.drawable.ic_save_2

    private fun observeSavedState() {
        // Collects on the main thread because it updates RecyclerView items; the StateFlow
        // delivers its current value first, then each distinct change.
        CoroutineScope(Dispatchers.Main).launch {
            isSavedFlow.collect {
                // Index 1 is the save entry, matching the order built in showMenu; while no menu
                // has been shown the adapter is null and nothing happens.
                menuAdapter?.updateItemIcon(1, savedIcon)
            }
        }
    }

    fun showLine() {
        binding.ivLine.isVisible = true
        val params = binding.tvTitle.layoutParams as LayoutParams
        params.startToStart = LayoutParams.UNSET
        params.startToEnd = binding.ivLine.id
        // Converts 8 dp to pixels (density 2.0 gives 16 px) and chains the title after the line.
        params.marginStart = (8 * context.resources.displayMetrics.density).toInt()
        binding.tvTitle.layoutParams = params
    }

    fun hideDots() {
        binding.ivDots.isVisible = false
    }

    fun hideLineOnly() {
        binding.ivLine.isVisible = false
        val params = binding.tvTitle.layoutParams as LayoutParams
        // Re-anchors the title to the parent start with no margin, undoing showLine.
        params.startToStart = LayoutParams.PARENT_ID
        params.startToEnd = LayoutParams.UNSET
        params.marginStart = 0
        binding.tvTitle.layoutParams = params
    }

    fun setLineColor(@ColorRes color: Int) {
        binding.ivLine.setBackgroundColor(context.getColor(color))
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitle(text: String, titleStyle: Int, titleColor: Int, titleSize: Int) {
        setTitle(text)
        setTitleStyle(titleStyle)
        setTitleColor(titleColor)
        setTitleSize(titleSize)
    }

    fun setTitleColor(color: Int) {
        // Expects a color resource id, not a packed color value, since it resolves the id through
        // ContextCompat.
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setTitleSize(@DimenRes size: Int) {
        setTitleSize(context.resources.getDimension(size))
    }

    private fun setTitleSize(size: Float) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setTitleStyle(@StyleRes style: Int) {
        binding.tvTitle.setTextAppearance(style)
    }

    fun setOnSaveActionListener(listener: () -> Unit) {
        onSaveAction = listener
    }

    fun setOnShareActionListener(listener: () -> Unit) {
        onShareAction = listener
    }

    fun setSaved(saved: Boolean) {
        _isSavedFlow.value = saved
    }

    /**
     * Builds a fresh popup on every tap, with share first and save second; the save item starts
     * with savedIcon, so it is correct when opened.
     */
    private fun showMenu(anchorView: View) {
        val items = arrayListOf(
            MenuItem(context.getString(R.string.action_share), R.drawable.ic_share) {
                onShareAction?.invoke()
            },
            MenuItem(context.getString(R.string.action_save), savedIcon) {
                onSaveAction?.invoke()
            }
        )
        // A view that already has a parent cannot become popup content, so the root is detached
        // first if it has one.
        val menuBinding = CustomPopupMenuBinding.inflate(LayoutInflater.from(context)).apply {
            root.parent?.let { parent ->
                (parent as ViewGroup).removeView(root)
            }
        }

        // Width comes from dp(190f, context) and height wraps the list; the final true makes the
        // popup focusable, so outside taps dismiss it.
        val popupWindow = PopupWindow(
            menuBinding.root,
            dp(190f, context),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 10f
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
        }

        // Kept in the field so later saved-state changes reach this menu's icon; the lambda handed
        // to the adapter dismisses the popup.
        menuAdapter = CustomMenuAdapter(items) { popupWindow.dismiss() }
        menuBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        menuBinding.recyclerView.adapter = menuAdapter

        popupWindow.showAsDropDown(anchorView)
    }
}
