/*
 * Shows one group of notes as a horizontal carousel inside a list row, with an optional section
 * title and a row of dots that follows the first visible card. The constructor attaches the
 * adapter and layout manager, then waits for the first layout to size the end padding. That
 * padding lets the last card scroll to the start edge. `bind` submits the notes, chooses whether
 * dots are shown and shows or hides the title. Showing the title restores the margin and padding
 * captured at construction, while hiding it applies fixed values. A tap on a child card is
 * reported as a one-note group plus that note's id as text.
 */
package mx.selvira.durango.presentation.screens.editorial.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemEditorialGroupRecyclerviewBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.siglotv.SigloTvRecyclerAdapter

/**
 * ViewHolder for an editorial group: a horizontal [SigloTvRecyclerAdapter] whose items are
 * the articles in this group, with a dots indicator for the current position.
 */
class ItemTypeGroupEditorialRecyclerViewHolder(
    private val binding: ItemEditorialGroupRecyclerviewBinding,
    private val onClickListener: (NoteUI.ItemTypeGroup, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds. Each tap builds a new group holding only
     * the tapped note, with a null third argument.
     */
    private val adapter: SigloTvRecyclerAdapter = SigloTvRecyclerAdapter(
        { innerNote: InnerNoteUI ->
            // Wrap the tapped child article as an ItemTypeGroup identified by its own id.
            onClickListener(
                NoteUI.ItemTypeGroup(
                    innerNote.id,
                    listOf(innerNote),
                    null
                ),
                innerNote.id.toString()
            )
        }
    )

    /**
     * Read before any bind changes the margin, so `setSectionTitle` can restore it. It is null
     * when the params are not `FrameLayout` params, and then the margin is never restored.
     */
    private val defaultTopMargin =
        (binding.recyclerViewSigloTv.layoutParams as? FrameLayout.LayoutParams)?.topMargin
    /**
     * Captured for the same reason, so a row that lost its title can get its original top padding
     * back.
     */
    private val defaultPaddingTop = binding.root.paddingTop

    init {
        binding.recyclerViewSigloTv.adapter = adapter
        binding.recyclerViewSigloTv.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        // Deferred until the RecyclerView has been laid out, since its width is 0 before layout.
        binding.recyclerViewSigloTv.post {
            // 260 dp converted to pixels; at density 3 this is 780 px.
            val itemWidth = (260 * binding.root.context.resources.displayMetrics.density).toInt()
            val availableWidth = binding.recyclerViewSigloTv.width

            // Space reserved for the card's margins
            val marginSpace = (12 * binding.root.context.resources.displayMetrics.density).toInt()

            // Minimum end padding
            val endSpace = (40 * binding.root.context.resources.displayMetrics.density).toInt()

            // At density 2 the card is 520 px, the margin 24 and the minimum 80. With 1080 px
            // available the remainder is 536, which is at least 80, so the padding is 536. With
            // 600 px the remainder is 56, below 80, so the padding is 80.
            val finalEndSpace = if (availableWidth - (itemWidth + marginSpace) < endSpace) {
                endSpace
            } else {
                // Whatever width remains after the first card
                availableWidth - (itemWidth + marginSpace)
            }.toInt()

            // The start padding is kept, top and bottom padding become 0, and only the end padding
            // is recomputed.
            binding.recyclerViewSigloTv.setPadding(
                binding.recyclerViewSigloTv.paddingStart,
                0,
                finalEndSpace,
                0
            )
            // Lets cards draw into the end padding while scrolling instead of being cut off at it.
            binding.recyclerViewSigloTv.clipToPadding = false
            binding.recyclerViewSigloTv.clipChildren = false
            binding.recyclerViewSigloTv.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Set up dots indicator for the child articles.
     */
    private fun setupDots(itemCount: Int) {
        // Cleared first so a recycled holder does not pile dots from its previous group onto the
        // new one. With 0 or 1 notes the strip stays empty.
        binding.dotsIndicatorSigloTv.removeAllViews()

        if (itemCount <= 1) {
            return
        }

        val context = binding.root.context
        val dotSize = context.resources.getDimensionPixelSize(
            R.dimen.dots_indicator_size
        )

        repeat(itemCount) { index ->
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            // Half a dot of margin on each side gives one dot-width of space between neighbouring
            // dots.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            dot.layoutParams = params

            // The first dot starts as selected.
            val drawable = if (index == 0) {
                R.drawable.selected_dot
            } else {
                R.drawable.unselected_dot
            }
            dot.background = ContextCompat.getDrawable(context, drawable)
            binding.dotsIndicatorSigloTv.addView(dot)
        }

        // Removes every listener on this RecyclerView so a recycled holder does not keep one that
        // captured an older item count.
        binding.recyclerViewSigloTv.clearOnScrollListeners()

        binding.recyclerViewSigloTv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Returns -1 when nothing is visible; no dot index matches -1, so all dots show
                // unselected.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                updateDots(firstVisiblePosition, itemCount)
            }
        })
    }

    private fun updateDots(selectedPosition: Int, itemCount: Int) {
        repeat(binding.dotsIndicatorSigloTv.childCount) { index ->
            val dot = binding.dotsIndicatorSigloTv.getChildAt(index)
            val drawable = if (index == selectedPosition) {
                R.drawable.selected_dot
            } else {
                R.drawable.unselected_dot
            }
            // Each dot's background is reassigned on every scroll callback, including the ones
            // already in the right state.
            dot.background = ContextCompat.getDrawable(dot.context, drawable)
        }
    }

    /**
     * Bind an Editorial group: the adapter gets the individual articles
     * ([NoteUI.ItemTypeGroup.notes]).
     */
    fun bind(item: NoteUI.ItemTypeGroup) {
        adapter.submitList(item.notes)

        // Hide dots for the Blogs section
        if (item.sectionTitle?.equals("Blogs", ignoreCase = true) == true) {
            binding.dotsIndicatorSigloTv.visibility = View.GONE
        } else {
            binding.dotsIndicatorSigloTv.visibility = View.VISIBLE
            setupDots(item.notes.size)
        }

        // This is decided on every bind because holders are recycled, and each branch resets both
        // the margin and the padding.
        if (item.sectionTitle != null) {
            setSectionTitle(item.sectionTitle)
        } else {
            hideSectionTitle()
        }
    }

    fun hideSectionTitle() {
        binding.tvSectionNameInside.visibility = View.GONE

        val params =
            binding.recyclerViewSigloTv.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            // Reassigning the params makes the view pick up the changed margin.
            params.topMargin = 8
            binding.recyclerViewSigloTv.layoutParams = params
        }

        binding.root.setPadding(
            binding.root.paddingLeft, 8, binding.root.paddingRight, binding.root.paddingBottom
        )
    }

    fun setSectionTitle(title: String) {
        binding.tvSectionNameInside.text = title
        binding.tvSectionNameInside.visibility = View.VISIBLE

        val params =
            binding.recyclerViewSigloTv.layoutParams as? FrameLayout.LayoutParams
        // If the default margin could not be read, the current margin is left as it is.
        if (params != null && defaultTopMargin != null) {
            params.topMargin = defaultTopMargin
            binding.recyclerViewSigloTv.layoutParams = params
        }

        binding.root.setPadding(
            binding.root.paddingLeft, defaultPaddingTop, binding.root.paddingRight, binding.root.paddingBottom
        )
    }
}
