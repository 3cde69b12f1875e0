/*
 * Renders a section's mixed feed of notes, grouped carousels, ad banners and a horizontal "little
 * light" carousel in one RecyclerView. SectionAdapter is a ListAdapter: each SectionNoteUI subtype
 * maps to a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts
 * the holder back and calls its bind. Plain notes use one of two layouts, picked by whether any
 * carousel comes earlier in the list. The carousel holder drives a DotsIndicator through a hidden
 * ViewPager2 whose current page follows the RecyclerView's scroll position. Holders are recycled,
 * so every bind resets each visibility, margin and listener it may have changed before.
 */
package mx.selvira.durango.presentation.screens.sections.section.adapters

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import mx.selvira.durango.AppResources
import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.databinding.ItemSectionBinding
import mx.selvira.durango.databinding.ItemSectionNoteTypeTwoBinding
import mx.selvira.durango.databinding.ItemSectionTopBinding
import mx.selvira.durango.presentation.screens.sections.uimodels.SectionNoteUI
import mx.selvira.durango.presentation.ui.components.carousel.CarouselItem
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightAdapter
import com.google.android.gms.ads.AdSize
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible
import mx.selvira.durango.utils.loadImage
import mx.selvira.durango.utils.safeOnClickListener

/**
 * Clicks on notes and on grouped-carousel items both end in onItemClickListener with a
 * SectionNoteUI.SectionNote; adMobManager is handed on to every ad holder this adapter creates.
 */
