/*
 * Shows a list of Note as cards in a RecyclerView. ListAdapter diffs each submitted list with
 * BlogsDiffCallback; every BlogViewHolder fills the title, author and section footer and sends
 * taps to the callback passed to the constructor.
 */
package mx.selvira.durango.presentation.screens.editorial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.BlogsBinding
import mx.selvira.durango.domain.models.Note

/**
 * Carrusel de blogs del editorial: una tarjeta por nota, con título, autor y sección.
 */
class BlogsCarouselAdapter(private val onItemClick: (Note) -> Unit) :
    ListAdapter<Note, BlogsCarouselAdapter.BlogViewHolder>(BlogsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val binding = BlogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the adapter so its companion click handler can reach the adapter's
        // private callback.
        return BlogViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BlogViewHolder(
        private val binding: BlogsBinding,
        private val adapter: BlogsCarouselAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Note) {
            binding.titleNote.text = item.title
            binding.authorNote.text = item.author
            binding.footerNote.setLeftTitle(item.section)
            // The listener is replaced on each bind, so a recycled view reports its current note.
            binding.root.setOnClickListener { view -> onItemClick(adapter, item, view) }
        }

        companion object {
            @JvmStatic
            fun onItemClick(adapter: BlogsCarouselAdapter, note: Note, view: View) {
                adapter.onItemClick(note)
            }
        }
    }

    class BlogsDiffCallback : DiffUtil.ItemCallback<Note>() {
        /**
         * Notes match by id, so an edited note keeps its card and is rebound in place, while
         * areContentsTheSame compares with equals to decide whether that rebind is needed.
         */
        override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean =
            oldItem == newItem
    }
}
