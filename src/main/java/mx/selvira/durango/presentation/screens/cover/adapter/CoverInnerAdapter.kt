/*
 * Lists InnerNoteUI entries as image cards with a title and a footer that shows the section and a
 * formatted date. Tapping the image sends the item to the callback. Updates are diffed by id and
 * equals.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemCoverInnerBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage

class CoverInnerAdapter(private val onClickItem: (InnerNoteUI) -> Unit) : ListAdapter<InnerNoteUI, RecyclerView.ViewHolder>(CoverInnerDiffCallback()){

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemCoverInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CoverInnerViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates CoverInnerViewHolder. A second view
    // type would make this cast throw.
    val item = getItem(position)
    (holder as CoverInnerViewHolder).bind(item)
  }

  inner class CoverInnerViewHolder(val binding: ItemCoverInnerBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InnerNoteUI) {

        binding.ivImage.loadImage(binding.root.context, item.url)

      binding.tvTitle.text = item.title

      binding.footer.apply {
        setLeftTitle(item.section)
        // The raw date string passes through formatIfTime before it becomes the right-hand footer
        // title.
        setRightTitle(item.date.formatIfTime())
      }

      // Only the image takes taps, not the title or footer. The listener is reset on each bind, so
      // a recycled row reports its current item.
      binding.ivImage.setOnClickListener { onClickItem.invoke(item) }
    }

  }

  /**
   * Identity is the id, so an edited note keeps its position. Content compares the whole item with
   * equals, so a change to any field triggers a rebind.
   */
  class CoverInnerDiffCallback: DiffUtil.ItemCallback<InnerNoteUI>() {
    override fun areContentsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
      return oldItem.id == newItem.id
    }
  }

}
