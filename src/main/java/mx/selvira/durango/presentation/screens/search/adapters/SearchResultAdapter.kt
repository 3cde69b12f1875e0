/*
 * Renders search results that mix note rows and ad banner rows in one list. getItemViewType maps
 * each item to 0 for Content or 1 for AdBanner, and onCreateViewHolder inflates the matching
 * layout from that number. onBindViewHolder casts the holder back by the item's type, so the three
 * must agree. Note rows report taps through onNoteClick, and banner rows hand their container to
 * the AdMobManager.
 */
package mx.selvira.durango.presentation.screens.search.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.databinding.SavedItemBinding
import mx.selvira.durango.domain.models.Note
import mx.selvira.durango.presentation.screens.search.uiModels.SearchResultUIItem
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.loadImage

class SearchResultAdapter(
    private val adMobManager: AdMobManager,
    private val onNoteClick: (Note) -> Unit,
) : ListAdapter<SearchResultUIItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * The when is exhaustive over the two item kinds, and these two numbers are the only ones
     * onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchResultUIItem.Content -> 0
        is SearchResultUIItem.AdBanner -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView only binds a holder created for this position's view
        // type.
        when (val item = getItem(position)) {
            is SearchResultUIItem.Content -> (holder as SearchResultViewHolder).bind(item.note)
            is SearchResultUIItem.AdBanner -> (holder as AdBannerViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = SavedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)
            }

            1 -> {
                val binding = ItemAdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdBannerViewHolder(binding, adMobManager)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class AdBannerViewHolder(
        private val binding: ItemAdContainerBinding,
        private val adMobManager: AdMobManager,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Asks the manager to load a banner into the container with the item's ad id and size on
         * every bind, including when a recycled holder is rebound.
         */
        fun bind(item: SearchResultUIItem.AdBanner) {
            adMobManager.loadBannerAdWithDynamicBackground(binding.adContainer, item.adId, item.adSize)
        }
    }

    inner class SearchResultViewHolder(private val binding: SavedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(note: Note) {
            binding.apply {
                iconSavedNote.beGone()
                headerSavedNote.setTitle(note.locator)
                // This sets a plain title first; the block below replaces it with a spanned or
                // plain version, depending on the access value.
                titleSavedNote.text = note.title
                authorSavedNote.text = note.author
                imageSavedNote.loadImage(root.context, note.photos.firstOrNull()?.url)
                footerSavedNote.apply {
                    setLeftTitle(note.section)
                    setRightTitle(note.hour)
                }

                root.setOnClickListener { onNoteClick(note) }
                try {
                    // Looked up by id under the row root; each use is null-checked, so a layout
                    // without this view still gets its title handled.
                    val ivSigloPlus = root.findViewById<ImageView?>(R.id.ivSigloPlus)

                    // Access values 3 and 4 get the icon and an indented title, and every other
                    // value hides the icon and resets the title. This matters because a recycled
                    // holder may still show a previous note's icon and span.
                    if (note.acceso == 3 || note.acceso == 4) {
                        // Show the siglo plus icon as well as the margin
                        if (ivSigloPlus != null) {
                            ivSigloPlus.setImageResource(R.drawable.sigloplus)
                            ivSigloPlus.visibility = View.VISIBLE
                        }

                        // Converts thirty density-independent pixels to pixels, e.g. 30 × 2.0
                        // density = 60 px, the space kept for the icon before the title.
                        val iconWidth = (root.context.resources.displayMetrics.density * 30).toInt()
                        val spannableText = SpannableString(note.title)
                        // Apply the leading margin to the spannable string
                        spannableText.setSpan(
                            LeadingMarginSpan.Standard(iconWidth, 0),
                            0,
                            spannableText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        titleSavedNote.setText(spannableText, TextView.BufferType.SPANNABLE)
                    } else {
                        // Hide the siglo plus icon and remove the margin
                        if (ivSigloPlus != null) {
                            ivSigloPlus.visibility = View.GONE
                        }

                        titleSavedNote.setText(note.title, TextView.BufferType.NORMAL)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultUIItem>() {
        override fun areItemsTheSame(oldItem: SearchResultUIItem, newItem: SearchResultUIItem): Boolean = when {
            // Note rows match by note id and ad rows by banner id; a note never matches a banner.
            oldItem is SearchResultUIItem.Content && newItem is SearchResultUIItem.Content -> oldItem.note.id == newItem.note.id
            oldItem is SearchResultUIItem.AdBanner && newItem is SearchResultUIItem.AdBanner -> oldItem.id == newItem.id
            else -> false
        }

        /**
         * Relies on equals of the item classes, so a matched item whose value differs gets
         * rebound.
         */
        override fun areContentsTheSame(oldItem: SearchResultUIItem, newItem: SearchResultUIItem): Boolean = oldItem == newItem
    }
}
