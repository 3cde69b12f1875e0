/*
 * Shows supplements in a horizontal carousel using a plain RecyclerView.Adapter that keeps its own
 * list instead of diffing. submitList swaps the list and redraws every row. Each bind loads the
 * cover with Glide, fills title and date, and routes taps to onSupplementClick, which defaults to
 * doing nothing.
 */
package mx.selvira.durango.presentation.screens.printed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import mx.selvira.durango.databinding.ItemSupplementCarouselBinding
import mx.selvira.durango.domain.models.printedscreen.Supplements

class SupplementsCarouselAdapter(
    private val onSupplementClick: (Supplements) -> Unit = {}
) : RecyclerView.Adapter<SupplementsCarouselAdapter.CarouselViewHolder>() {

    private var supplements: List<Supplements> = emptyList()

    // The given list is stored as is, and notifyDataSetChanged rebinds all rows without move or
    // change animations.
    fun submitList(newSupplements: List<Supplements>) {
        supplements = newSupplements
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val binding = ItemSupplementCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // The position is always below getItemCount, so indexing the current list stays in range.
        holder.bind(supplements[position])
    }

    override fun getItemCount(): Int = supplements.size

    inner class CarouselViewHolder(
        private val binding: ItemSupplementCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(supplement: Supplements) {
            // Glide ties the request to the view's context, and loading into the same ImageView
            // replaces any request left from an earlier bind.
            Glide.with(binding.root.context)
                .load(supplement.cover)
                .fitCenter()
                .into(binding.supplementImage)

            binding.supplementTitle.text = supplement.title
            binding.supplementDate.text = supplement.date

            binding.root.setOnClickListener {
                onSupplementClick(supplement)
            }
        }
    }
}
