/*
 * Shows a footer with left text, right text and a clock icon, inflated through view binding and
 * styled from FooterNoteView XML attributes when it is built. After that, setters replace the left
 * or right text or the left color, or apply a text style resource to the left text.
 */
package mx.selvira.durango.presentation.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteFooterViewBinding
import mx.selvira.durango.utils.EMPTY

class FooterNoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block, so the bound views already exist when the
     * XML attributes are applied.
     */
    private val binding: NoteFooterViewBinding =
        NoteFooterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FooterNoteView).apply {
            try {
                binding.tvNoteFooterLeft.text =
                    getString(R.styleable.FooterNoteView_leftText) ?: String.EMPTY
                // A color of 0 counts as unset, so a transparent color given in XML is also
                // ignored and the layout's own color stays.
                getColor(R.styleable.FooterNoteView_leftTextColor, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.tvNoteFooterLeft.setTextColor(it) }
                // getDimension returns pixels, and the text size is set in pixel units. The 14f
                // fallback therefore means 14 px, not 14 sp.
                getDimension(R.styleable.FooterNoteView_leftTextSize, 14f).let {
                    binding.tvNoteFooterLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
                binding.tvNoteFooterRight.text =
                    getString(R.styleable.FooterNoteView_rightText) ?: String.EMPTY
                getColor(R.styleable.FooterNoteView_rightTextColor, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.tvNoteFooterRight.setTextColor(it) }
                getDimension(R.styleable.FooterNoteView_rightTextSize, 14f).let {
                    binding.tvNoteFooterRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
                // ImageView.setColorFilter(int) tints the clock using SRC_ATOP blending.
                getColor(R.styleable.FooterNoteView_clockTint, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.ivNoteFooterClock.setColorFilter(it) }
            } finally {
                // Placing recycle in finally releases the TypedArray even when one of the reads
                // throws.
                recycle()
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun applyTextWithStyle(
        textView: TextView,
        text: String,
        styleResId: Int,
    ) {
        val ta = textView.context.obtainStyledAttributes(
            styleResId,
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.fontFamily,
            )
        )
        try {
            // Indices 0, 1 and 2 follow the order of the attribute array above. An attribute the
            // style leaves out falls back to the view's current color or size, so a style may
            // override only some of them.
            val color = ta.getColor(1, textView.currentTextColor)
            val sizePx = ta.getDimension(0, textView.textSize)
            val fontResId = ta.getResourceId(2, 0)
            textView.setTextColor(color)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
            // A font id of 0 means the style names no font resource, so the current typeface is
            // kept.
            if (fontResId != 0) {
                textView.typeface = ResourcesCompat.getFont(textView.context, fontResId)
            }
            textView.text = text
        } finally {
            ta.recycle()
        }
    }

    fun setLeftTitle(title: String) {
        binding.tvNoteFooterLeft.text = title
    }

    fun setLeftTitleColor(color: Int) {
        binding.tvNoteFooterLeft.setTextColor(color)
    }

    /**
     * Applies the style's size, color and font to the left text before setting it.
     */
    fun setLeftTitle(title: String, styleResId: Int) {
        applyTextWithStyle(binding.tvNoteFooterLeft, title, styleResId)
    }

    fun setRightTitle(title: String) {
        binding.tvNoteFooterRight.text = title
    }
}
