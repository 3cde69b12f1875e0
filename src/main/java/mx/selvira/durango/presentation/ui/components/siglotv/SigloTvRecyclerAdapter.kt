/*
 * Shows inner notes as cover-style rows with a title, an optional image, a play icon, a footer and
 * a divider, with list updates diffed by id and equality. The adapter passes its click callback to
 * each holder, and every bind sets all views again and attaches a row click that hands the item
 * back to the callback.
 */
package mx.selvira.durango.presentation.ui.components.siglotv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemCoverInnerBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.utils.formatIfTime

/**
 * RecyclerView Adapter especializado para Siglo TV.
 *
 * Usa ItemCoverInnerBinding.
 */
class SigloTvRecyclerAdapter(
    private val onClickListener: (InnerNoteUI) -> Unit,
    private val isCartones: Boolean = false
) : ListAdapter<InnerNoteUI, SigloTvRecyclerAdapter.SigloTvViewHolder>(DiffCallback()) {

    class SigloTvViewHolder(
        private val binding: ItemCoverInnerBinding,
        private val onClickListener: (InnerNoteUI) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title falls back to the section when it is null or blank, and the play icon shows
         * only when the locator starts with the video prefix checked below.
         */
        fun bind(item: InnerNoteUI) {
            // Layout parcial de Siglo TV: título, imagen (opcional), divisor y footer.

            // Título
            binding.tvTitle.text = item.title?.takeIf { it.isNotBlank() } ?: item.section.orEmpty()

            // Imagen (solo si existe)
            if (item.url.isNotEmpty()) {
                // The image is loaded from item.url only when that value is non-empty; otherwise
                // the image view is hidden.
                Glide.with(binding.ivImage.context)
                    .load(item.url)
                    .into(binding.ivImage)
                binding.ivImage.visibility = View.VISIBLE
            } else {
                binding.ivImage.visibility = View.GONE
            }

            // Iconos según si tiene video
            binding.ivPlay.visibility = if (item.locator.startsWith("siglo_tv_video|")) View.VISIBLE else View.GONE

            // Footer
            binding.footer.visibility = View.VISIBLE
            // The footer's left side shows the author, or the section when the author is null or
            // blank.
            binding.footer.setLeftTitle(item.author?.takeIf { it.isNotBlank() } ?: item.section)
            binding.footer.setRightTitle(item.date.formatIfTime())

            // Divider
            binding.divider.visibility = View.VISIBLE

            // Click en todo el row
            binding.root.setOnClickListener {
                onClickListener.invoke(item)
            }
        }
    }

    /**
     * Items match by id, and contents match by full equality of InnerNoteUI.
     */
    class DiffCallback : DiffUtil.ItemCallback<InnerNoteUI>() {
        override fun areItemsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The layout is inflated by resource id and then bound, without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SigloTvViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cover_inner, parent, false)
        val binding = ItemCoverInnerBinding.bind(view)
        return SigloTvViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: SigloTvViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
