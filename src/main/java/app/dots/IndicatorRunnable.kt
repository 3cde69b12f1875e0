/*
 * Runs deferred indicator work for a DotsIndicator2. Modes 0, 2 and any other value only call
 * owner.init(). Mode 1 first makes the dot count match the pager and resizes every dot to
 * dotWidth. Then, if the adapter has items, it swaps in a fresh page-change callback.
 */
package app.dots

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callback.PageChangeCallback
import app.core.TaggedHolder
import app.scroll.PageScrollListener
import com.bumptech.glide.MyClassC
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class IndicatorRunnable(val owner: DotsIndicator2, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> owner.init()
            1 -> {
                // Match the dot count to the pager, resize the dots and reattach the page listener.
                val a = owner
                val size = a.dots.size
                // Missing dots are added in one call. Extra dots are removed from the end instead.
                if ((a.pager as TaggedHolder).count() > size)
                    a.addDots((a.pager as TaggedHolder).count() - size)
                else
                    for (i in size - (a.pager as TaggedHolder).count() downTo 1) {
                        val indicator = a as DotsIndicator
                        indicator.linearLayout.removeViewAt(indicator.linearLayout.childCount - 1)
                        indicator.dots.removeAt(indicator.dots.size - 1)
                    }
                a.updateDots()
                for (dot in a.dots) {
                    MyClassC.u(dot as ImageView, a.dotWidth.toInt())
                }
                // The old callback kept in first is unregistered before a new one is registered,
                // so only one listener stays attached.
                if ((((a.pager as TaggedHolder).second as ViewPager2).adapter?.itemCount ?: 0) > 0) {
                    ((a.pager as TaggedHolder).first as PageChangeCallback?)?.also {
                        ((a.pager as TaggedHolder).second as ViewPager2).unregisterOnPageChangeCallback(it)
                    }
                    val listener = PageScrollListener().apply {
                        this.indicator = a as DotsIndicator
                        // Both pages start at NO_POSITION, so the listener sees no previous page.
                        previousPage = RecyclerView.NO_POSITION
                        currentPage = RecyclerView.NO_POSITION
                    }
                    val b = a.pager as TaggedHolder
                    val callback = PageChangeCallback(listener, 0)
                    // Storing the callback here lets the next mode-1 run find it and unregister
                    // it.
                    b.first = callback
                    (b.second as ViewPager2).registerOnPageChangeCallback(callback)
                    // This places the indicator at the pager's current item with zero offset,
                    // without waiting for a scroll.
                    listener.onPageScrolled(0f, ((a.pager as TaggedHolder).second as ViewPager2).currentItem)
                }
            }
            2 -> owner.init()
            else -> owner.init()
        }
    }
}
