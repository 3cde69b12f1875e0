package mx.selvira.durango.presentation.ui.components.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.CustomMenuItemBinding

/**
 * Rows of a popup menu. A tap runs the row's action, then onItemSelected (the popup dismisses
 * itself there).
 */
class CustomMenuAdapter(
    items: List<MenuItem>,
    private val onItemSelected: () -> Unit,
) : RecyclerView.Adapter<CustomMenuAdapter.MenuViewHolder>() {

    // Copied so updateItemIcon can replace rows without touching the caller's list.
    private val items = items.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding =
            CustomMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the icon of the row at position, e.g. the save icon once the note is saved. Positions
     * outside the list are ignored.
     */
    fun updateItemIcon(position: Int, @DrawableRes icon: Int) {
        if (position !in items.indices) return
        items[position] = items[position].copy(icon = icon)
        notifyItemChanged(position)
    }

    inner class MenuViewHolder(private val binding: CustomMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem) {
            binding.menuItemTitle.text = item.title
            binding.menuItemIcon.setImageResource(item.icon)
            binding.root.setOnClickListener {
                item.onClick()
                onItemSelected()
            }
        }
    }
}
