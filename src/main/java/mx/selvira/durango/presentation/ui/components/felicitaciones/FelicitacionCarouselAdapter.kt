/*
 * Shows greeting notes (NoteUI.FelicitacionUI) as cards in a RecyclerView list fed through
 * ListAdapter. Each card shows the note's image twice: sharp in the foreground and blurred behind
 * it. Both image views are hidden when the note has no image. A tap on a card hands the note to
 * the onClick callback. DiffCallback matches notes by id so list updates only rebind the cards
 * that changed.
 */
package mx.selvira.durango.presentation.ui.components.felicitaciones

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemEsquelaCardBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.loadImage

/**
 * onClick defaults to a no-op, so the adapter can be created without handling taps.
 */
class FelicitacionCarouselAdapter(
    private val onClick: (NoteUI.FelicitacionUI) -> Unit = {},

) : ListAdapter<NoteUI.FelicitacionUI, FelicitacionCarouselAdapter.FelicitacionViewHolder>(
    DiffCallback()
) {

    inner class FelicitacionViewHolder(private val binding: ItemEsquelaCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NoteUI.FelicitacionUI) {

            // Imagen principal
            if (item.image.isNotEmpty()) {
                binding.ivEsquelaImage.loadImage(
                    itemView.context,
                    item.image
                )
                binding.ivEsquelaImage.beVisible()

                // Imagen difuminada de fondo
                binding.ivEsquelaBlurBg.loadImage(itemView.context, item.image)

                // RenderEffect exists only from API 31 (S) on. Older devices get a plain 0.6 alpha
                // on the background view instead of a real blur.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API nivel 31 o superior: podemos usar RenderEffect
                    binding.ivEsquelaBlurBg.post {
                        // The blur radius is 25 pixels on each axis. CLAMP extends the edge pixels
                        // past the bounds while sampling.
                        val blurEffect = RenderEffect.createBlurEffect(
                            25f, // radius X
                            25f, // radius Y
                            Shader.TileMode.CLAMP
                        )
                        binding.ivEsquelaBlurBg.setRenderEffect(blurEffect)
                    }
                } else {
                    // Para versiones < API 31, podemos aplicar una alternativa
                    // Por ejemplo, aumentar la transparencia para simular un efecto difuminado
                    binding.ivEsquelaBlurBg.alpha = 0.6f
                }

                binding.ivEsquelaBlurBg.beVisible()
            } else {
                // Holders are recycled, so both views are hidden here to undo visibility left over
                // from a previous item that had an image.
                binding.ivEsquelaImage.beGone()
                binding.ivEsquelaBlurBg.beGone()
            }
            // Click en el item
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FelicitacionViewHolder {
        val binding = ItemEsquelaCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FelicitacionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FelicitacionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<NoteUI.FelicitacionUI>() {
        override fun areItemsTheSame(
            oldItem: NoteUI.FelicitacionUI,
            newItem: NoteUI.FelicitacionUI
        ): Boolean {
            // Identity is the note id, so an edited note with the same id animates as a change
            // rather than a remove plus insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NoteUI.FelicitacionUI,
            newItem: NoteUI.FelicitacionUI
        ): Boolean {
            // The equals of FelicitacionUI decides whether a matched item must be rebound.
            return oldItem == newItem
        }
    }
}
