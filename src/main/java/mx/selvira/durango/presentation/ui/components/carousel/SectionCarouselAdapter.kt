/*
 * Turns a list of CarouselItem into cards for a RecyclerView and picks one of two layouts for each
 * item. getItemViewType maps plantilla to a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder attaches the click callback before passing the item to
 * that holder's bind. Both holders fill the same image, header, title and footer widgets: one
 * through a generated binding, the other through views looked up by id. ListAdapter uses the diff
 * callback to work out row updates whenever a new list is submitted.
 */
package mx.selvira.durango.presentation.ui.components.carousel

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemSectionCarouselBinding
import mx.selvira.durango.presentation.ui.components.FooterNoteView
import mx.selvira.durango.presentation.ui.components.HeaderNoteView
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.safeOnClickListener
import mx.selvira.durango.utils.share

class SectionCarouselAdapter(private val onItemClickListener: (CarouselItem) -> Unit) :
    ListAdapter<CarouselItem, RecyclerView.ViewHolder>(SectionCarouselDiffCallback()) {

    /**
     * The numbers are inverted relative to plantilla: plantilla 0 maps to 1 and every other value
     * maps to 0.
     */
    companion object {
        private const val VIEW_TYPE_TYPE_ONE = 1
        private const val VIEW_TYPE_NORMAL = 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        Log.d(
            "SectionCarouselAdapter",
            "Item ${item.id} has plantilla=${item.plantilla}, returning viewType=${
                if (item.plantilla == 0) VIEW_TYPE_TYPE_ONE else VIEW_TYPE_NORMAL
            }"
        )
        // Example: plantilla 0 returns VIEW_TYPE_TYPE_ONE (1), while plantilla 1 or 5 returns
        // VIEW_TYPE_NORMAL (0); the branches in onCreateViewHolder must agree with this mapping.
        return if (item.plantilla == 0) VIEW_TYPE_TYPE_ONE else VIEW_TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("SectionCarouselAdapter", "onCreateViewHolder called with viewType=$viewType")
        // Any view type other than VIEW_TYPE_TYPE_ONE falls to the normal layout, so an unexpected
        // value still gets a holder.
        return when (viewType) {
            VIEW_TYPE_TYPE_ONE -> {
                Log.d(
                    "SectionCarouselAdapter",
                    "Creating SectionCarouselViewHolderType1 (item_section_carousel_type_one)"
                )
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is passed only so the layout params resolve.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_section_carousel_type_one, parent, false)
                SectionCarouselViewHolderType1(view)
            }
            else -> {
                Log.d(
                    "SectionCarouselAdapter",
                    "Creating SectionCarouselViewHolder (normal)"
                )
                val binding = ItemSectionCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionCarouselViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Click en todo el item
        holder.itemView.safeOnClickListener {
            // A new listener is installed on every bind, and it captures the item that sat at this
            // position when the bind happened.
            onItemClickListener.invoke(item)
        }

        // Only the two holder classes created above reach this point, and a holder of any other
        // type would be left unbound.
        when (holder) {
            is SectionCarouselViewHolder -> holder.bind(item)
            is SectionCarouselViewHolderType1 -> holder.bind(item)
        }
    }

    /**
     * Holder for every plantilla other than 0, reaching its widgets through the generated binding.
     */
    inner class SectionCarouselViewHolder(private val binding: ItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarouselItem) {
            binding.ivItemSectionCarousel.loadImage(binding.root.context, item.imageUrl)
            binding.headerSectionCarousel.apply {
                setSaved(item.isSaved)
                // The header shows the locator, while the item title goes to the text view below
                // it.
                setTitle(item.locator)
                setOnShareActionListener { share(item.id, binding.root.context) }
                setOnSaveActionListener { }
            }
            binding.tvTitleSectionCarousel.text = item.title
            binding.footerSectionCarousel.apply {
                setRightTitle(item.date)
                setLeftTitle(item.section)
            }
        }
    }

    /**
     * Holder for plantilla 0. It looks up its four views by id once, when the holder is created,
     * and keeps them in fields so bind does not search the view tree on each call.
     */
    inner class SectionCarouselViewHolderType1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivItemSectionCarousel: ImageView = itemView.findViewById(R.id.ivItemSectionCarousel)
        private val headerSectionCarousel: HeaderNoteView = itemView.findViewById(R.id.headerSectionCarousel)
        private val tvTitleSectionCarousel: TextView = itemView.findViewById(R.id.tvTitleSectionCarousel)
        private val footerSectionCarousel: FooterNoteView = itemView.findViewById(R.id.footerSectionCarousel)

        fun bind(item: CarouselItem) {
            ivItemSectionCarousel.loadImage(itemView.context, item.imageUrl)
            headerSectionCarousel.apply {
                setSaved(item.isSaved)
                setTitle(item.locator)
                setOnShareActionListener { share(item.id, itemView.context) }
                setOnSaveActionListener { }
            }
            tvTitleSectionCarousel.text = item.title
            footerSectionCarousel.apply {
                setRightTitle(item.date)
                setLeftTitle(item.section)
            }
        }
    }

    /**
     * areItemsTheSame matches rows by id, and areContentsTheSame compares every field, so a row
     * with the same id is rebound whenever any value changes, isSaved included.
     */
    class SectionCarouselDiffCallback : DiffUtil.ItemCallback<CarouselItem>() {
        override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
