/*
 * Inflates its layout into itself and applies the XML attributes once in init: line colour, title
 * text, title colour and size. Afterwards setTitle and setTitleAttributes change the title at
 * runtime, both converting HTML before showing it.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteBodyShortViewBinding
import mx.selvira.durango.utils.fromHTML

/**
 * Short body text of a note (its "shot") beside a vertical line. The text may carry HTML markup.
 */
class BodyShortNoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        NoteBodyShortViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // attrs is null when the view is built from code; then every getter returns its default,
        // so no colour or size changes and the title is set empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BodyShortNoteView)
        try {
            // A value of 0 counts as "not set" and keeps the layout's colour.
            val lineTint = typedArray.getColor(R.styleable.BodyShortNoteView_lineTint, 0)
            if (lineTint != 0) {
                binding.ivBodyLine.setBackgroundColor(lineTint)
            }
            // A missing title becomes an empty string, which still replaces any text the layout
            // set.
            setTitle(typedArray.getString(R.styleable.BodyShortNoteView_title) ?: "")
            val titleColor = typedArray.getColor(R.styleable.BodyShortNoteView_titleColor, 0)
            if (titleColor != 0) {
                binding.tvBodyTitle.setTextColor(titleColor)
            }
            // getDimension returns pixels; without the attribute the layout's size stays.
            if (typedArray.hasValue(R.styleable.BodyShortNoteView_titleSize)) {
                binding.tvBodyTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(R.styleable.BodyShortNoteView_titleSize, 0f)
                )
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        // Markup is converted before trimming, so whitespace the conversion leaves at either end
        // is removed too.
        binding.tvBodyTitle.text = title.fromHTML().trim()
    }

    fun setTitleAttributes(title: String, textSizeSp: Float, lineSpacingMultiplier: Float) {
        setTitle(title)
        // Size in sp follows the user's font scale, unlike the px size read from XML; line spacing
        // only multiplies, adding no extra pixels.
        binding.tvBodyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        binding.tvBodyTitle.setLineSpacing(0f, lineSpacingMultiplier)
    }
}
