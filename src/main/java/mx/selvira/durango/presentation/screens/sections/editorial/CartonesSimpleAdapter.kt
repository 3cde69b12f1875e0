/*
 * Shows a list of InnerNoteUI items as rows with title, author, formatted date and image, and
 * reports taps through the constructor callbacks. The adapter hands the three callbacks to each
 * holder it creates, and every bind replaces the row's listeners so a recycled row acts on its
 * current item. The small more icon opens a popup with a save and a share entry that call the
 * optional callbacks, and the menu adapter gets a callback that dismisses that popup. Submitted
 * lists are diffed by id, and a row is redrawn when its old and new items are not equal.
 */
package mx.selvira.durango.presentation.screens.sections.editorial

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mx.selvira.durango.R
import mx.selvira.durango.databinding.CustomPopupMenuBinding
import mx.selvira.durango.databinding.ItemCartonesSimpleBinding
import mx.selvira.durango.presentation.screens.cover.models.InnerNoteUI
import mx.selvira.durango.presentation.ui.components.menu.CustomMenuAdapter
import mx.selvira.durango.presentation.ui.components.menu.MenuItem
import mx.selvira.durango.utils.formatIfTime

/**
 * With onShare or onSave left null, the matching menu entry is still shown, but tapping it does
 * nothing.
 */
class CartonesSimpleAdapter(
    private val onClickListener: (InnerNoteUI) -> Unit,
    private val onShare: ((InnerNoteUI) -> Unit)? = null,
    private val onSave: ((InnerNoteUI) -> Unit)? = null
) : ListAdapter<InnerNoteUI, CartonesSimpleAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCartonesSimpleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onClickListener, onShare, onSave)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemCartonesSimpleBinding,
        val onClickListener: (InnerNoteUI) -> Unit,
        private val onShare: ((InnerNoteUI) -> Unit)?,
        private val onSave: ((InnerNoteUI) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InnerNoteUI) {
            Log.d("CartonesSimpleAdapter", "Binding item: id=${item.id}, title='${item.title}'")

            // A null or blank title falls back to section, then to a fixed label, so a title of
            // only spaces with a null section shows the fixed label.
            binding.tvTitle.text = item.title?.takeIf { it.isNotBlank() } ?: item.section ?: "Cartón"
            Log.d("CartonesSimpleAdapter", "Title set to: '${binding.tvTitle.text}'")

            binding.tvAuthor.text = item.author ?: ""
            binding.tvDate.text = item.date.formatIfTime()

            if (item.url.isNotEmpty()) {
                Glide.with(binding.ivImage.context)
                    .load(item.url)
                    .into(binding.ivImage)
            } else {
                // Clearing the request keeps a recycled row from showing the image, or a
                // late-arriving load, of the item bound to it before.
                Glide.with(binding.ivImage.context).clear(binding.ivImage)
                binding.ivImage.setImageDrawable(null)
            }

            // Listeners are reset on every bind so the lambdas capture this item rather than one
            // from an earlier use of the holder.
            binding.root.setOnClickListener {
                Log.d("CartonesSimpleAdapter", "Item clicked: ${item.id}")
                onClickListener(item)
            }

            binding.ivMoreSmall.setOnClickListener { anchor ->
                showPopupMenu(anchor, item)
            }

            Log.d("CartonesSimpleAdapter", "Bind completed for item: ${item.id}")
        }

        fun showPopupMenu(anchor: View, ui: InnerNoteUI) {
            // Any exception while building or showing the popup is logged as a warning, and then
            // no menu appears.
            try {
                val popupMenuBinding = CustomPopupMenuBinding.inflate(
                    LayoutInflater.from(anchor.context)
                )

                val menuItems = listOf(
                    MenuItem(
                        title = anchor.context.getString(R.string.save),
                        icon = R.drawable.ic_save_2,
                        onClick = { onSave?.invoke(ui) }
                    ),
                    MenuItem(
                        title = anchor.context.getString(R.string.share),
                        icon = R.drawable.ic_share,
                        onClick = { onShare?.invoke(ui) }
                    )
                )

                // Popup is 190dp wide
                val width = (190 * anchor.context.resources.displayMetrics.density).toInt()
                val popupWindow = PopupWindow(
                    popupMenuBinding.root,
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    elevation = 10f
                    isOutsideTouchable = true
                    isFocusable = true
                }

                // The popup must exist before this adapter is built, because its callback closes
                // that popup.
                val adapter = CustomMenuAdapter(menuItems) {
                    popupWindow.dismiss()
                }

                popupMenuBinding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(anchor.context)
                    this.adapter = adapter
                }

                popupWindow.showAsDropDown(anchor)
            } catch (e: Exception) {
                Log.w("CartonesSimpleAdapter", "Error showing popup menu: ${e.message}")
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<InnerNoteUI>() {
        /**
         * Rows are matched by id, then redrawn when the equals check of InnerNoteUI reports a
         * change.
         */
        override fun areItemsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: InnerNoteUI, newItem: InnerNoteUI) = oldItem == newItem
    }
}
