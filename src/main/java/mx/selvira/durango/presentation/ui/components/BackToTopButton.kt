package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ViewBackToTopButtonBinding

/**
 * Button that appears once the attached list or scroll view is scrolled down by more than one
 * screen height, and takes it back to the top when tapped.
 */
class BackToTopButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewBackToTopButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Nothing is scrolled yet, so the button starts hidden.
        visibility = GONE
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateVisibility(recyclerView.computeVerticalScrollOffset())
            }
        })
        binding.btnBackToTop.setOnClickListener {
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
        }
    }

    fun attachToScrollView(scrollView: NestedScrollView) {
        // The platform listener is used because screens set NestedScrollView's own listener
        // (NoteFragment does), and that one holds a single listener only.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateVisibility(scrollY)
        })
        binding.btnBackToTop.setOnClickListener {
            scrollView.scrollTo(0, 0)
        }
    }

    private fun updateVisibility(scrolledPx: Int) {
        isVisible = scrolledPx > resources.displayMetrics.heightPixels
    }
}
