/*
 * Shows InnerVideoUI entries in the same card layout that the note list uses: image, title, and a
 * footer with the section and a formatted date. Taps on the image go to the callback, and diffing
 * uses the id and equals.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemCoverInnerBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerVideoUI
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage

class CoverVideoAdapter(private val onClickItem: (InnerVideoUI) -> Unit) : ListAdapter<InnerVideoUI, CoverVideoAdapter.CoverVideoViewHolder>(CoverVideoDiffCallback()){

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverVideoViewHolder {
    val binding = ItemCoverInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CoverVideoViewHolder(binding)
  }

  /**
   * The adapter is typed with CoverVideoViewHolder, so no cast is needed here.
   */
  override fun onBindViewHolder(holder: CoverVideoViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  /**
   * Reuses the inner-note card binding and fills it from InnerVideoUI fields.
   */
  inner class CoverVideoViewHolder(val binding: ItemCoverInnerBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InnerVideoUI) {

        binding.ivImage.loadImage(binding.root.context, item.url)

      binding.tvTitle.text = item.title

      binding.footer.apply {
        setLeftTitle(item.section)
        // The date string is passed through formatIfTime before it is shown as the right-hand
        // footer title.
        setRightTitle(item.date.formatIfTime())
      }

      // Only the image is clickable. Resetting the listener on each bind keeps recycled rows
      // pointing at their current video.
      binding.ivImage.setOnClickListener { onClickItem.invoke(item) }
    }

  }

  /**
   * Videos with equal ids are the same row. Any difference found by equals rebinds it.
   */
  class CoverVideoDiffCallback: DiffUtil.ItemCallback<InnerVideoUI>() {
    override fun areContentsTheSame(oldItem: InnerVideoUI, newItem: InnerVideoUI): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: InnerVideoUI, newItem: InnerVideoUI): Boolean {
      return oldItem.id == newItem.id
    }
  }

}
