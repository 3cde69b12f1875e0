/*
 * Shows a carousel note as a horizontal RecyclerView of LittleLightItem cards and keeps a row of
 * dot views in step with the first visible card. The constructor wires the adapter, layout
 * manager, end padding, spacing decoration and listeners once. bind and updateInnerItems then only
 * submit new lists. Every path, whether bind, updateInnerItems, scroll or adapter change, redraws
 * the dots through updateDots from the first visible position. The isInitialized flag is shared
 * between bind and the adapter observer and keeps the observer silent until the first bind has
 * committed its list.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTypeNosotrosCarouselBinding
import mx.selvira.durango.presentation.screens.cover.CoverSharedViewModel
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightAdapter
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightItem
import mx.selvira.durango.utils.formatIfTime

/**
 * ViewHolder for the "Nosotros" carousel: a horizontal list of LittleLightItem cards
 * with a dots indicator.
 */
class ItemTypeNosotrosCarouselViewHolder(
    private val binding: NoteTypeNosotrosCarouselBinding,
    private val onSaveAction: (NoteUI.ItemTypeNosotrosCarousel, Long) -> Unit,
    private val onClickListener: (NoteUI.ItemTypeNosotrosCarousel, Long) -> Unit,
    private val sharedViewModel: CoverSharedViewModel
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = LittleLightAdapter()
    /**
     * Set only in the commit callback of bind, so updateInnerItems alone never enables the
     * observer below.
     */
    private var isInitialized = false

    init {
        // Configure RecyclerView with adapter and layout manager at construction time
        binding.recyclerViewNosotros.adapter = adapter
        binding.recyclerViewNosotros.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        // Once the view is measured, pad the end so the last card can scroll to the start
        val context = binding.root.context
        // Posted because the RecyclerView has no width during construction. The message runs after
        // the first layout pass.
        binding.recyclerViewNosotros.post {
            // Worked example: width 1080, card 300 and spacing 16 give end padding 764, leaving
            // room for the last card to scroll up to the start edge.
            val remainingSpace = binding.recyclerViewNosotros.width -
                    context.resources.getDimensionPixelSize(R.dimen.little_light_card_width) -
                    context.resources.getDimensionPixelSize(R.dimen.viewpager_item_spacing)

            val spacingPx = context.resources.getDimensionPixelSize(R.dimen.viewpager_item_spacing)

            binding.recyclerViewNosotros.apply {
                setPadding(0, 0, remainingSpace, 0)
                // Without this, the cards would be cut off at the padding edge instead of drawing
                // into the padded area while scrolling.
                clipToPadding = false
                clipChildren = false
                overScrollMode = View.OVER_SCROLL_NEVER
                // Add the spacing decoration only once
                if (itemDecorationCount == 0) {
                    // Adds spacingPx to the right of every card, the last one included, because it
                    // never checks the position.
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.right = spacingPx
                        }
                    })
                }
            }
        }

        // Register adapter data observer to auto-update dots when data changes
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (isInitialized) {
                    val layoutManager = binding.recyclerViewNosotros.layoutManager as LinearLayoutManager
                    var visible = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out. Clamping
                    // it makes the first dot the highlighted one.
                    if (visible < 0) visible = 0
                    updateDots(visible, adapter.itemCount)
                }
            }
        })

        // Update dots on scroll
        binding.recyclerViewNosotros.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Also called after a layout changes the scroll range, with dx and dy both 0, so the
            // dots can refresh without user scrolling.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                var visible = layoutManager.findFirstVisibleItemPosition()
                if (visible < 0) visible = 0
                updateDots(visible, adapter.itemCount)
            }
        })
    }

    /**
     * Rebuilds every dot from scratch on each call. With itemCount 4 and selectedPosition 2, the
     * third dot gets selected_dot and the others get unselected_dot. A selectedPosition outside
     * the range leaves all dots unselected.
     */
    private fun updateDots(selectedPosition: Int, itemCount: Int) {
        val dotsLayout = binding.dotsIndicatorNosotros

        if (dotsLayout.visibility != View.VISIBLE) {
            dotsLayout.visibility = View.VISIBLE
        }

        // Clear existing dots
        dotsLayout.removeAllViews()

        // One dot per item, the selected one highlighted
        for (i in 0 until itemCount) {
            val dot = View(dotsLayout.context)
            val size = dotsLayout.context.resources.getDimensionPixelSize(R.dimen.dots_indicator_size)
            val params = LinearLayout.LayoutParams(size, size)
            // Half a dot on each side gives one dot's width of gap between neighbouring dots.
            params.setMargins(size / 2, 0, size / 2, 0)
            dot.layoutParams = params
            dot.background = ContextCompat.getDrawable(
                dotsLayout.context,
                if (i == selectedPosition) R.drawable.selected_dot else R.drawable.unselected_dot
            )
            dotsLayout.addView(dot)
        }
    }

    fun bind(item: NoteUI.ItemTypeNosotrosCarousel) {
        binding.dotsIndicatorNosotros.visibility = View.VISIBLE
        // Each card's callbacks capture the whole carousel item plus the note id, so handlers know
        // both which carousel and which note was tapped.
        val littleLightItems = item.notes.map { note ->
            LittleLightItem(
                note.id,
                note.url,
                note.locator,
                note.title,
                note.section,
                note.date.formatIfTime(),
                note.isSaved,
                { onSaveAction(item, note.id) },
                { onClickListener(item, note.id) }
            )
        }
        // The callback runs only after the adapter has committed the new list, so itemCount and
        // positions reflect these items.
        adapter.submitList(littleLightItems) {
            isInitialized = true
            // Defer the dots update until the new items are laid out
            binding.recyclerViewNosotros.post {
                val layoutManager = binding.recyclerViewNosotros.layoutManager as LinearLayoutManager
                // A second post waits one more message-loop pass so the layout for the new items
                // has run before reading the first visible position.
                binding.recyclerViewNosotros.post {
                    var visible = layoutManager.findFirstVisibleItemPosition()
                    if (visible < 0) visible = 0
                    updateDots(visible, littleLightItems.size)
                    binding.dotsIndicatorNosotros.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Update inner items without rebinding
     */
    fun updateInnerItems(innerItems: List<LittleLightItem>) {
        // Takes ready-built items, so no note mapping or callback wiring happens here. The dot
        // count comes from innerItems.size.
        adapter.submitList(innerItems) {
            // Defer the dots update until the new items are laid out
            binding.recyclerViewNosotros.post {
                val layoutManager = binding.recyclerViewNosotros.layoutManager as LinearLayoutManager
                binding.recyclerViewNosotros.post {
                    var visible = layoutManager.findFirstVisibleItemPosition()
                    if (visible < 0) visible = 0
                    updateDots(visible, innerItems.size)
                    binding.dotsIndicatorNosotros.visibility = View.VISIBLE
                }
            }
        }
    }

}
