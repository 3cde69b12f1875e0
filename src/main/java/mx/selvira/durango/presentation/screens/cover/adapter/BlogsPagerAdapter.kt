/*
 * Shows InnerNoteUI entries as blog cards and reports a tap on any card through the supplied
 * callback. Submitted lists are diffed by id for identity and by equals for content.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.BlogsBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI

class BlogsPagerAdapter(private val onClickItem: (InnerNoteUI) -> Unit) :
  ListAdapter<InnerNoteUI, BlogsPagerAdapter.BlogViewHolder>(BlogsDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
    val binding = BlogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return BlogViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  /**
   * Declared inner so the click listener can reach the adapter's onClickItem.
   */
  inner class BlogViewHolder(private val binding: BlogsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: InnerNoteUI) {
      // The section text fills both the author line and the footer's left title.
      binding.titleNote.text = item.title
      binding.authorNote.text = item.section
      binding.footerNote.apply {
        setLeftTitle(item.section)
      }

      // The listener is set again on every bind, so a recycled view reports the item it shows now,
      // not the item it held before.
      binding.root.setOnClickListener { onClickItem.invoke(item) }
    }
  }

  /**
   * Rows with the same id count as the same entry, which lets DiffUtil move them instead of
   * replacing them. Contents use equals, so any field change rebinds that row.
   */
  class BlogsDiffCallback : DiffUtil.ItemCallback<InnerNoteUI>() {
    override fun areItemsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI): Boolean {
      return oldItem == newItem
    }
  }
}
