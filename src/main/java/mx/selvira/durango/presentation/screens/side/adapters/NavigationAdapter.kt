/*
 * Shows a mixed list of navigation rows in a RecyclerView. Each NavigationItem subtype maps to an
 * integer view type, which gets its own inflated holder. Clickable rows get a listener that passes
 * the item back to onItemClick. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on the same 0–4 codes, because binding casts the holder to the class created for that
 * code. ListAdapter diffs each submitted list with DiffCallback, matching rows by id and rebinding
 * them when data equality fails.
 */
package mx.selvira.durango.presentation.screens.side.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import mx.selvira.durango.AppResources
import mx.selvira.durango.databinding.NavButtonItemBinding
import mx.selvira.durango.databinding.NavDividerItemBinding
import mx.selvira.durango.databinding.NavSimpleItemBinding
import mx.selvira.durango.databinding.NavSubtitleItemBinding
import mx.selvira.durango.utils.safeOnClickListener

/**
 * onItemClick receives the exact item whose row was tapped; subtitle and divider rows never invoke
 * it.
 */
class NavigationAdapter(
    private val onItemClick: (NavigationItem) -> Unit
) : ListAdapter<NavigationItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Holder for SimpleItem rows; it uses the same layout binding as external link rows.
     */
    class SimpleNavViewHolder(val binding: NavSimpleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavigationItem.SimpleItem) {
            binding.apply {
                tvTitle.text = item.title

                // Both branches set a color because holders are recycled: without the black
                // branch, a row reused after showing a red item would stay red.
                if(item.isRed){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, AppResources.color.red))
                }else{
                    binding.tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, AppResources.color.black))
                }
            }
        }

        /**
         * Called on every bind, so the listener captures the item bound now rather than one from
         * an earlier bind of the same recycled holder.
         */
        fun onClickListener(item: NavigationItem.SimpleItem, onItemClick: (NavigationItem) -> Unit) {
            binding.root.safeOnClickListener {
                onItemClick(item)
            }
        }
    }

    /**
     * Inflated from the same NavSimpleItemBinding as SimpleNavViewHolder but sets only the title,
     * so the code never changes its text color.
     */
    class ExternalLinkNavViewHolder(val binding: NavSimpleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavigationItem.ExternalLinkItem) {
            binding.apply {
                tvTitle.text = item.title

            }
        }

        fun onClickListener(
            item: NavigationItem.ExternalLinkItem,
            onItemClick: (NavigationItem) -> Unit
        ) {
            binding.root.safeOnClickListener {
                onItemClick(item)
            }
        }
    }

    /**
     * Display-only heading row with no click handling.
     */
    class SubtitleNavViewHolder(val binding: NavSubtitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavigationItem.SubtitleItem) {
            binding.tvSubtitle.text = item.title

        }


    }

    /**
     * A divider carries no data, so bind does nothing and the row is just the inflated layout.
     */
    class DividerNavViewHolder(val binding: NavDividerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    /**
     * Only the inner button, not the whole row, receives the click listener.
     */
    class ButtonNavViewHolder(val binding: NavButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavigationItem.ButtonItem) {
            binding.buttonNav.text = item.title
        }

        fun onClickListener(item: NavigationItem.ButtonItem, onItemClick: (NavigationItem) -> Unit) {
            binding.buttonNav.safeOnClickListener {
                onItemClick(item)
            }
        }
    }

    /**
     * The when is exhaustive over the sealed class, so it needs no else branch. A new subtype
     * needs a new code here, and onCreateViewHolder and onBindViewHolder must handle it too. For
     * example, ExternalLinkItem yields 4, which creates an ExternalLinkNavViewHolder backed by
     * NavSimpleItemBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NavigationItem.SimpleItem -> 0
            is NavigationItem.DividerItem -> 1
            is NavigationItem.ButtonItem -> 2
            is NavigationItem.SubtitleItem -> 3
            is NavigationItem.ExternalLinkItem -> 4
        }
    }

    /**
     * The casts hold only because RecyclerView passes in a holder created for this position's view
     * type. A code mismatch between getItemViewType and onCreateViewHolder would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is NavigationItem.SimpleItem -> {
                val viewHolder = holder as SimpleNavViewHolder
                viewHolder.bind(item)
                viewHolder.onClickListener(item, onItemClick)
            }
            is NavigationItem.DividerItem -> {
                val viewHolder = holder as DividerNavViewHolder
                viewHolder.bind()
            }
            is NavigationItem.ButtonItem -> {
                val viewHolder = holder as ButtonNavViewHolder
                viewHolder.bind(item)
                viewHolder.onClickListener(item, onItemClick)
            }
            is NavigationItem.SubtitleItem -> {
                val viewHolder = holder as SubtitleNavViewHolder
                viewHolder.bind(item)
            }
            is NavigationItem.ExternalLinkItem -> {
                val viewHolder = holder as ExternalLinkNavViewHolder
                viewHolder.bind(item)
                viewHolder.onClickListener(item, onItemClick)
            }
        }
    }

    /**
     * Any code outside 0–4 throws. Each branch inflates with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = NavSimpleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SimpleNavViewHolder(binding)
            }
            1 -> {
                val binding = NavDividerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DividerNavViewHolder(binding)
            }
            2 -> {
                val binding = NavButtonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonNavViewHolder(binding)
            }
            3 -> {
                val binding = NavSubtitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubtitleNavViewHolder(binding)
            }
            4 -> {
                val binding = NavSimpleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExternalLinkNavViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Matches by id alone, regardless of subtype: a DividerItem with its default id 0 and a
     * SimpleItem with id 0 count as the same row, and areContentsTheSame then decides whether it
     * is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<NavigationItem>() {
        override fun areItemsTheSame(oldItem: NavigationItem, newItem: NavigationItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses data class equality, so a change in any field, including ones no holder displays
         * such as iconRes, triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: NavigationItem, newItem: NavigationItem): Boolean {
            return oldItem == newItem
        }
    }
}
