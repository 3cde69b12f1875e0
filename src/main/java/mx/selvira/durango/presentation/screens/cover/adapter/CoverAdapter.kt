/*
 * Feeds the cover screen's RecyclerView from a list of NoteUI rows and picks a layout for each row
 * type. getItemViewType maps each NoteUI subtype to a CoverViewTypesEnum id. onCreateViewHolder
 * inflates the matching binding and holder for that id, and onBindViewHolder casts the holder back
 * and binds the item, so these three methods must stay in step. Save and click events leave
 * through onSaveAction and onClickItem, carrying the row and, for carousel and group rows, the id
 * of the inner note. The adapter keeps a reference to its attached RecyclerView so updateItem and
 * group binding can reach holders already on screen.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.databinding.ItemCoverGroupRecyclerviewBinding
import mx.selvira.durango.databinding.ItemSigloTvBottomBinding
import mx.selvira.durango.databinding.NoteTypeEsquelasBinding
import mx.selvira.durango.databinding.NoteTypeFelicitacionesBinding
import mx.selvira.durango.databinding.NoteTypeLittleLightsBinding
import mx.selvira.durango.databinding.NoteTypeNosotrosCarouselBinding
import mx.selvira.durango.databinding.NoteTypeOneItem1Binding
import mx.selvira.durango.databinding.NoteTypeOneItemBinding
import mx.selvira.durango.databinding.NoteTypeSectionNameBinding
import mx.selvira.durango.databinding.NoteTypeThreeItemBinding
import mx.selvira.durango.databinding.NoteTypeTwoItemBinding
import mx.selvira.durango.presentation.screens.cover.CoverSharedViewModel
import mx.selvira.durango.presentation.screens.cover.models.CoverViewTypesEnum
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.presentation.ui.components.esquelas.EsquelaFullscreenDialog
import mx.selvira.durango.presentation.ui.components.littlelights.LittleLightItem
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.addSuffixHrs
import mx.selvira.durango.utils.loadImage

/**
 * The second argument of both callbacks is an inner note id: single-note holders created here pass
 * null, while carousel and group holders pass the id of the touched inner note. DiffCallback lets
 * ListAdapter work out changes on each submitList, so rows need stable ids.
 */
