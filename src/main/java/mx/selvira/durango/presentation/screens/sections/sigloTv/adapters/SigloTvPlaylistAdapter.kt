/*
 * Shows video notes in a RecyclerView, one row per item, and sends row taps to the caller's
 * onItemClicked callback. Each row is inflated from the playlist item layout and filled with the
 * title, section, formatted date and cover image. When a new list is submitted, ListAdapter
 * compares it with the current one through DiffCallback, so only rows whose items changed are
 * rebound.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemVideoPlaylistBinding
import mx.selvira.durango.presentation.screens.sections.sigloTv.player.VideoNoteUiModel
import mx.selvira.durango.utils.loadImage

class SigloTvPlaylistAdapter(
    private val onItemClicked: (VideoNoteUiModel) -> Unit
) : ListAdapter<VideoNoteUiModel, SigloTvPlaylistAdapter.SigloTvPlaylistViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SigloTvPlaylistViewHolder {
        // The last argument is false because RecyclerView attaches the row view itself, so it must
        // not be attached to parent here.
        val binding = ItemVideoPlaylistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SigloTvPlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SigloTvPlaylistViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SigloTvPlaylistViewHolder(
        private val binding: ItemVideoPlaylistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VideoNoteUiModel) {
            with(binding) {
                // Title of the video
                tvTitle.text = data.title

                footer.apply {
                    setLeftTitle(data.section)
                    setRightTitle(data.dateFormatted)
                }

                // The listener is set again on every bind, so a recycled holder reports the item
                // it shows now rather than an earlier one.
                root.setOnClickListener { onItemClicked.invoke(data) }

                ivImage.loadImage(root.context, data.coverUrl)
            }
        }
    }


    companion object {
        private val DiffCallback =
            object : DiffUtil.ItemCallback<VideoNoteUiModel>() {
                override fun areItemsTheSame(
                    oldItem: VideoNoteUiModel,
                    newItem: VideoNoteUiModel
                ): Boolean {
                    // Identity is the id alone, so an item whose other fields change counts as the
                    // same row updated in place.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: VideoNoteUiModel,
                    newItem: VideoNoteUiModel
                ): Boolean {
                    // Rows with equal ids are rebound only when equals reports the items as
                    // different.
                    return oldItem == newItem
                }
            }
    }
}
