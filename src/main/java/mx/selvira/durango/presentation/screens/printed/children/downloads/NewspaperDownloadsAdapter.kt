/*
 * Shows downloaded newspaper items in a RecyclerView list whose updates are diffed by id and by
 * equality. Each row binds a cover image through Glide, a date formatted in Spanish and a click
 * that hands the item to the caller's onItemClick. The date text is rebuilt on every bind by
 * guessing the input pattern from its separator.
 */
package mx.selvira.durango.presentation.screens.printed.children.downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.data.sources.local.CachedItem
import mx.selvira.durango.databinding.ItemDownloadNewspaperLargeBinding
import java.text.SimpleDateFormat
import java.util.Locale

class NewspaperDownloadsAdapter(
    private val onItemClick: (CachedItem) -> Unit,
    private val onDeleteClick: (CachedItem) -> Unit
) : ListAdapter<CachedItem, NewspaperDownloadsAdapter.NewspaperViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<CachedItem>() {
        /**
         * Rows with the same id are treated as one item that moved or changed; the equality check
         * below then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: CachedItem, newItem: CachedItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CachedItem, newItem: CachedItem): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewspaperViewHolder {
        val binding = ItemDownloadNewspaperLargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewspaperViewHolder(binding, onItemClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: NewspaperViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class NewspaperViewHolder(
        private val binding: ItemDownloadNewspaperLargeBinding,
        private val onItemClick: (CachedItem) -> Unit,
        private val onDeleteClick: (CachedItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CachedItem) {
            val imageUrl = item.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(binding.newspaperImageView)
                    .load(item.imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.ic_launcher_foreground)
                    .into(binding.newspaperImageView)
            } else {
                // Clearing cancels any load still pending on this recycled view, so an image from
                // the row's previous item cannot land after the fallback icon is set.
                Glide.with(binding.newspaperImageView).clear(binding.newspaperImageView)
                binding.newspaperImageView.setImageResource(android.R.drawable.ic_menu_report_image)
            }

            binding.dateTextView.text = formatDate(item.date)
            binding.root.setOnClickListener { onItemClick(item) }
        }

        private fun formatDate(dateStr: String): String {
            return try {
                val inputFormat = when {
                    // The first matching separator wins, so a string with both '/' and '-' is read
                    // as dd/MM/yyyy; for example "2024-03-05" takes the yyyy-MM-dd branch.
                    dateStr.contains("/") -> SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
                    dateStr.contains("-") -> SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))
                    dateStr.contains("_") -> SimpleDateFormat("yyyy_MM_dd", Locale("es", "ES"))
                    else -> SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))
                }
                // parse reads from the start of the string and need not consume all of it. Any
                // ParseException falls to the catch, which returns the input unchanged.
                val date = inputFormat.parse(dateStr)
                val outputFormat = SimpleDateFormat("EEE, d 'de' MMM 'de' yyyy", Locale("es", "ES"))
                date?.let { outputFormat.format(it) } ?: dateStr
            } catch (e: Exception) {
                dateStr
            }
        }
    }
}