class SectionAdapter(
    private val adMobManager: AdMobManager,
    val onItemClickListener: (SectionNoteUI) -> Unit
) : ListAdapter<SectionNoteUI, RecyclerView.ViewHolder>(SectionDiffCallback()) {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on, so the two
     * methods must stay in step.
     */
    companion object {
        private const val TYPE_GROUPED = 0
        private const val TYPE_SECTION_TOP_NOTE = 1
        private const val TYPE_AD_BANNER = 2
        private const val TYPE_LITTLE_LIGHT_CAROUSEL = 3
        private const val TYPE_SECTION_NOTE_TWO = 4

        private const val TAG = "SectionAdapter"
    }

    /**
     * Any SectionNoteUI subtype not listed here throws IllegalArgumentException, so a new subtype
     * needs a view type, a holder and a branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SectionNoteUI.GroupedNote -> TYPE_GROUPED
            is SectionNoteUI.SectionNote -> {
                // Cada nota es tipo 1, EXCEPTO si aparece después de un carousel (tipo 4)
                var type = TYPE_SECTION_TOP_NOTE
                // Each note scans every item before it, so the type depends on the items above it.
                // For [GroupedNote, SectionNote, LittleLightCarousel, SectionNote], position 1
                // gets type 1 and position 3 gets type 4; inserting a carousel above a note
                // changes that note's holder type.
                for (i in 0 until position) {
                    if (getItem(i) is SectionNoteUI.LittleLightCarousel) {
                        type = TYPE_SECTION_NOTE_TWO
                        break
                    }
                }
                type
            }
            is SectionNoteUI.AdBannerItem -> TYPE_AD_BANNER
            is SectionNoteUI.LittleLightCarousel -> TYPE_LITTLE_LIGHT_CAROUSEL
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    //region onBindViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created from getItemViewType for this same position, so the casts in each
        // branch match the item's subtype.
        when (val item = getItem(position)) {
            is SectionNoteUI.GroupedNote -> (holder as GroupedSectionViewHolder).bind(item)
            is SectionNoteUI.SectionNote -> {
                // Set on every bind so a recycled holder never keeps the listener and note of its
                // earlier item.
                holder.itemView.safeOnClickListener {
                    onItemClickListener(item)
                }
                // A SectionNote can land in either holder class, so both are checked instead of a
                // single cast.
                if (holder is SectionTopViewHolder) {
                    holder.bind(item)
                } else if (holder is SectionNoteTypeTwoViewHolder) {
                    holder.bind(item)
                }
            }
            is SectionNoteUI.AdBannerItem -> (holder as AdBannerViewHolder).bind(item)
            is SectionNoteUI.LittleLightCarousel -> (holder as LittleLightCarouselViewHolder).bind(item)
        }
    }
    //endregion

    //region onCreateViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every layout is inflated with attachToRoot false; RecyclerView attaches the item view
        // itself.
        return when (viewType) {
            TYPE_GROUPED -> {
                val binding = ItemSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                GroupedSectionViewHolder(binding)
            }
            TYPE_SECTION_TOP_NOTE -> {
                val binding = ItemSectionTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SectionTopViewHolder(binding)
            }
            TYPE_AD_BANNER -> {
                val binding = ItemAdContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The ad holder gets the adapter's AdMobManager, so all banners in the list share
                // one manager.
                AdBannerViewHolder(binding, adMobManager)
            }
            TYPE_LITTLE_LIGHT_CAROUSEL -> {
                // This layout has no view binding here; the holder looks up its children by id.
                val view = LayoutInflater.from(parent.context).inflate(
                    AppResources.layout.item_little_light_carousel_section,
                    parent, false
                )
                LittleLightCarouselViewHolder(view)
            }
            TYPE_SECTION_NOTE_TWO -> {
                val binding = ItemSectionNoteTypeTwoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SectionNoteTypeTwoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
    //endregion

    //region AdBannerViewHolder
    inner class AdBannerViewHolder(
        private val binding: ItemAdContainerBinding,
        private val adMobManager: AdMobManager
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps the item's type string to an AdMob size. "large_320x600" builds a custom 320 by 600
         * size, and any other string, including an empty one, falls back to the standard banner.
         */
        fun bind(item: SectionNoteUI.AdBannerItem) {
            val adSize = when (item.type) {
                "large_banner" -> AdSize.LARGE_BANNER
                "medium_rectangle" -> AdSize.MEDIUM_RECTANGLE
                "large_320x600" -> AdSize(320, 600)
                else -> AdSize.BANNER
            }

            // The container, ad unit id and size chosen above are passed on, and the manager loads
            // the banner into this holder's container.
            adMobManager.loadBannerAdWithDynamicBackground(
                container = binding.adContainer,
                adUnitId = item.adId,
                adSize = adSize
            )
        }
    }
    //endregion

    //region GroupedSectionViewHolder
    inner class GroupedSectionViewHolder(
        private val binding: ItemSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Copies each grouped note into a CarouselItem for the scvTop carousel view, carrying the
         * id, image, locator, title, date, section, saved flag and plantilla.
         */
        fun bind(section: SectionNoteUI.GroupedNote) {
            val carouselItems = section.notes.map { note ->
                CarouselItem(
                    id = note.id,
                    imageUrl = note.imageUrl,
                    locator = note.locator,
                    title = note.title,
                    date = note.date,
                    section = note.section,
                    isSaved = note.isSaved,
                    plantilla = note.plantilla
                )
            }
            binding.scvTop.setData(carouselItems)
            // The clicked carousel item is turned back into a SectionNote for the shared listener.
            // shot and author are set to empty strings and section is not copied, so the listener
            // only gets the fields CarouselItem carries.
            binding.scvTop.setOnItemClickListener { carouselItem ->
                onItemClickListener(
                    SectionNoteUI.SectionNote(
                        id = carouselItem.id,
                        imageUrl = carouselItem.imageUrl,
                        locator = carouselItem.locator,
                        title = carouselItem.title,
                        shot = "",
                        author = "",
                        date = carouselItem.date,
                        isSaved = carouselItem.isSaved,
                        plantilla = carouselItem.plantilla
                    )
                )
            }
        }
    }
    //endregion

    //region SectionTopViewHolder
    inner class SectionTopViewHolder(
        private val binding: ItemSectionTopBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once, at construction, from the params the item view was inflated with, so later
         * binds can restore them after a no-image bind zeroed them.
         */
        private val initialMarginStart =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        private val initialMarginEnd =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

        fun bind(section: SectionNoteUI.SectionNote) {
            // Configurar imagen
            if (section.imageUrl.isNotEmpty()) {
                // The image is loaded, then the view is made visible, because a recycled holder
                // may have hidden it on an earlier no-image bind.
                binding.ivTop.loadImage(binding.root.context, section.imageUrl)
                binding.ivTop.beVisible()
                val layoutParams = binding.root.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.marginStart = initialMarginStart
                    layoutParams.marginEnd = initialMarginEnd
                    binding.root.layoutParams = layoutParams
                }
            } else {
                binding.ivTop.beGone()

                // Cuando no hay imagen, ajustar los márgenes laterales para que se acerquen a los bordes
                val layoutParams = binding.root.layoutParams
                // Margins are zeroed only on the no-image path. The image path restores the
                // margins the layout was inflated with.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                    binding.root.layoutParams = layoutParams
                }
            }

            // Configurar header
            binding.headerTop.beVisible()
            // With no locator the title is cleared and only the line is hidden, so the header view
            // itself stays visible.
            if (section.locator.isNotEmpty()) {
                binding.headerTop.setTitle(section.locator)
                binding.headerTop.showLine()
            } else {
                binding.headerTop.setTitle("")
                binding.headerTop.hideLineOnly()
            }

            if (section.title.isNotEmpty()) {
                binding.tvTitleTop.beVisible()
                try {
                    // An acceso of 3 or 4 shows the ivSigloPlus image and indents the title; any
                    // other value hides that image and shows the title as plain text.
                    if (section.acceso == 3 || section.acceso == 4) {
                        // Mostrar imagen sigloplus y tvTitleTop con margen
                        val ivSigloPlus = binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)
                        // findViewById may return null when the layout has no view with that id;
                        // the safe call then skips the image but still indents the title.
                        ivSigloPlus?.apply {
                            setImageResource(AppResources.drawable.sigloplus)
                            visibility = View.VISIBLE
                        }
                        // Margen: 38dp * densidad de pantalla
                        val marginPx = (38 * binding.root.context.resources.displayMetrics.density).toInt()
                        // LeadingMarginSpan.Standard(marginPx, 0) indents only the first line of
                        // the title. For example, at density 2.0 the 38dp margin is 76px on the
                        // first line and 0 on the lines after it.
                        val spannable = SpannableString(section.title)
                        spannable.setSpan(
                            LeadingMarginSpan.Standard(marginPx, 0),
                            0, spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvTitleTop.setText(spannable, TextView.BufferType.SPANNABLE)
                    } else {
                        // Ocultar imagen sigloplus y tvTitleTop sin margen
                        val ivSigloPlus = binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)
                        ivSigloPlus?.apply {
                            visibility = View.GONE
                        }
                        binding.tvTitleTop.setText(section.title, TextView.BufferType.NORMAL)
                    }
                } catch (e: Exception) {
                    // If anything in the span path throws, the title is still shown, unindented.
                    binding.tvTitleTop.setText(section.title, TextView.BufferType.NORMAL)
                }
            } else {
                binding.tvTitleTop.beGone()
                // Hidden together with the title so a recycled holder never shows the image
                // without a title.
                binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)?.visibility = View.GONE
            }

            // An empty shot hides the description view, so no blank line takes up space.
            if (section.shot.isNotEmpty()) {
                binding.tvDescriptionTop.setText(section.shot)
                binding.tvDescriptionTop.beVisible()
            } else {
                binding.tvDescriptionTop.beGone()
            }
            // Author and date are always set, even when empty, which overwrites values from the
            // holder's earlier item.
            binding.footerTop.setLeftTitle(section.author)
            binding.footerTop.setRightTitle(section.date)
        }
    }
    //endregion

    //region LittleLightCarouselViewHolder + RecyclerView interno
    inner class LittleLightCarouselViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Looked up once by id; the inner list and the dots live for the holder's whole life and
         * are reused across binds.
         */
        private val recyclerView: RecyclerView =
            itemView.findViewById(AppResources.id.recyclerViewLittleLightsSection)
        private val dotsIndicator: DotsIndicator = itemView.findViewById(AppResources.id.dotsIndicatorSection)

        // Referencias al listener de scroll y al ViewPager2 auxiliar del último bind
        private var scrollListener: RecyclerView.OnScrollListener? = null
        /**
         * Kept so the next bind can remove this ViewPager2 from itemView before adding a new one;
         * otherwise hidden pagers would pile up in the recycled view.
         */
        private var currentViewPager2: ViewPager2? = null

        /**
         * One LittleLightAdapter per holder; each bind only submits a new list to it.
         */
        private val adapter = LittleLightAdapter()

        /**
         * Runs once per holder: attaches the adapter and a horizontal layout manager, then
         * finishes setup after the first layout.
         */
        init {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Posted because the RecyclerView width is 0 until it has been laid out.
            recyclerView.post {
                val recyclerViewWidth = recyclerView.width
                val itemWidth = itemView.context.resources
                    .getDimensionPixelSize(AppResources.dimen.little_light_card_width)
                val spacing = itemView.context.resources
                    .getDimensionPixelSize(AppResources.dimen.viewpager_item_spacing)
                // End padding fills the rest of the width, so the last card can scroll to the
                // start edge. Example: width 1080, card 300, spacing 20 gives paddingEnd 760;
                // clipToPadding false still draws cards inside that padding.
                val paddingEnd = recyclerViewWidth - itemWidth - spacing
                recyclerView.setPadding(0, 0, paddingEnd, 0)
                recyclerView.clipToPadding = false
                // Configuración adicional del RecyclerView
                recyclerView.apply {
                    setClipChildren(false)
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                    // Aplicar espaciado a la derecha de cada elemento
                    if (itemDecorationCount == 0) { // Evitar aplicar múltiples decoraciones
                        // Adds spacing px to the right of every card, matching the spacing used in
                        // the padding above.
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                outRect.right = spacing
                            }
                        })
                    }
                }
            }

            // Escucha cambios en los datos del adapter para sincronizar el ViewPager2 y DotsIndicator
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only acts after bind's posted setup has set isInitialized. It moves the hidden
                // pager to the first visible card, or to 0 when none is visible, so the dots match
                // after a full data change.
                override fun onChanged() {
                    if (isInitialized) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val currentPosition = if (firstVisible >= 0) firstVisible else 0
                        currentViewPager2?.setCurrentItem(currentPosition, false)
                    }
                }
            })
        }

        // Variable para controlar la sincronización inicial
        private var isInitialized = false

        /**
         * The order matters: the old listener and pager are removed first, then the data goes in,
         * then a new pager is built, linked to the dots and driven by a new scroll listener.
         */
        fun bind(carouselItem: SectionNoteUI.LittleLightCarousel) {
            // The old listener still refers to the previous bind's pager, so it must go before a
            // new one is added.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            currentViewPager2?.let { viewPager2 ->
                (itemView as ViewGroup).removeView(viewPager2)
            }

            // Submitted before the pager is built; the pager's count below reads
            // carouselItem.items, not the adapter.
            adapter.submitList(carouselItem.items)

            // Invisible helper pager with a fresh id, added to itemView, which must be a
            // ViewGroup. It exists only so DotsIndicator, which takes a ViewPager2, has pages to
            // count and a current page to follow.
            val newViewPager2 = ViewPager2(itemView.context).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                alpha = 0f // Mantener invisible
                (itemView as ViewGroup).addView(this)
            }
            currentViewPager2 = newViewPager2
            // Empty pages: each is a bare View and binding does nothing, since only the page count
            // and current page matter.
            newViewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val view = View(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    return object : RecyclerView.ViewHolder(view) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // No necesitamos binding para el ViewPager2 auxiliar
                }

                // One page per carousel item, so the dots count matches the cards; an empty list
                // gives no dots.
                override fun getItemCount(): Int = carouselItem.items.size
            }
            // A failure to link is only logged; the link is tried again in the posted block below.
            try {
                dotsIndicator.setViewPager2(newViewPager2)
            } catch (e: Exception) {
                Log.e(TAG, "Error al conectar DotsIndicator: ${e.message}")
            }
            // Sincronización del ViewPager2 cuando el RecyclerView se mueve
            scrollListener = object : RecyclerView.OnScrollListener() {
                // When scrolling stops, the pager moves to the first fully visible card. The
                // result is -1 when no card is fully visible, and then the pager is left as is.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Cuando el scroll se detiene, sincronizar completamente
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                        if (firstVisibleItemPosition != -1 && newViewPager2.currentItem != firstVisibleItemPosition) {
                            newViewPager2.setCurrentItem(firstVisibleItemPosition, false)
                        }
                    }
                }

                // While scrolling, the pager follows the first partly visible card, so the active
                // dot changes as soon as a card starts leaving the left edge.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // Usamos el primer elemento visible
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition gives -1 when nothing is visible, as with an
                    // empty list, so position 0 is used.
                    val currentPosition = if (firstVisibleItemPosition >= 0) firstVisibleItemPosition else 0

                    if (newViewPager2.currentItem != currentPosition) {
                        newViewPager2.setCurrentItem(currentPosition, false)
                    }

                    val firstView = layoutManager.findViewByPosition(currentPosition)
                    if (firstView != null) {
                        val firstViewLeft = firstView.left
                        val firstViewWidth = firstView.width
                    }
                }
            }
            // Kept in scrollListener so the next bind can remove exactly this instance.
            recyclerView.addOnScrollListener(scrollListener!!)
            // Establecer posición inicial después del layout
            recyclerView.post {
                // Runs after layout, when visible positions are known: sets the first page, links
                // the dots again and sets isInitialized so the data observer starts syncing.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                newViewPager2.setCurrentItem(if (firstVisibleItemPosition < 0) 0 else firstVisibleItemPosition, false)
                dotsIndicator.setViewPager2(newViewPager2)
                // Marcar como inicializado
                isInitialized = true
            }
        }
    }
    //endregion

    //region SectionNoteTypeTwoViewHolder
    inner class SectionNoteTypeTwoViewHolder(
        private val binding: ItemSectionNoteTypeTwoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rounds to the nearest pixel; at density 2.75, 16dp is 16 × 2.75 + 0.5 = 44.5, which
         * truncates to 44px.
         */
        private fun dpToPx(dp: Int): Int {
            val density = binding.root.context.resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }
        fun bind(section: SectionNoteUI.SectionNote) {
            // With an image the row splits by weight, 30% image and 70% text, with a 16dp end
            // margin on the text column.
            if (section.imageUrl.isNotEmpty()) {
                binding.ivSectionNote.loadImage(binding.root.context, section.imageUrl)
                binding.ivSectionNote.beVisible()
                val imageParams = binding.ivSectionNote.layoutParams as LinearLayout.LayoutParams
                imageParams.weight = 0.30f
                binding.ivSectionNote.layoutParams = imageParams
                // The text column is the header's parent and is assumed to be a LinearLayout with
                // LinearLayout params; another parent type would throw ClassCastException here.
                val textContainer = binding.headerSectionNote.parent as LinearLayout
                val textParams = textContainer.layoutParams as LinearLayout.LayoutParams
                textParams.weight = 0.70f
                textParams.setMarginEnd(dpToPx(16))
                textContainer.layoutParams = textParams
            } else {
                // Without an image, width and weight 0 collapse the image, and the text column
                // takes the full weight with no end margin. Both branches set every value because
                // the holder is recycled.
                binding.ivSectionNote.beGone()
                val imageParams = binding.ivSectionNote.layoutParams as LinearLayout.LayoutParams
                imageParams.weight = 0f
                imageParams.width = 0
                binding.ivSectionNote.layoutParams = imageParams
                val textContainer = binding.headerSectionNote.parent as LinearLayout
                val textParams = textContainer.layoutParams as LinearLayout.LayoutParams
                textParams.weight = 1f
                textParams.setMarginEnd(0)
                textContainer.layoutParams = textParams
            }

            // Configurar header (locator/section)
            binding.headerSectionNote.beVisible()
            if (section.locator.isNotEmpty()) {
                binding.headerSectionNote.setTitle(section.locator)
                binding.headerSectionNote.showLine()
            } else {
                binding.headerSectionNote.setTitle("")
                binding.headerSectionNote.hideLineOnly()
            }
            // Configurar título
            if (section.title.isNotEmpty()) {
                binding.tvTitleSectionNote.beVisible()
                try {
                    // The same acceso 3 or 4 rule as the top note, but with a 30dp first-line
                    // indent; for example, at density 2.0 that is 60px.
                    if (section.acceso == 3 || section.acceso == 4) {
                        // Mostrar imagen sigloplus y tvTitleSectionNote con margen
                        val ivSigloPlus = binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)
                        ivSigloPlus?.apply {
                            setImageResource(AppResources.drawable.sigloplus)
                            visibility = View.VISIBLE
                        }
                        // Margen: 30dp * densidad de pantalla
                        val marginPx = (30 * binding.root.context.resources.displayMetrics.density).toInt()
                        // The whole title gets the span, and only its first line is indented.
                        val spannable = SpannableString(section.title)
                        spannable.setSpan(
                            LeadingMarginSpan.Standard(marginPx, 0),
                            0, spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvTitleSectionNote.setText(spannable, TextView.BufferType.SPANNABLE)
                    } else {
                        // Ocultar imagen sigloplus y tvTitleSectionNote sin margen
                        val ivSigloPlus = binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)
                        ivSigloPlus?.apply {
                            visibility = View.GONE
                        }
                        binding.tvTitleSectionNote.setText(section.title, TextView.BufferType.NORMAL)
                    }
                } catch (e: Exception) {
                    binding.tvTitleSectionNote.setText(section.title, TextView.BufferType.NORMAL)
                }
            } else {
                binding.tvTitleSectionNote.beGone()
                binding.root.findViewById<ImageView>(AppResources.id.ivSigloPlus)?.visibility = View.GONE
            }
            // Ocultar autor y configurar footer
            binding.tvAuthorSectionNote.beGone()
            // The author view above is hidden, yet the author text is still set as the footer's
            // left title, with the date on the right.
            binding.footerSectionNote.setLeftTitle(section.author)
            binding.footerSectionNote.setRightTitle(section.date)
        }
    }
    //endregion

    //region SectionDiffCallback
    class SectionDiffCallback : DiffUtil.ItemCallback<SectionNoteUI>() {
        /**
         * Identity is the id alone, so two different subtypes with equal ids count as the same
         * item to DiffUtil.
         */
        override fun areItemsTheSame(
            oldItem: SectionNoteUI,
            newItem: SectionNoteUI
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SectionNoteUI,
            newItem: SectionNoteUI
        ): Boolean {
            // Relies on equals of SectionNoteUI; any difference makes DiffUtil rebind that
            // position.
            return oldItem == newItem
        }
    }
    //endregion
}
