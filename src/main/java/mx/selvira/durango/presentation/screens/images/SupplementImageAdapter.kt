package mx.selvira.durango.presentation.screens.images

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import mx.selvira.durango.databinding.ItemPdfPageBinding

/**
 * Adapter para mostrar las imágenes del suplement
 */
class SupplementImageAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<SupplementImageAdapter.ImageViewHolder>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemPdfPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    /**
     * The position indexes the list given at construction. That list is never replaced, so it
     * always matches getItemCount.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Both views get the same URL. Only the thumbnail shows a gray placeholder while it loads.
        holder.bind(imageUrls[position])
    }

    override fun getItemCount(): Int = imageUrls.size

    /**
     * ViewHolder para cada imagen
     */
    inner class ImageViewHolder(private val binding: ItemPdfPageBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Carga la imagen en la miniatura y en la vista con zoom
         */
        fun bind(imageUrl: String) {
            // Cargar la miniatura
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(android.R.color.darker_gray)
                .fitCenter()
                .into(binding.thumbnailImageView)

            // Cargar la imagen en la vista con zoom
            Glide.with(binding.root.context)
                .load(imageUrl)
                .fitCenter()
                .into(binding.zoomImageView)
        }
    }
}
