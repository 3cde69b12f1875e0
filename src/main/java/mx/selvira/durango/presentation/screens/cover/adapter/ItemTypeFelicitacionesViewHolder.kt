/*
 * Shows a horizontal carousel of felicitaciones with a row of dot indicators, following the same
 * steps as the esquelas carousel. The constructor sets a horizontal layout manager, waits for
 * measurement before setting padding and spacing, and redraws the dots on every scroll. bind
 * submits the felicitaciones directly, since the adapter receives the click callback, then scrolls
 * to the first card and draws the dots in two posted steps. The dot row always has one dot per
 * item, with no windowing and no hiding for short lists.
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
import mx.selvira.durango.databinding.NoteTypeFelicitacionesBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.felicitaciones.FelicitacionCarouselAdapter

class ItemTypeFelicitacionesViewHolder(
    private val binding: NoteTypeFelicitacionesBinding,
    private val onClickFelicitacion: (NoteUI.FelicitacionUI) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click callback is passed straight to the adapter, so this holder never wraps items
     * itself.
     */
    private val adapter = FelicitacionCarouselAdapter(onClickFelicitacion)
    private var isInitialized = false

    init {
        // Configurar RecyclerView
        binding.recyclerViewFelicitaciones.adapter = adapter
        binding.recyclerViewFelicitaciones.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        // Configurar espaciado del carrusel una vez medido
        val context = binding.root.context
        // Posted because the carousel width is still 0 before its first layout.
        binding.recyclerViewFelicitaciones.post {
            configureRecyclerView(context)
        }

        // Listener para actualizar indicadores
        binding.recyclerViewFelicitaciones.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // A negative first visible position, when no child is laid out, is shown as
                // position 0.
                val currentPosition = if (layoutManager.findFirstVisibleItemPosition() < 0)
                    0 else layoutManager.findFirstVisibleItemPosition()
                updateDots(currentPosition, adapter.itemCount)
            }
        })
    }

    private fun configureRecyclerView(context: Context) {
        val recyclerView = binding.recyclerViewFelicitaciones

        val cardWidthLarge = context.resources.getDimensionPixelSize(R.dimen.little_light_card_width)
        // The spacing resource is scaled by 1.7 and truncated, e.g. 24 px becomes 40 px.
        val itemSpacingPx = (context.resources.getDimensionPixelSize(R.dimen.viewpager_item_spacing) * 1.7).toInt()

        // Aplicar espacio restante
        val recyclerWidth = recyclerView.width
        // Example: width 1080, card 700 and spacing 40 leave 340 px of right padding, room for one
        // card plus its gap, so the last card can reach the left edge.
        val remainingSpace = recyclerWidth - cardWidthLarge - itemSpacingPx
        recyclerView.setPadding(0, 0, remainingSpace, 0)
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Item decoration para spacing
        if (recyclerView.itemDecorationCount == 0) { // Evita duplicar la decoración
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the right side gets an offset, so every card, including the last, is
                    // followed by one gap.
                    outRect.right = itemSpacingPx
                }
            })
        }
    }

    /**
     * Actualizar indicadores
     */
    private fun updateDots(currentPosition: Int, itemCount: Int) {
        val dotsContainer = binding.dotsIndicatorFelicitaciones
        // The row is always made visible, so an empty list shows an empty row and one item shows a
        // single dot.
        if (dotsContainer.visibility != View.VISIBLE) dotsContainer.visibility = View.VISIBLE
        dotsContainer.removeAllViews()

        // Every item gets its own dot, so the row grows as wide as the list is long.
        for (index in 0 until itemCount) {
            val dot = android.view.View(dotsContainer.context)
            val size = dotsContainer.context.resources.getDimensionPixelSize(R.dimen.dots_indicator_size)

            // Margen simétrico
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(size, size)
            // Half the dot size on each side puts dot centres two dot sizes apart.
            val margin = size / 2
            params.setMargins(margin, 0, margin, 0)

            dot.layoutParams = params

            val bgRes = if (index == currentPosition) R.drawable.selected_dot else R.drawable.unselected_dot
            dot.background = ContextCompat.getDrawable(dotsContainer.context, bgRes)
            dotsContainer.addView(dot)
        }
    }

    /**
     * Bind con auto-scroll al inicio
     */
    fun bind(item: NoteUI.ItemTypeFelicitaciones) {
        binding.dotsIndicatorFelicitaciones.visibility = View.VISIBLE
        // The callback runs after the adapter has committed the new list, so the scroll and the
        // dot count use the new items.
        adapter.submitList(item.felicitaciones) {
            // Callback después de submitList
            isInitialized = true
            binding.recyclerViewFelicitaciones.post {
                val layoutManager = binding.recyclerViewFelicitaciones.layoutManager as LinearLayoutManager

                // Scroll al inicio
                if (item.felicitaciones.isNotEmpty()) {
                    // Returns to the first card, so a holder bound again does not keep its earlier
                    // scroll offset.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }

                // Actualizar indicadores
                binding.recyclerViewFelicitaciones.post {
                    // Read in a second post so the position reflects the layout after the scroll.
                    val newPosition = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
                    updateDots(newPosition, item.felicitaciones.size)
                    // Asegura que los dots estén visibles
                    binding.dotsIndicatorFelicitaciones.visibility = View.VISIBLE
                }
            }
        }
    }

}
