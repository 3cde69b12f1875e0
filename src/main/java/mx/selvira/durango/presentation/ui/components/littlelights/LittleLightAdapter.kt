/*
 * Lists "little light" items in a RecyclerView through ListAdapter with two card layouts. The
 * item's plantilla value picks the layout. getItemViewType maps plantilla 0 to the type-one layout
 * and any other value to the normal one. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches on the holder's class. Both holders fill the same fields: image,
 * title, footer date and section, and a header with locator, saved state, share and save actions.
 * Taps and saves are forwarded to callbacks carried on each item.
 */
package mx.selvira.durango.presentation.ui.components.littlelights

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemLittleLightCardBinding
import mx.selvira.durango.presentation.ui.components.FooterNoteView
import mx.selvira.durango.presentation.ui.components.HeaderNoteView
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.share

class LittleLightAdapter : ListAdapter<LittleLightItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_PLANTILLA_1 = 1
    }

    /**
     * For example, plantilla=0 returns VIEW_TYPE_PLANTILLA_1 (1), while plantilla=1 or 5 returns
     * VIEW_TYPE_NORMAL (0). The log line computes the same mapping inline.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        Log.d("LittleLightAdapter", "Item ${item.id} has plantilla=${item.plantilla}, returning viewType=${if (item.plantilla == 0) 1 else 0}")
        return if (item.plantilla == 0) {
            VIEW_TYPE_PLANTILLA_1
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("LittleLightAdapter", "onCreateViewHolder called with viewType=$viewType")
        // The type-one layout is inflated by resource id and read with findViewById. The normal
        // layout uses view binding.
        return if (viewType == VIEW_TYPE_PLANTILLA_1) {
            Log.d("LittleLightAdapter", "Creating ViewHolderType1 (item_little_light_card_type_one)")
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_little_light_card_type_one, parent, false)
            LittleLightViewHolderType1(itemView)
        } else {
            Log.d("LittleLightAdapter", "Creating LittleLightViewHolder (normal)")
            val binding = ItemLittleLightCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LittleLightViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch goes by holder class. Only the two classes created in onCreateViewHolder reach
        // here, so each position is bound.
        when (holder) {
            is LittleLightViewHolder -> holder.bind(item)
            is LittleLightViewHolderType1 -> holder.bind(item)
        }
    }

    /**
     * submitList lets ListAdapter diff the new list against the current one with DiffCallback and
     * apply only the changed rows.
     */
    fun updateItems(newItems: List<LittleLightItem>) {
        submitList(newItems)
    }

    inner class LittleLightViewHolder(val binding: ItemLittleLightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set in both branches because holders are recycled and would otherwise keep
         * the last item's visibility or text.
         */
        fun bind(item: LittleLightItem) {
            if (item.image.isNotEmpty()) {
                binding.ivLittleLightImage.loadImage(
                    itemView.context,
                    item.image
                )
                binding.ivLittleLightImage.beVisible()
            } else {
                binding.ivLittleLightImage.beGone()
            }

            with(binding.footerLittleLight) {
                setRightTitle(item.date)
                setLeftTitle(item.section)
            }

            if (item.title.isNotEmpty()){
                binding.tvLittleLight.text = item.title
                binding.tvLittleLight.beVisible()
            }else{
                binding.tvLittleLight.beGone()
            }

            // When locator is empty the header is hidden, but its saved state and listeners are
            // still set for the current item.
            with(binding.headerLittleLight){
                setSaved(item.isSaved)
                if (item.locator.isNotEmpty()){
                    setTitle(item.locator)
                    beVisible()
                }else{
                    beGone()
                }
                // Sharing uses only the item id and the card's context.
                setOnShareActionListener {
                    share(item.id, binding.root.context)
                }
                // Saving is delegated to the item's own action callback. This adapter keeps no
                // saved state of its own.
                setOnSaveActionListener {
                    item.action()
                }
            }

            binding.root.setOnClickListener {
                item.clickItem()
            }
        }
    }

    /**
     * Binds exactly like LittleLightViewHolder. Its views are looked up once in the constructor,
     * so item_little_light_card_type_one must define these four ids with these view types, or
     * findViewById fails at creation.
     */
    inner class LittleLightViewHolderType1(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        private val ivLittleLightImage: ImageView = itemView.findViewById(R.id.ivLittleLightImage)
        private val headerLittleLight: HeaderNoteView = itemView.findViewById(R.id.headerLittleLight)
        private val tvLittleLight: TextView = itemView.findViewById(R.id.tvLittleLight)
        private val footerLittleLight: FooterNoteView = itemView.findViewById(R.id.footerLittleLight)

        fun bind(item: LittleLightItem) {
            if (item.image.isNotEmpty()) {
                ivLittleLightImage.loadImage(
                    itemView.context,
                    item.image
                )
                ivLittleLightImage.beVisible()
            } else {
                ivLittleLightImage.beGone()
            }

            with(footerLittleLight) {
                setRightTitle(item.date)
                setLeftTitle(item.section)
            }

            if (item.title.isNotEmpty()) {
                tvLittleLight.text = item.title
                tvLittleLight.beVisible()
            } else {
                tvLittleLight.beGone()
            }

            with(headerLittleLight) {
                setSaved(item.isSaved)
                if (item.locator.isNotEmpty()) {
                    setTitle(item.locator)
                    beVisible()
                } else {
                    beGone()
                }
                setOnShareActionListener {
                    share(item.id, itemView.context)
                }
                setOnSaveActionListener {
                    item.action()
                }
            }

            itemView.setOnClickListener {
                item.clickItem()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LittleLightItem>() {
        override fun areItemsTheSame(oldItem: LittleLightItem, newItem: LittleLightItem): Boolean {
            // Items are matched by id, and equals then decides whether a matched item needs
            // rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LittleLightItem,
            newItem: LittleLightItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
