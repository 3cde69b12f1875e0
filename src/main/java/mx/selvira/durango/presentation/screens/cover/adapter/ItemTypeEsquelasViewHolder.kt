/*
 * Shows a horizontal carousel of esquela cards with a row of dot indicators under it. The
 * constructor sets the adapter and a horizontal layout manager, waits until the carousel has been
 * measured to apply padding and spacing, and registers a scroll listener that redraws the dots
 * from the first visible position. bind maps each esquela to a carousel item and submits the list,
 * then in two posted steps scrolls back to the first card and draws the dots. With more than
 * MAX_VISIBLE_DOTS items the row becomes a seven-view window with ellipsis markers instead of one
 * dot per item.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.R
import mx.selvira.durango.databinding.NoteTypeEsquelasBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaCarouselAdapter
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaItem

/**
 * hasFelicitaciones only changes the bottom margin set once in init; onClickEsquela is called with
 * the original esquela behind whichever card is tapped.
 */
class ItemTypeEsquelasViewHolder(
    private val binding: NoteTypeEsquelasBinding,
    private val onClickEsquela: (NoteUI.EsquelaUI) -> Unit,
    private val hasFelicitaciones: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read both by bind and by the scroll listener, which takes the dot count from its itemCount.
     */
    private val adapter = EsquelaCarouselAdapter()
    private var isInitialized = false

    init {
        // Runs once per holder, because hasFelicitaciones is fixed at construction; it casts the
        // root's existing layout params, so the root must already have margin layout params.
        adjustMarginBottom()

        binding.recyclerViewEsquelas.adapter = adapter
        binding.recyclerViewEsquelas.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        val context = binding.root.context
        // Posted because the carousel's width is still 0 before its first layout, and
        // applyCarouselLayout sizes its padding from that width.
        binding.recyclerViewEsquelas.post {
            applyCarouselLayout(context)
        }

        binding.recyclerViewEsquelas.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 while no child is laid out.
                var currentPosition = layoutManager.findFirstVisibleItemPosition()

                // Si el adaptador tiene items pero la posición es -1, forzamos el 0 a efectos visuales
                if (currentPosition < 0) {
                    currentPosition = 0
                }

                // Every scroll callback rebuilds the whole dot row from scratch.
                updateDots(currentPosition, adapter.itemCount)
            }
        })
    }

    // Ajustar margin bottom
    private fun adjustMarginBottom() {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val densityTimes = binding.root.context.resources.displayMetrics.density
        // Example: at density 2.0, 150 dp gives a bottom margin of 300 px; with felicitaciones
        // below, the margin is 0.
        val extraDp = if (hasFelicitaciones) 0 else 150

        params.bottomMargin = (extraDp * densityTimes).toInt()
        binding.root.layoutParams = params
    }

    // Aplicar Layout al Carrusel
    private fun applyCarouselLayout(context: Context) {
        val recyclerViewWidth = binding.recyclerViewEsquelas.width
        val cardWidthLarge = context.resources.getDimensionPixelSize(R.dimen.little_light_card_width)
        // The item spacing resource is scaled by 1.7 and truncated, e.g. 24 px becomes 40 px.
        val spacingPx = (context.resources.getDimensionPixelSize(R.dimen.viewpager_item_spacing) * 1.7).toInt()

        // The right padding leaves room for one card plus its gap, so the last card can still
        // scroll to the left edge; e.g. width 1080, card 700, spacing 40 gives 340 px of padding.
        binding.recyclerViewEsquelas.setPadding(0, 0, recyclerViewWidth - cardWidthLarge - spacingPx, 0)
        // With clipping off, cards stay drawn while they move through the padding area instead of
        // being cut at its edge.
        binding.recyclerViewEsquelas.setClipToPadding(false)
        binding.recyclerViewEsquelas.setClipChildren(false)
        binding.recyclerViewEsquelas.overScrollMode = View.OVER_SCROLL_NEVER

        // Evita añadir la decoración más de una vez
        if (binding.recyclerViewEsquelas.itemDecorationCount == 0) {
            binding.recyclerViewEsquelas.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the right side gets an offset, so each card, including the last, is
                    // followed by one gap.
                    outRect.right = spacingPx
                }
            })
        }
    }


    // Crear Indicadores (Puntos)
    private fun addDot(container: LinearLayout, isSelected: Boolean, isEllipsis: Boolean) {
        val dot = View(container.context)
        val size = container.context.resources.getDimensionPixelSize(R.dimen.dots_indicator_size)
        val params: ViewGroup.MarginLayoutParams =
            LinearLayout.LayoutParams(size, size)
        // Half the dot size on each side puts dot centres two dot sizes apart.
        val margin = size / 2
        params.setMargins(margin, 0, margin, 0)
        dot.layoutParams = params

        // The ellipsis check comes first, so an ellipsis view is never drawn as selected.
        val drawableRes = when {
            isEllipsis -> R.drawable.ellipsis_dot
            isSelected -> R.drawable.selected_dot
            else -> R.drawable.unselected_dot
        }
        dot.background = ContextCompat.getDrawable(container.context, drawableRes)
        container.addView(dot)
    }

    /**
     * Only reached when itemCount exceeds MAX_VISIBLE_DOTS; every branch adds exactly seven views.
     */
    private fun createDynamicDots(container: LinearLayout, currentPosition: Int, itemCount: Int) {
        val visibleCount = MAX_VISIBLE_DOTS
        when {
            // Start: six dots for items 0 to 5 and then an ellipsis; e.g. position 1 selects the
            // second dot.
            currentPosition < 3 -> {
                // Fase Inicial
                for (i in 0 until visibleCount - 1) {
                    addDot(container, i == currentPosition, false)
                }
                addDot(container, false, true)
            }

            // End: ellipsis, then dots for the last six items; e.g. 20 items at position 18 shows
            // items 14 to 19 with the fifth dot selected.
            currentPosition >= itemCount - 3 -> {
                // Fase Final
                addDot(container, false, true)
                for (i in (itemCount - (visibleCount - 1)) until itemCount) {
                    addDot(container, i == currentPosition, false)
                }
            }

            else -> {
                // Fase Media
                addDot(container, false, true)
                // Middle: five dots centred on the current item, so the selected dot is always the
                // third; e.g. position 3 shows items 1 to 5.
                for (i in currentPosition - 2..currentPosition + 2) {
                    addDot(container, i == currentPosition, false)
                }
                addDot(container, false, true)
            }
        }
    }

    private fun updateDots(currentPosition: Int, itemCount: Int) {
        val dotsContainer = binding.dotsIndicatorEsquelas

        // Zero or one card needs no indicator, so the row is cleared and collapsed.
        if (itemCount <= 1) {
            dotsContainer.removeAllViews()
            dotsContainer.visibility = View.GONE
            return
        }

        if (dotsContainer.visibility != View.VISIBLE) dotsContainer.visibility = View.VISIBLE
        dotsContainer.removeAllViews()

        // Up to seven items get one dot each, with no ellipsis.
        if (itemCount <= MAX_VISIBLE_DOTS) {
            for (i in 0 until itemCount) {
                addDot(dotsContainer, i == currentPosition, false)
            }
        } else {
            createDynamicDots(dotsContainer, currentPosition, itemCount)
        }
        dotsContainer.requestLayout()
    }

    fun bind(item: NoteUI.ItemTypeEsquelas) {
        binding.dotsIndicatorEsquelas.visibility = View.VISIBLE
        val esquelaItems = item.esquelas.map { esquela ->
            EsquelaItem(
                id = esquela.id,
                image = esquela.urlMedium.ifEmpty { esquela.image },
                section = esquela.section,
                date = esquela.date,
                clickItem = { onClickEsquela(esquela) }
            )
        }
        // The callback runs once the adapter has committed the new list, so scrolling and dot
        // counts see the new items.
        adapter.submitList(esquelaItems) {
            isInitialized = true
            binding.recyclerViewEsquelas.post {
                val layoutManager = binding.recyclerViewEsquelas.layoutManager as LinearLayoutManager
                if (esquelaItems.isNotEmpty()) {
                    // Returns the carousel to the first card, so a holder bound again does not
                    // keep its earlier scroll offset.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
                // Posted a second time so the visible position is read after the scroll has been
                // laid out.
                binding.recyclerViewEsquelas.post {
                    val newPosition = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
                    updateDots(newPosition, esquelaItems.size)
                    if (esquelaItems.size > 1) binding.dotsIndicatorEsquelas.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Limits the dot row to seven views; longer lists use the windowed layout in
         * createDynamicDots.
         */
        private const val MAX_VISIBLE_DOTS = 7
    }
}
