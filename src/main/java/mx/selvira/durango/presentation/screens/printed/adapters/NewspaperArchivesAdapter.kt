/*
 * Shows a list of Printed items as cover images in a RecyclerView and reports taps back to the
 * constructor callback, which defaults to doing nothing. Lists arrive through ListAdapter's
 * submitList, and PrintedItemDiffCallback decides which rows changed. onCreateViewHolder inflates
 * a row and hands it the callback, and onBindViewHolder passes the item at that position to the
 * holder.
 */
package mx.selvira.durango.presentation.screens.printed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.databinding.PrintedDetailItemBinding
import mx.selvira.durango.domain.models.printedscreen.Printed
import mx.selvira.durango.utils.loadImage

class NewspaperArchivesAdapter(
    private val onItemClick: (Printed) -> Unit = {}
) : ListAdapter<Printed, RecyclerView.ViewHolder>(PrintedItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PrintedDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrintedItemViewHolder(binding, onItemClick)
    }

    // The cast holds because onCreateViewHolder only ever creates PrintedItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PrintedItemViewHolder).bind(item)
    }

    inner class PrintedItemViewHolder(
        private val binding: PrintedDetailItemBinding,
        private val onItemClick: (Printed) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Printed) {
            // Only the first cover is shown; an item with no covers yields a null URL here.
            val coverUrl = item.covers.firstOrNull()?.coverUrl
            android.util.Log.d("NewspaperArchivesAdapter", "Binding newspaper - date: ${item.date}, covers size: ${item.covers.size}, coverUrl: $coverUrl")

            binding.cover.loadImage(binding.root.context, coverUrl)

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows, not an earlier one.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class PrintedItemDiffCallback : DiffUtil.ItemCallback<Printed>() {
        /**
         * Matching by id lets an edited item with the same id count as a change to the same row
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Printed, newItem: Printed): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Printed, newItem: Printed): Boolean {
            // Relies on Printed's equals, so any field it compares that differs rebinds the row.
            return oldItem == newItem
        }
    }
}
