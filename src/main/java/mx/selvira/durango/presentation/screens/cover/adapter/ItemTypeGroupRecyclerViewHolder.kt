/*
 * Shows a group of notes as a horizontally scrolling list with a row of dots and an optional
 * section title. The adapter and the horizontal layout manager are created once per holder in
 * init, and the end padding is computed after the first layout. Each bind replaces the list,
 * rebuilds the dots and the scroll listener that highlights the first visible item, and then shows
 * or hides the title.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemCoverGroupRecyclerviewBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.siglotv.SigloTvRecyclerAdapter

class ItemTypeGroupRecyclerViewHolder(
    private val binding: ItemCoverGroupRecyclerviewBinding,
    private val onSaveAction: (NoteUI.ItemTypeGroup, Long) -> Unit,
    private val onClickListener: (NoteUI.ItemTypeGroup, Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once in init and reused by every bind, so only the submitted list changes from one
     * row to the next.
     */
    private val adapter: SigloTvRecyclerAdapter
    private val context: Context
        get() = binding.root.context

    init {
        // A tap on an inner note is rewrapped as a new group holding only that note and a null
        // title, so the receiver does not get the bound group.
        adapter = SigloTvRecyclerAdapter(
            onClickListener = { innerNoteUI ->
                onClickListener.invoke(
                    NoteUI.ItemTypeGroup(innerNoteUI.id, listOf(innerNoteUI), null),
                    innerNoteUI.id
                )
            }
        )

        binding.recyclerViewSigloTv.adapter = adapter

        // Configurar el LayoutManager para scroll horizontal
        binding.recyclerViewSigloTv.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Configurar el paddingEnd del RecyclerView después de conocer el ancho
        binding.recyclerViewSigloTv.post {
            // Posted so it runs after layout; before that the width is 0, the computed padding
            // would be negative, and only the minimum would apply.
            applyRecyclerPadding()
        }
    }

    private fun applyRecyclerPadding() {
        val recyclerViewWidth = binding.recyclerViewSigloTv.width
        val density = context.resources.displayMetrics.density
        val cardWidthPx = (310 * density).toInt()
        val marginPx = (16 * density).toInt()

        // Example at density 3 with a width of 1080px: 1080 - 930 - 48 = 102, which is below the
        // 150px minimum, so 150 is used; at density 2 with a width of 1440px it is 1440 - 620 - 32
        // = 788.
        val calculatedPaddingEnd = recyclerViewWidth - cardWidthPx - marginPx
        val minPaddingEnd = (50 * density).toInt()
        val paddingEnd = calculatedPaddingEnd.takeIf { it >= minPaddingEnd } ?: minPaddingEnd

        binding.recyclerViewSigloTv.apply {
            setPadding(paddingStart, 0, paddingEnd, 0)
            // With clipping off, cards are drawn into the padding area while scrolling instead of
            // being cut off at its edge.
            clipToPadding = false
            clipChildren = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    fun bind(item: NoteUI.ItemTypeGroup) {
        adapter.submitList(item.notes)
        
        setupDots(item.notes.size)
        
        if (item.sectionTitle != null) {
            setSectionTitle(item.sectionTitle)
        } else {
            hideSectionTitle()
        }
    }

    private fun setupDots(itemCount: Int) {
        val dotsIndicator = binding.dotsIndicatorSigloTv
        // Holders are recycled, so the dots from an earlier bind must be removed before new ones
        // are added.
        dotsIndicator.removeAllViews()
        
        // With zero or one note no dots are drawn, and the method returns before the scroll
        // listener is replaced.
        if (itemCount <= 1) return

        val dotSize = context.resources.getDimensionPixelSize(R.dimen.dots_indicator_size)

        for (i in 0 until itemCount) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                // Half a dot of margin on each side leaves one dot size of space between
                // neighbours, for example 4 + 4 = 8px for 8px dots.
                setMargins(dotSize / 2, 0, dotSize / 2, 0)
            }
            dot.layoutParams = params
            dot.background = ContextCompat.getDrawable(context, 
                if (i == 0) R.drawable.selected_dot else R.drawable.unselected_dot
            )
            dotsIndicator.addView(dot)
        }

        // Listener para el scroll
        binding.recyclerViewSigloTv.clearOnScrollListeners()
        // The listeners from earlier binds are cleared just above, so only this one, which holds
        // the current count, updates the dots.
        binding.recyclerViewSigloTv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This returns NO_POSITION (-1) when nothing is visible, which leaves every dot
                // unselected.
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                updateDots(firstVisibleItem, itemCount)
            }
        })
    }

    /**
     * Repaints every dot and selects the one whose index equals position.
     */
    private fun updateDots(position: Int, count: Int) {
        val dotsIndicator = binding.dotsIndicatorSigloTv
        for (i in 0 until dotsIndicator.childCount) {
            val dot = dotsIndicator.getChildAt(i)
            dot.background = ContextCompat.getDrawable(dot.context,
                if (i == position) R.drawable.selected_dot else R.drawable.unselected_dot
            )
        }
    }

    fun hideSectionTitle() {
        // Ocultar el tvSectionNameInside
        binding.tvSectionNameInside.visibility = View.GONE

        // Resetear el margen superior del RecyclerView
        val layoutParams = binding.recyclerViewSigloTv.layoutParams
        // Only adjusted when the RecyclerView sits in a FrameLayout; the 16 here and the 8 below
        // are raw pixels, not dp.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.topMargin = 16
            binding.recyclerViewSigloTv.layoutParams = layoutParams
        }
        
        // Resetear padding del padre (root view del item)
        binding.root.setPadding(
            binding.root.paddingLeft,
            8,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }

    fun setSectionTitle(title: String) {
        binding.tvSectionNameInside.text = title
        // Asegurar que el título es visible
        binding.tvSectionNameInside.visibility = View.VISIBLE
    }
}
