/*
 * Lists cached downloads with a title, the saved date, a thumbnail and a delete button.
 * ListAdapter diffs the submitted lists with DiffCallback. Each bind sets the texts, picks between
 * a Glide load and a fixed system icon for the thumbnail, and wires row taps to onItemClick and
 * the delete button to onDeleteClick. The view holder's companion offers the same two callbacks as
 * static methods that take the holder, item and view. Because the holder is a nested rather than
 * inner class, the adapter passes both callbacks to it.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mx.selvira.durango.data.sources.local.CachedItem
import mx.selvira.durango.databinding.ItemDownloadBinding

class DownloadsAdapter(
    private val onItemClick: (CachedItem) -> Unit,
    private val onDeleteClick: (CachedItem) -> Unit
) : ListAdapter<CachedItem, DownloadsAdapter.DownloadViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        val binding = ItemDownloadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DownloadViewHolder(binding, onItemClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DownloadViewHolder(
        private val binding: ItemDownloadBinding,
        private val onItemClick: (CachedItem) -> Unit,
        private val onDeleteClick: (CachedItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CachedItem) {
            binding.titleTextView.text = item.title

            // Format date
            binding.dateTextView.text = formatDate(item.savedDate)

            // Load thumbnail
            if (!item.imageUrl.isNullOrEmpty()) {
                // The same system icon serves as the placeholder while loading and as the image on
                // failure.
                Glide.with(binding.thumbnailImageView)
                    .load(item.imageUrl)
                    .centerCrop()
                    .placeholder(android.R.drawable.ic_menu_report_image)
                    .error(android.R.drawable.ic_menu_report_image)
                    .into(binding.thumbnailImageView)
            } else {
                // Clearing first cancels any pending load from a previous item, so it cannot
                // replace the icon set on the next line once this recycled view is reused.
                Glide.with(binding.thumbnailImageView)
                    .clear(binding.thumbnailImageView)
                binding.thumbnailImageView.setImageResource(android.R.drawable.ic_menu_report_image)
            }

            // Click listeners
            binding.root.setOnClickListener {
                onItemClick(item)
            }

            binding.deleteButton.setOnClickListener {
                onDeleteClick(item)
            }
        }

        // Returns an empty string when the timestamp cannot be formatted
        private fun formatDate(timestamp: Long): String {
            return try {
                // A new formatter is built on each call with the device locale and default time
                // zone; for example, timestamp 0 prints 01/01/1970 in UTC but 31/12/1969 in a zone
                // west of UTC.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(timestamp))
            } catch (e: Exception) {
                ""
            }
        }

        companion object {
            @JvmStatic
            fun onOpenClick(holder: DownloadViewHolder, item: CachedItem, view: View) {
                holder.onItemClick(item)
            }

            @JvmStatic
            fun onDeleteClick(holder: DownloadViewHolder, item: CachedItem, view: View) {
                // Forwards to the holder's delete callback, the same as tapping the delete button.
                holder.onDeleteClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CachedItem>() {
        override fun areItemsTheSame(oldItem: CachedItem, newItem: CachedItem): Boolean {
            // Items with the same id are treated as one row even if their other fields change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CachedItem, newItem: CachedItem): Boolean {
            return oldItem == newItem
        }
    }
}
