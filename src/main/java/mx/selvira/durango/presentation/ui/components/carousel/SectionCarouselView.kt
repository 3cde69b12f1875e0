/*
 * Wraps a pager and its indicator in a layout that shows CarouselItem cards. The adapter is
 * created lazily and forwards each card click to whatever listener is set at that moment, so
 * setOnItemClickListener works whether it is called before or after setData. setData hides the
 * view when the list is empty; otherwise it shows the view, submits the list and reattaches the
 * adapter and indicator.
 */
package mx.selvira.durango.presentation.ui.components.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.use
import mx.selvira.durango.R
import mx.selvira.durango.databinding.SectionCarouselViewBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

class SectionCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var onItemClickListener: ((CarouselItem) -> Unit)? = null

    private val adapter by lazy {
        SectionCarouselAdapter { item ->
            onItemClickListener?.invoke(item)
        }
    }

    /**
     * attachToRoot is true, so the inflated layout is added as a child of this LinearLayout during
     * construction.
     */
    private val binding: SectionCarouselViewBinding = SectionCarouselViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SectionCarouselView).use {
            binding.apply {
                pagerCarousel.adapter = adapter
                indicator.attachTo(pagerCarousel)
            }
        }
    }

    fun setData(data: List<CarouselItem>) {
        if (data.isEmpty()) {
            beGone()
            return
        }
        beVisible()
        adapter.submitList(data)
        binding.apply {
            pagerCarousel.adapter = adapter
            indicator.attachTo(pagerCarousel)
        }
    }

    fun setOnItemClickListener(listener: (CarouselItem) -> Unit) {
        onItemClickListener = listener
    }
}
