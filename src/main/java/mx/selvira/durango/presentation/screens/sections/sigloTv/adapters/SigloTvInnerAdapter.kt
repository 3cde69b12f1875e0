/*
 * Shows the videos of one grouped Siglo TV row as pages, with SigloTvAdapter's grouped holder as
 * its caller. It has a single view type. onCreateViewHolder always inflates the same binding, and
 * onBindViewHolder binds the item at that position. A tap on a cover passes the InnerTvVideoUI to
 * onClickItem, and submitted lists are diffed first by id and then by equality.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemSigloTvInnerBinding
import mx.selvira.durango.presentation.screens.sections.uimodels.InnerTvVideoUI
import mx.selvira.durango.utils.loadImage

class SigloTvInnerAdapter(
    private val onClickItem: (InnerTvVideoUI) -> Unit,
) : ListAdapter<InnerTvVideoUI, RecyclerView.ViewHolder>(SigloTvInnerDiffCallback()) {

    inner class SigloTvInnerViewHolder(val binding: ItemSigloTvInnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InnerTvVideoUI) {
            binding.ivImage.loadImage(binding.root.context, item.coverUrl)
            binding.tvTitle.text = item.title
            binding.footer.apply {
                // The section uses an explicit text appearance style. The hour is shown as given,
                // with no addSuffixHrs suffix, unlike the outer rows.
                setLeftTitle(item.section, R.style.TextAppearance_ESDTApp_FiraSansExtraCondensed600SemiBold)
                setRightTitle(item.hour)
            }
            binding.ivImage.setOnClickListener {
                onClickItem.invoke(item)
            }
        }

    }

    /**
     * Items match by id, and equals then decides whether a matched page must be rebound.
     */
    class SigloTvInnerDiffCallback : DiffUtil.ItemCallback<InnerTvVideoUI>() {
        override fun areItemsTheSame(oldItem: InnerTvVideoUI, newItem: InnerTvVideoUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InnerTvVideoUI, newItem: InnerTvVideoUI): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast always succeeds, because onCreateViewHolder only ever creates
        // SigloTvInnerViewHolder. This local name shadows the parameter.
        val holder = holder as SigloTvInnerViewHolder
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSigloTvInnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SigloTvInnerViewHolder(binding)
    }
}
