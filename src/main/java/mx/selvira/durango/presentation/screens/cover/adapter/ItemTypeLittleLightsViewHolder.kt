/*
 * Shows a horizontal carousel of "little light" notes inside one row of the cover list, with a row
 * of dots under it that marks the first visible card. bind turns a NoteUI item into
 * LittleLightItem rows whose save and click lambdas report the parent item and the note id, while
 * updateInnerItems submits prepared rows directly. Both restore the scroll position kept in
 * CoverSharedViewModel, which the scroll listener keeps current, and then redraw the dots two
 * posted frames later. Peek padding and item spacing are applied once the RecyclerView has a
 * measured width.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTypeLittleLightsBinding
import mx.selvira.durango.presentation.screens.cover.CoverSharedViewModel
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightAdapter
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightItem
import mx.selvira.durango.utils.formatIfTime

class ItemTypeLittleLightsViewHolder(private val binding: NoteTypeLittleLightsBinding,
                                     private val onSaveAction: (NoteUI.ItemTypeLittleLights, Long) -> Unit,
                                     private val onClickListener: (NoteUI.ItemTypeLittleLights, Long) -> Unit,
                                     private val sharedViewModel: CoverSharedViewModel) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = LittleLightAdapter()
    /**
     * Becomes true only in bind's submitList callback; until then the data observer leaves the
     * dots alone. updateInnerItems never sets it.
     */
    private var isInitialized = false

init {
    binding.recyclerViewLittleLights.adapter = adapter
    binding.recyclerViewLittleLights.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    
    // Apply padding and spacing once the RecyclerView has been measured
    binding.recyclerViewLittleLights.post {
        layoutRecyclerView(this, binding.root.context)
    }
    
    // Redraws the dots when the adapter reports a whole-data change, so the dot count follows the
    // list size.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            if (isInitialized) {
                val manager = binding.recyclerViewLittleLights.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so it is
                // clamped to 0 and the first dot is highlighted.
                val firstVisibleItem = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
                updateDots(firstVisibleItem, adapter.itemCount)
            }
        }
    })
    binding.recyclerViewLittleLights.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
            updateDots(firstVisibleItem, adapter.itemCount)
            // Saves the position in the shared view model so a later bind or updateInnerItems call
            // can scroll back to it.
            sharedViewModel.setLittleLightsScrollPosition(firstVisibleItem)
        }
    })
}
    /**
     * Rebuilds every dot on each call rather than only changing the highlight. Each dot is
     * dots_indicator_size square with half that size as left and right margin, so a 10px size puts
     * dot centres 20px apart. Only the dot at currentIndex gets the selected drawable, so an index
     * of count or more highlights none.
     */
    private fun updateDots(currentIndex: Int, count: Int) {
        binding.dotsIndicator.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            removeAllViews()
            repeat(count) { index ->
                val dot = View(context).apply {
                    val size = context.resources.getDimensionPixelSize(R.dimen.dots_indicator_size)
                    val params = LinearLayout.LayoutParams(size, size).apply {
                        val margin = size / 2
                        setMargins(margin, 0, margin, 0)
                    }
                    layoutParams = params
                    background = ContextCompat.getDrawable(context, if (index == currentIndex) R.drawable.selected_dot else R.drawable.unselected_dot)
                }
                addView(dot)
            }
        }
    }

    fun bind(item: NoteUI.ItemTypeLittleLights) {
        binding.dotsIndicator.visibility = View.VISIBLE
        val littleLightItems = item.notes.map { note ->
            LittleLightItem(
                id = note.id,
                image = note.url,
                locator = note.locator,
                title = note.title,
                section = note.section,
                date = note.date.formatIfTime(),
                isSaved = note.isSaved,
                action = { onSaveAction(item, note.id) },
                clickItem = { onClickListener(item, note.id) }
            )
        }
        // Read before submitting, because scroll callbacks during the new layout can overwrite the
        // stored value before the commit callback runs.
        val currentIndex = sharedViewModel.littleLightsScrollPositionValue
        adapter.submitList(littleLightItems) {
            // Set only after the list is committed, so the observer cannot draw dots for the old
            // list.
            isInitialized = true
            binding.recyclerViewLittleLights.post {
                val manager = binding.recyclerViewLittleLights.layoutManager as LinearLayoutManager
                // A position saved from a longer list is ignored: a stored 5 with only 3 items
                // leaves the current scroll as it is.
                if (currentIndex < littleLightItems.size) {
                    manager.scrollToPosition(currentIndex)
                }
                // The second post waits for the scroll to be laid out, so
                // findFirstVisibleItemPosition reports the restored card and not the old one.
                binding.recyclerViewLittleLights.post {
                    val firstVisibleItem = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
                    updateDots(firstVisibleItem, littleLightItems.size)
                    binding.dotsIndicator.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Follows the same restore-then-redraw sequence as bind, without mapping notes or setting
     * isInitialized.
     */
    fun updateInnerItems(innerItems: List<LittleLightItem>) {
        val currentIndex = sharedViewModel.littleLightsScrollPositionValue
        adapter.submitList(innerItems) {
            binding.recyclerViewLittleLights.post {
                val manager = binding.recyclerViewLittleLights.layoutManager as LinearLayoutManager
                if (currentIndex < innerItems.size) {
                    manager.scrollToPosition(currentIndex)
                }
                binding.recyclerViewLittleLights.post {
                    val firstVisibleItem = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
                    updateDots(firstVisibleItem, innerItems.size)
                    binding.dotsIndicator.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Layout the RecyclerView based on its dimensions (from cardWidth and spacing).
         * @param holder The ViewHolder containing the RecyclerView
         * @param context The context to access resources
         */
        fun ItemTypeLittleLightsViewHolder.layoutRecyclerView(holder: ItemTypeLittleLightsViewHolder,
                                                              context: Context) {
            // Get the actual width of the RecyclerView after layout
            val recyclerViewWidth = holder.binding.recyclerViewLittleLights.width
            // Get the card width from resources
            val cardWidth = context.resources.getDimensionPixelSize(R.dimen.little_light_card_width)
            // Get the spacing between items
            val spacing = context.resources.getDimensionPixelSize(R.dimen.viewpager_item_spacing)
            // Set padding to show a peek of the next card
            holder.binding.recyclerViewLittleLights.setPadding(
                0, // Left padding - none
                0, // Top padding - none
                recyclerViewWidth - cardWidth - spacing, // Right padding - peek
                0 // Bottom padding - none
            )
            // With clipping off, cards can draw inside the right padding, so the next card shows
            // in that padding instead of being cut off at the content edge.
            holder.binding.recyclerViewLittleLights.clipToPadding = false
            holder.binding.recyclerViewLittleLights.clipChildren = false
            holder.binding.recyclerViewLittleLights.overScrollMode = View.OVER_SCROLL_NEVER
            // Add spacing between items
            if (holder.binding.recyclerViewLittleLights.itemDecorationCount == 0) {
                holder.binding.recyclerViewLittleLights.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        // Only the right side gets an offset. With a width of 360, a card width of
                        // 300 and spacing of 16, the right padding is 44. The content area is then
                        // 316, exactly one card plus its gap, and the first 44px of the next card
                        // show in the padding.
                        outRect.right = spacing
                    }
                })
            }
        }
    }
}
