/*
 * Binds a list of EsquelaItem to card views, each showing the item's image over a blurred copy of
 * it and opening EsquelaFullscreenDialog when tapped. ListAdapter diffs each submitted list with
 * DiffCallback; onCreateViewHolder inflates the card and onBindViewHolder hands the item at that
 * position to EsquelaViewHolder.bind.
 */
package mx.selvira.durango.presentation.ui.components.esquelas

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemEsquelaCardBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.loadImage

class EsquelaCarouselAdapter :
    ListAdapter<EsquelaItem, EsquelaCarouselAdapter.EsquelaViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EsquelaViewHolder {
        val binding = ItemEsquelaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EsquelaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EsquelaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class EsquelaViewHolder(private val binding: ItemEsquelaCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EsquelaItem) {

            // An empty image string hides both image views; the else branch is needed because
            // recycled holders may still show a previous item's image.
            if (item.image.isNotEmpty()) {
                binding.ivEsquelaImage.run {
                    loadImage(binding.root.context, item.image)
                    beVisible()
                }

                // Background borroso
                binding.ivEsquelaBlurBg.run {
                    loadImage(binding.root.context, item.image)

                    // From API 31 (S) the copy is blurred with a RenderEffect; older versions only
                    // dim it to 60% opacity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The blur is queued with post, so it runs later from the view's message
                        // queue rather than during the bind.
                        post { blurBackground(this@EsquelaViewHolder) }
                    } else {
                        alpha = 0.6f
                    }

                    beVisible()
                }
            } else {
                binding.ivEsquelaImage.beGone()
                binding.ivEsquelaBlurBg.beGone()
            }

            // Click abre la esquela en pantalla completa
            binding.root.setOnClickListener {
                openFullscreen(item, it)
            }
        }

        // -----------------------------
        // Blur de Fondo (API 31+)
        // -----------------------------
        @RequiresApi(Build.VERSION_CODES.S)
        private fun blurBackground(holder: EsquelaViewHolder) {
            // Radius 20 in both directions; CLAMP repeats the edge pixels, so the blur does not
            // fade out at the borders.
            val effect = RenderEffect.createBlurEffect(
                20f,
                20f,
                Shader.TileMode.CLAMP
            )

            holder.binding.ivEsquelaBlurBg.setRenderEffect(effect)
        }

        // -----------------------------
        // Abrir pantalla completa
        // -----------------------------
        private fun openFullscreen(item: EsquelaItem, view: android.view.View?) {
            // A new dialog is built on each tap, filling the window and showing the same image URL
            // as the card.
            val dialog = EsquelaFullscreenDialog(
                context = binding.root.context,
                imageUrl = item.image
            )
            dialog.show()
        }
    }

    /**
     * Items with the same id count as the same card, and any difference in a data class field,
     * such as section or date, triggers a rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<EsquelaItem>() {
        override fun areItemsTheSame(oldItem: EsquelaItem, newItem: EsquelaItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EsquelaItem, newItem: EsquelaItem): Boolean =
            oldItem == newItem
    }
}
