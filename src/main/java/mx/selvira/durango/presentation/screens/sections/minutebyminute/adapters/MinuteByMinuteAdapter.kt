/*
 * Displays a list of MinuteByMinuteUI items in a RecyclerView, using one of two row layouts chosen
 * by each item's plantilla value. getItemViewType maps the template to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes the item to that
 * holder's bind. Both holders fill the same image, header, title and footer views, and both
 * forward row taps to the onItemClick callback given to the constructor. List updates arrive
 * through ListAdapter, and the nested diff callback decides which rows are moved or rebound.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute.adapters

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
import mx.selvira.durango.presentation.screens.sections.uimodels.MinuteByMinuteUI
import mx.selvira.durango.presentation.ui.components.FooterNoteView
import mx.selvira.durango.presentation.ui.components.HeaderNoteView
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.formatIfTime
import mx.selvira.durango.utils.loadImage

/**
 * onItemClick defaults to a no-op, so an adapter built without it draws rows that ignore taps.
 */
class MinuteByMinuteAdapter(val onItemClick: (MinuteByMinuteUI) -> Unit = {}) :
    ListAdapter<MinuteByMinuteUI, RecyclerView.ViewHolder>(MinuteByMinuteDiffCallback()) {

    // Template 0 uses the type-1 layout; every other template uses the carousel binding
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any non-zero template, for example 2 or -1, falls to view type 0.
        return if (item.plantilla == 0) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These view type values must match the ones returned by getItemViewType, and any value
        // other than 1 gets the binding-based holder.
        return if (viewType == 1) {
            // attachToRoot is false in both branches because RecyclerView attaches rows itself,
            // and parent is passed so the row's layout params resolve against it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_minute_by_minute_carousel_type1, parent, false)
            MinuteByMinuteViewHolderType1(view)
        } else {
            val binding = ItemSectionCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MinuteByMinuteViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The when has no else branch, so a holder of any other type would be left unbound; only
        // the two holder classes are ever created above.
        when (holder) {
            is MinuteByMinuteViewHolder -> holder.bind(item)
            is MinuteByMinuteViewHolderType1 -> holder.bind(item)
        }
    }

    // Declared inner so bind can reach the adapter's onItemClick. Its views are looked up by id
    // once per holder rather than on every bind.
    inner class MinuteByMinuteViewHolderType1(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivItemSectionCarousel: ImageView =
            itemView.findViewById(R.id.ivItemSectionCarousel)
        private val headerSectionCarousel: HeaderNoteView =
            itemView.findViewById(R.id.headerSectionCarousel)
        private val tvTitleSectionCarousel: TextView =
            itemView.findViewById(R.id.tvTitleSectionCarousel)
        private val footerSectionCarousel: FooterNoteView =
            itemView.findViewById(R.id.footerSectionCarousel)

        fun bind(item: MinuteByMinuteUI) = with(itemView) {

            // The listener is replaced on each bind so that a recycled row reports the item it
            // shows now, not one bound earlier.
            itemView.setOnClickListener {
                onItemClick(item)
            }

            // With an empty imageUrl the image view is still made visible but gets a grey
            // background instead of a loaded image.
            if (item.imageUrl.isNotEmpty()) {
                ivItemSectionCarousel.loadImage(context, item.imageUrl)
                ivItemSectionCarousel.beVisible()
            } else {
                ivItemSectionCarousel.setBackgroundColor(
                    context.getColor(
                        R.color.grey
                    )
                )
                ivItemSectionCarousel.beVisible()
            }

            // The header appears only when a locator is present; this layout calls showLine, while
            // the other holder calls hideDots.
            if (item.locator.isNotEmpty()) {
                headerSectionCarousel.setTitle(item.locator)
                headerSectionCarousel.showLine()
                headerSectionCarousel.beVisible()
            } else {
                headerSectionCarousel.beGone()
            }

            if (item.title.isNotEmpty()) {
                tvTitleSectionCarousel.text = item.title
                tvTitleSectionCarousel.beVisible()
            } else {
                tvTitleSectionCarousel.beGone()
            }

            // The footer is always filled: the right side gets the date passed through
            // formatIfTime, and the left side gets the section.
            footerSectionCarousel.apply {
                setRightTitle(item.date.formatIfTime())
                setLeftTitle(item.section)
            }
        }
    }

    // Uses the same field-by-field logic as the type-1 holder, but it reads its views from
    // ItemSectionCarouselBinding and hides the header's dots instead of showing its line.
    inner class MinuteByMinuteViewHolder(private val binding: ItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MinuteByMinuteUI) = with(binding) {

            root.setOnClickListener {
                onItemClick(item)
            }

            if (item.imageUrl.isNotEmpty()) {
                ivItemSectionCarousel.loadImage(root.context, item.imageUrl)
                ivItemSectionCarousel.beVisible()
            } else {
                ivItemSectionCarousel.setBackgroundColor(
                    binding.root.context.getColor(
                        R.color.grey
                    )
                )
                ivItemSectionCarousel.beVisible()
            }

            if (item.locator.isNotEmpty()) {
                headerSectionCarousel.setTitle(item.locator)
                headerSectionCarousel.hideDots()
                headerSectionCarousel.beVisible()
            } else {
                headerSectionCarousel.beGone()
            }

            if (item.title.isNotEmpty()) {
                tvTitleSectionCarousel.text = item.title
                tvTitleSectionCarousel.beVisible()
            } else {
                tvTitleSectionCarousel.beGone()
            }

            footerSectionCarousel.apply {
                setRightTitle(item.date.formatIfTime())
                setLeftTitle(item.section)
            }
        }
    }

    // Rows are matched by id, so an item whose id changes counts as one removal plus one
    // insertion. Contents are compared with ==, so rebinding follows whatever equality
    // MinuteByMinuteUI defines.
    class MinuteByMinuteDiffCallback : DiffUtil.ItemCallback<MinuteByMinuteUI>() {
        override fun areItemsTheSame(
            oldItem: MinuteByMinuteUI,
            newItem: MinuteByMinuteUI
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MinuteByMinuteUI,
            newItem: MinuteByMinuteUI
        ): Boolean {
            return oldItem == newItem
        }
    }
}
