/*
 * Shows a label with an optional end icon and a separate click overlay placed over that icon, both
 * styled from XML attributes in init. The root and the overlay take separate click listeners
 * through safeOnClickListener, and showing or hiding the icon toggles the overlay with it.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.R
import mx.selvira.durango.databinding.TextViewWithDrawableClickableViewBinding
import mx.selvira.durango.utils.EMPTY
import mx.selvira.durango.utils.safeOnClickListener

class TextViewWithDrawableClickable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        TextViewWithDrawableClickableViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TextViewWithDrawableClickable)
        try {
            // A missing label attribute falls back to String.EMPTY, so the text view never
            // receives null.
            setLabel(typedArray.getString(R.styleable.TextViewWithDrawableClickable_label) ?: String.EMPTY)
            setDrawableEndCompat(typedArray.getDrawable(R.styleable.TextViewWithDrawableClickable_drawableEndCompat))
        } finally {
            typedArray.recycle()
        }
    }


    /**
     * A null drawable clears the icon; any exception while setting it is printed and swallowed,
     * which leaves the view usable.
     */
    private fun setDrawableEndCompat(drawable: Drawable?) {
        try {
            binding.iconEnd.setImageDrawable(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun showDrawableIcon() {
        // Icon and overlay change visibility together, so a hidden icon leaves no invisible tap
        // target.
        binding.iconEnd.visibility = View.VISIBLE
        binding.viewClick.visibility = View.VISIBLE
    }

    fun hideDrawableIcon() {
        binding.iconEnd.visibility = View.GONE
        binding.viewClick.visibility = View.GONE
    }

    fun removeClickListener() {
        // Clears only the overlay's listener; a listener set on the root through
        // setOnViewClickListener stays.
        binding.viewClick.setOnClickListener(null)
    }

    fun setOnViewClickListener(listener: View.OnClickListener) {
        binding.root.safeOnClickListener { listener.onClick(it) }
    }

    fun setOnDrawableEndClickListener(listener: View.OnClickListener) {
        binding.viewClick.safeOnClickListener { listener.onClick(it) }
    }
}
