/*
 * Shows notes as most-read cards, each with a locator header, title, author and a footer of
 * section and hour. Tapping a card passes its note to the onClick callback given at construction.
 * ListAdapter diffs each submitted list with DiffCallback: it matches rows by note id and redraws
 * only those whose note is no longer equal.
 */
package mx.selvira.durango.presentation.screens.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.MostReadItemBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.utils.safeOnClickListener

class MostReadAdapter(val onClick: (Note) -> Unit) :
    ListAdapter<Note, MostReadAdapter.MostReadViewHolder>(DiffCallback()) {
    override fun onBindViewHolder(holder: MostReadViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostReadViewHolder {
        val binding = MostReadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MostReadViewHolder(binding)
    }

    inner class MostReadViewHolder(private val binding: MostReadItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(note: Note) {
            binding.apply {
                headerNote.setTitle(note.locator)
                titleNote.text = note.title
                authorNote.text = note.author
                footerNote.apply {
                    setLeftTitle(note.section)
                    setRightTitle(note.hour)
                }
                // The listener is set again on every bind so a recycled row reports the note it
                // now shows, not an earlier one.
                root.safeOnClickListener { onClick(note) }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Note>() {
        override fun areItemsTheSame(oldItem: Note, newItem: Note) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Note, newItem: Note) = oldItem == newItem
    }
}