class CoverAdapter(
    private val adMobManager: AdMobManager,
    private val onSaveAction: (NoteUI, Long?) -> Unit,
    private val onClickItem: (NoteUI, Long?) -> Unit,
    private val sharedViewModel: CoverSharedViewModel
) : ListAdapter<NoteUI, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Renders one video row: a cover image, an hour label, a title, a description and a section
     * header.
     */
    inner class SigloTvBottomViewHolder(private val binding: ItemSigloTvBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The hour goes through addSuffixHrs before display, and the description view shows the
         * item's shot text.
         */
        fun bind(item: NoteUI.SigloTvBottomVideo) {
            binding.ivImage.loadImage(binding.root.context, item.coverUrl)
            binding.tvHour.text = item.hour.addSuffixHrs()
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.shot
            binding.header.setTitle(item.section)
        }

        /**
         * setOnClickListener replaces any earlier listener on the root, so rebinding a recycled
         * holder does not stack handlers. The inner id is null because the row holds a single
         * video.
         */
        fun onClickListener(item: NoteUI.SigloTvBottomVideo, onClickItem: (NoteUI, Long?) -> Unit) {
            binding.root.setOnClickListener { onClickItem(item, null) }
        }
    }

    /**
     * Non-null only between attach and detach. While it is null, the safe calls in updateItem and
     * in the group branch of onBindViewHolder skip their holder lookups.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * This when is an expression with no else, so every NoteUI subtype must appear, and a new
     * subtype fails compilation here until it gets a view type. ItemTypeOne splits by template:
     * template 0 gets the first-cover layout and any other value gets the regular one.
     * AdPlaceholder shares the bottom-spacer id, so it is drawn as an empty 150 dp gap.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NoteUI.ItemTypeOne -> {
                if (item.template == 0) CoverViewTypesEnum.ONE_FIRST_COVER.id else CoverViewTypesEnum.ONE.id
            }
            is NoteUI.ItemTypeTwo -> CoverViewTypesEnum.TWO.id
            is NoteUI.ItemTypeThree -> CoverViewTypesEnum.THREE.id
            is NoteUI.ItemTypeLittleLights -> CoverViewTypesEnum.LITTLE_LIGHTS.id
            is NoteUI.ItemTypeNosotrosCarousel -> CoverViewTypesEnum.NOSOTROS_CAROUSEL.id
            is NoteUI.ItemTypeGroup -> CoverViewTypesEnum.GROUP.id
            is NoteUI.SimpleNote -> CoverViewTypesEnum.SECTION_NAME.id
            is NoteUI.SigloTvBottomVideo -> CoverViewTypesEnum.SIGLO_TV_BOTTOM.id
            is NoteUI.ItemTypeEsquelas -> CoverViewTypesEnum.ESQUELAS.id
            is NoteUI.ItemTypeFelicitaciones -> CoverViewTypesEnum.FELICITACIONES.id
            is NoteUI.AdBannerItem -> CoverViewTypesEnum.AD_BANNER.id
            is NoteUI.BottomSpacer -> CoverViewTypesEnum.BOTTOM_SPACER.id
            is NoteUI.AdPlaceholder -> CoverViewTypesEnum.BOTTOM_SPACER.id
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that holders on screen can be looked up by adapter position later.
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so that no lookups run against a RecyclerView this adapter no longer feeds.
        attachedRecyclerView = null
    }

    /**
     * Replaces the row whose id matches updatedItem and submits the new list; when no id matches,
     * nothing happens. After the submit, carousel rows that are on screen also get their inner
     * list directly, and most other row types are rebound explicitly.
     */
    fun updateItem(updatedItem: NoteUI) {
        val currentList = currentList
        // indexOfFirst gives -1 when the id is absent; when ids repeat, only the first match is
        // replaced.
        val index = currentList.indexOfFirst { it.id == updatedItem.id }
        if (index != -1) {
            // A fresh copy is needed because ListAdapter ignores a submitList call that passes the
            // same list instance it already holds.
            val newList = currentList.toMutableList()
            newList[index] = updatedItem
            submitList(newList)

            // The extra refresh depends on the row type. Carousels update their visible holder in
            // place, group rows get nothing beyond the submitted list, and every other type is
            // rebound with notifyItemChanged.
            when (updatedItem) {
                is NoteUI.ItemTypeLittleLights -> {
                    // If the carousel row is on screen, its inner list is also refreshed through
                    // the existing holder.
                    val viewHolder = attachedRecyclerView?.findViewHolderForAdapterPosition(index)
                    // The lookup returns null when the row is not laid out, and then only the
                    // submitted list carries the change.
                    if (viewHolder is ItemTypeLittleLightsViewHolder) {
                        // Each inner note becomes a LittleLightItem whose save and click lambdas
                        // capture the outer row and that note's id, so events report which inner
                        // note was touched.
                        val innerItems = updatedItem.notes.map { innerNote ->
                            LittleLightItem(
                                id = innerNote.id,
                                image = innerNote.url,
                                locator = innerNote.locator,
                                title = innerNote.title,
                                section = innerNote.section,
                                date = innerNote.date,
                                isSaved = innerNote.isSaved,
                                action = { onSaveAction(updatedItem, innerNote.id) },
                                clickItem = { onClickItem(updatedItem, innerNote.id) }
                            )
                        }
                        viewHolder.updateInnerItems(innerItems)
                    }
                }
                is NoteUI.ItemTypeNosotrosCarousel -> {
                    val viewHolder = attachedRecyclerView?.findViewHolderForAdapterPosition(index)
                    if (viewHolder is ItemTypeNosotrosCarouselViewHolder) {
                        // The same conversion as the little-lights branch, since both carousel
                        // holders take LittleLightItem lists.
                        val innerItems = updatedItem.notes.map { innerNote ->
                            LittleLightItem(
                                id = innerNote.id,
                                image = innerNote.url,
                                locator = innerNote.locator,
                                title = innerNote.title,
                                section = innerNote.section,
                                date = innerNote.date,
                                isSaved = innerNote.isSaved,
                                action = { onSaveAction(updatedItem, innerNote.id) },
                                clickItem = { onClickItem(updatedItem, innerNote.id) }
                            )
                        }
                        viewHolder.updateInnerItems(innerItems)
                    }
                }
                is NoteUI.ItemTypeGroup -> {}
                else -> {
                    // Makes RecyclerView call onBindViewHolder again for the row at index.
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Builds the holder for a view type id returned by getItemViewType; an id with no branch
     * throws IllegalArgumentException. Each binding is inflated with attachToParent set to false
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            CoverViewTypesEnum.ONE.id -> {
                val binding = NoteTypeOneItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Single-note holders report only the row when saving, so the inner id is always
                // null.
                ItemTypeOneViewHolder(binding) { item ->
                    onSaveAction(item, null)
                }
            }

            CoverViewTypesEnum.ONE_FIRST_COVER.id -> {
                val binding = NoteTypeOneItem1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTypeOneFirstCoverViewHolder(binding) { item ->
                    onSaveAction(item, null)
                }
            }

            CoverViewTypesEnum.TWO.id -> {
                val binding = NoteTypeTwoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTypeTwoViewHolder(binding) { item ->
                    onSaveAction(item, null)
                }
            }

            CoverViewTypesEnum.THREE.id -> {
                val binding = NoteTypeThreeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTypeThreeViewHolder(binding) { item ->
                    onSaveAction(item, null)
                }
            }

            CoverViewTypesEnum.LITTLE_LIGHTS.id -> {
                val binding = NoteTypeLittleLightsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Carousel holders forward the inner note id from their own callbacks and share
                // the adapter's sharedViewModel.
                ItemTypeLittleLightsViewHolder(
                    binding,
                    onSaveAction = { item, innerNoteId ->
                        onSaveAction(item, innerNoteId)
                    },
                    onClickListener = { item, innerNoteId ->
                        onClickItem(item, innerNoteId)
                    },
                    sharedViewModel = sharedViewModel
                )
            }

            CoverViewTypesEnum.NOSOTROS_CAROUSEL.id -> {
                val binding = NoteTypeNosotrosCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTypeNosotrosCarouselViewHolder(
                    binding,
                    onSaveAction = { item, innerNoteId ->
                        onSaveAction(item, innerNoteId)
                    },
                    onClickListener = { item, innerNoteId ->
                        onClickItem(item, innerNoteId)
                    },
                    sharedViewModel = sharedViewModel
                )
            }

            CoverViewTypesEnum.GROUP.id -> {
                val binding = ItemCoverGroupRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Group holders pass their target id through unchanged and get no shared view
                // model.
                ItemTypeGroupRecyclerViewHolder(
                    binding,
                    onSaveAction = { item, targetId ->
                        onSaveAction(item, targetId)
                    },
                    onClickListener = { item, targetId ->
                        onClickItem(item, targetId)
                    }
                )
            }

            CoverViewTypesEnum.SECTION_NAME.id -> {
                val binding = NoteTypeSectionNameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemSectionNameViewHolder(binding)
            }

            CoverViewTypesEnum.SIGLO_TV_BOTTOM.id -> {
                val binding = ItemSigloTvBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SigloTvBottomViewHolder(binding)
            }

            CoverViewTypesEnum.AD_BANNER.id -> {
                val binding = ItemAdContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AdBannerViewHolder(binding, adMobManager)
            }

            CoverViewTypesEnum.ESQUELAS.id -> {
                val binding = NoteTypeEsquelasBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Computed once, when the holder is created, from the list current at that moment.
                // A recycled holder keeps this value even if a later list adds or removes the
                // felicitaciones row.
                val hasFelicitaciones = currentList.any { it is NoteUI.ItemTypeFelicitaciones }
                ItemTypeEsquelasViewHolder(
                    binding,
                    onClickEsquela = { _: NoteUI.EsquelaUI -> },
                    hasFelicitaciones = hasFelicitaciones
                )
            }

            CoverViewTypesEnum.FELICITACIONES.id -> {
                val binding = NoteTypeFelicitacionesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemTypeFelicitacionesViewHolder(
                    binding,
                    onClickFelicitacion = { felicitacion ->
                        val imageUrl = felicitacion.image
                        if (!imageUrl.isNullOrEmpty()) {
                            // The dialog opens only when the image is neither null nor empty; any
                            // other tap does nothing. It uses the parent's context, captured when
                            // the holder was built.
                            EsquelaFullscreenDialog(parent.context, imageUrl).show()
                        }
                    }
                )
            }

            CoverViewTypesEnum.BOTTOM_SPACER.id -> {
                val view = View(parent.context)
                // Converts 150 dp to pixels with the screen density; for example, density 2.0
                // gives 300 px. onBindViewHolder has no branch for spacer rows, so this height
                // never changes.
                val height = (150 * parent.context.resources.displayMetrics.density).toInt()
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                // Anonymous holder, because the spacer has nothing to bind.
                object : RecyclerView.ViewHolder(view) {}
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Holders are recycled, so a holder stretched while at position 0 would otherwise keep that
     * height at any other position. Resetting the height to WRAP_CONTENT and assigning the params
     * back requests a new layout that sizes the view to its content.
     */
    private fun restoreOriginalHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
    }

    /**
     * Converts the fixed dp height to pixels, truncated by toInt; for example, 536 dp at density
     * 3.0 gives 1608 px.
     */
    private fun setFirstItemHeight(view: View) {
        val layoutParams = view.layoutParams
        val heightInDp = 536 // Altura deseada en dp
        val heightInPx =
            (heightInDp * view.context.resources.displayMetrics.density).toInt() // Convertir a píxeles
        layoutParams.height = heightInPx
        view.layoutParams = layoutParams
    }

    /**
     * Each branch casts the holder with as, which throws ClassCastException if getItemViewType and
     * onCreateViewHolder disagree. BottomSpacer and AdPlaceholder rows have no branch and are left
     * as created. Note, carousel and group rows at position 0 are stretched to the tall height,
     * and everywhere else they wrap their content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            item is NoteUI.ItemTypeOne -> {
                // Either holder can arrive here because template picks the layout, while height
                // follows position. A first-cover layout away from position 0 therefore wraps its
                // content.
                when (holder) {
                    is ItemTypeOneViewHolder -> {
                        holder.bind(item)
                        if (position == 0) {
                            setFirstItemHeight(holder.itemView) // Ajustar altura
                        } else {
                            restoreOriginalHeight(holder.itemView) // Restaurar altura original
                        }
                        // The holder's second callback argument is dropped and null is sent in its
                        // place.
                        holder.onClickListener(item) { note, _ -> onClickItem(note, null) }
                    }
                    is ItemTypeOneFirstCoverViewHolder -> {
                        holder.bind(item)
                        if (position == 0) {
                            setFirstItemHeight(holder.itemView)
                        } else {
                            restoreOriginalHeight(holder.itemView)
                        }
                        holder.onClickListener(item) { note, _ -> onClickItem(note, null) }
                    }
                }
            }

            item is NoteUI.ItemTypeTwo -> {
                val ht = holder as ItemTypeTwoViewHolder
                ht.bind(item)
                if (position == 0) {
                    setFirstItemHeight(holder.itemView)
                } else {
                    restoreOriginalHeight(holder.itemView)
                }
                // The same click wiring as the single-note rows, with the inner id replaced by
                // null.
                ht.onClickListener(item) { note, _ -> onClickItem(note, null) }
            }

            item is NoteUI.ItemTypeThree -> {
                val ht = holder as ItemTypeThreeViewHolder
                ht.bind(item)
                if (position == 0) {
                    setFirstItemHeight(holder.itemView)
                } else {
                    restoreOriginalHeight(holder.itemView)
                }
                ht.onClickListener(item) { note, _ -> onClickItem(note, null) }
            }

            item is NoteUI.ItemTypeLittleLights -> {
                val ht = holder as ItemTypeLittleLightsViewHolder
                // Carousel rows set no click listener here; their events come from the callbacks
                // given at creation and from updateItem.
                ht.bind(item)
                if (position == 0) {
                    setFirstItemHeight(holder.itemView)
                } else {
                    restoreOriginalHeight(holder.itemView)
                }
            }

            item is NoteUI.ItemTypeNosotrosCarousel -> {
                val ht = holder as ItemTypeNosotrosCarouselViewHolder
                ht.bind(item)
                if (position == 0) {
                    setFirstItemHeight(holder.itemView)
                } else {
                    restoreOriginalHeight(holder.itemView)
                }
            }

            item is NoteUI.ItemTypeGroup -> {
                val ht = holder as ItemTypeGroupRecyclerViewHolder
                ht.bind(item)

                // Si hay un SimpleNote antes del grupo, su título pasa al grupo y se oculta
                val previousPosition = position - 1
                if (previousPosition >= 0 && getItem(previousPosition) is NoteUI.SimpleNote) {
                    val previousItem = getItem(previousPosition) as NoteUI.SimpleNote
                    ht.setSectionTitle(previousItem.section)
                    // The previous row is hidden only if its holder is already laid out. When the
                    // lookup returns null, that section header stays visible while the group also
                    // shows its title.
                    val previousViewHolder = attachedRecyclerView
                        ?.findViewHolderForAdapterPosition(previousPosition)
                    previousViewHolder?.itemView?.visibility = View.GONE
                }

                if (position == 0) {
                    setFirstItemHeight(holder.itemView)
                } else {
                    restoreOriginalHeight(holder.itemView)
                }
            }

            item is NoteUI.SimpleNote -> {
                val ht = holder as ItemSectionNameViewHolder
                ht.bind(item)
            }

            item is NoteUI.SigloTvBottomVideo -> {
                val ht = holder as SigloTvBottomViewHolder
                ht.bind(item)
                // Passes the adapter's onClickItem straight to the holder, which calls it with a
                // null inner id.
                ht.onClickListener(item, onClickItem)
            }

            item is NoteUI.ItemTypeEsquelas -> {
                val ht = holder as ItemTypeEsquelasViewHolder
                // Esquela and felicitaciones rows only bind data here; their tap handling was
                // fixed when the holder was created.
                ht.bind(item)
            }

            item is NoteUI.ItemTypeFelicitaciones -> {
                val ht = holder as ItemTypeFelicitacionesViewHolder
                ht.bind(item)
            }

            item is NoteUI.AdBannerItem -> {
                val ht = holder as AdBannerViewHolder
                ht.bind(item)
            }
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when equals holds. A row
     * whose id changes is treated as removed and reinserted, so updateItem depends on callers
     * keeping the id.
     */
    class DiffCallback : DiffUtil.ItemCallback<NoteUI>() {
        override fun areItemsTheSame(oldItem: NoteUI, newItem: NoteUI): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NoteUI, newItem: NoteUI): Boolean =
            oldItem == newItem
    }
}
