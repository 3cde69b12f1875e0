/*
 * Renders a mixed Siglo TV feed in a RecyclerView and picks one of five row layouts for each item
 * by its SigloTvVideoUI subtype. getItemViewType maps each subtype to a number from 0 to 4.
 * onCreateViewHolder inflates the binding and holder for that number, and onBindViewHolder casts
 * the holder back by the item's subtype to bind it. The single-video rows report taps as the item
 * with a null second argument. The grouped row pages its videos with a SigloTvInnerAdapter and
 * also reports the tapped inner video's id. Ad rows pass their loading to AdMobManager, and
 * submitted lists are diffed with SigloTvDiffCallback.
 */
package mx.selvira.durango.presentation.screens.sections.sigloTv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.databinding.ItemSigloTvBottomBinding
import mx.selvira.durango.databinding.ItemSigloTvGroupBinding
import mx.selvira.durango.databinding.ItemSigloTvMiddleBinding
import mx.selvira.durango.databinding.ItemSigloTvTopBinding
import mx.selvira.durango.presentation.screens.sections.uimodels.SigloTvVideoUI
import mx.selvira.durango.utils.AdMobManager
import mx.selvira.durango.utils.addSuffixHrs
import mx.selvira.durango.utils.loadImage
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.gms.ads.AdSize

/**
 * onClickItem gets the tapped row item plus a Long that is non-null only for grouped rows, where
 * it holds the inner video's id.
 */
class SigloTvAdapter(
    private val adMobManager: AdMobManager,
    val onClickItem: (SigloTvVideoUI, Long?) -> Unit,
) :
    ListAdapter<SigloTvVideoUI, RecyclerView.ViewHolder>(SigloTvDiffCallback()) {

    /**
     * Binds cover, title, content and footer for the top layout, and only the cover image responds
     * to taps.
     */
    inner class SigloTvTopViewHolder(private val binding: ItemSigloTvTopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sigloTvNote: SigloTvVideoUI.TvTopVideo) {
            binding.ivImage.loadImage(binding.root.context, sigloTvNote.coverUrl)
            binding.tvTitle.text = sigloTvNote.title
            binding.tvDescription.text = sigloTvNote.content
            binding.footer.apply {
                setLeftTitle(sigloTvNote.section)
                setRightTitle(sigloTvNote.hour.addSuffixHrs())
            }
            binding.ivImage.setOnClickListener {
                onClickItem.invoke(sigloTvNote, null)
            }
        }

    }

    inner class SigloTvMiddleViewHolder(private val binding: ItemSigloTvMiddleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sigloTvNote: SigloTvVideoUI.TvMiddleVideo) {
            // Clips the cover container's drawing to its outline, so the loaded image follows the
            // container's background shape.
            binding.coverContainer.clipToOutline = true
            binding.ivImage.loadImage(binding.root.context, sigloTvNote.coverUrl)
            binding.tvTitle.text = sigloTvNote.title
            binding.footer.apply {
                setLeftTitle(sigloTvNote.section)
                setRightTitle(sigloTvNote.hour.addSuffixHrs())
            }
            binding.ivImage.setOnClickListener {
                onClickItem.invoke(sigloTvNote, null)
            }
        }
    }

    inner class SigloTvBottomViewHolder(private val binding: ItemSigloTvBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike the top row, the description here comes from shot rather than content, and the
         * section goes in a header instead of a footer.
         */
        fun bind(sigloTvNote: SigloTvVideoUI.TvBottomVideo) {
            binding.ivImage.loadImage(binding.root.context, sigloTvNote.coverUrl)
            binding.tvHour.text = sigloTvNote.hour.addSuffixHrs()
            binding.tvTitle.text = sigloTvNote.title
            binding.tvDescription.text = sigloTvNote.shot
            binding.header.setTitle(sigloTvNote.section)
            binding.ivImage.setOnClickListener {
                onClickItem.invoke(sigloTvNote, null)
            }
        }
    }

    /**
     * Rows match by id alone, whatever their subtype, and then equals decides whether a matched
     * row needs rebinding.
     */
    class SigloTvDiffCallback : DiffUtil.ItemCallback<SigloTvVideoUI>() {
        override fun areItemsTheSame(oldItem: SigloTvVideoUI, newItem: SigloTvVideoUI): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SigloTvVideoUI, newItem: SigloTvVideoUI): Boolean {
            return oldItem == newItem
        }
    }

    inner class SigloTvGroupedViewHolder(
        private val binding: ItemSigloTvGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sigloTvNote: SigloTvVideoUI.GroupedTvVideo) {
            // A new inner adapter is built on every bind, so the pager's pages are recreated each
            // time this row binds. A tap reports the whole group together with the tapped inner
            // video's id.
            val innerAdapter = SigloTvInnerAdapter { t -> onClickItem.invoke(sigloTvNote, t.id) }
            innerAdapter.submitList(sigloTvNote.videos)
            binding.vpSigloTvGroup.adapter = innerAdapter
            // Set the page transformer
            binding.vpSigloTvGroup.setPageTransformer(MarginPageTransformer(1))

            // Keeps one page on each side of the current page laid out ahead of scrolling.
            binding.vpSigloTvGroup.offscreenPageLimit = 1
            binding.dotsIndicatorSigloTvGroup.attachTo(binding.vpSigloTvGroup)
        }
    }

    /**
     * Turns the item's AdSizeType into an AdMob AdSize and hands the container, ad unit id and
     * size to AdMobManager, which loads the ad.
     */
    inner class SigloTvAdBannerViewHolder(
        private val binding: ItemAdContainerBinding,
        private val adMobManager: AdMobManager
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SigloTvVideoUI.TvAdBanner) {
            // Map AdSizeType to AdSize
            val adSize = when (item.adSize) {
                SigloTvVideoUI.AdSizeType.BANNER -> AdSize.BANNER
                SigloTvVideoUI.AdSizeType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                SigloTvVideoUI.AdSizeType.LARGE_BANNER -> AdSize.LARGE_BANNER
                // No predefined AdSize constant is used for LARGE, so a custom 320 by 600 dp size
                // is built.
                SigloTvVideoUI.AdSizeType.LARGE -> AdSize(320, 600) // Define LARGE size
            }

            // Use the universal function from the AdMobManager
            adMobManager.loadBannerAdWithDynamicBackground(
                container = binding.adContainer, // Using binding to access the ViewGroup
                adUnitId = item.adId,
                adSize = adSize
            )
        }
    }

    /**
     * These numbers must match the branches in onCreateViewHolder. The when has no else, so a new
     * subtype forces a new branch here at compile time.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SigloTvVideoUI.TvTopVideo -> 0  // Provide a value for TvTopVideo
            is SigloTvVideoUI.GroupedTvVideo -> 1  // Provide a value for GroupedTvVideo
            is SigloTvVideoUI.TvMiddleVideo -> 2  // Provide a value for TvMiddleVideo
            is SigloTvVideoUI.TvBottomVideo -> 3  // Provide a value for TvBottomVideo
            is SigloTvVideoUI.TvAdBanner -> 4
        }
    }


    /**
     * Each cast relies on getItemViewType having picked the holder type for this same item. If the
     * two disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is SigloTvVideoUI.TvTopVideo -> (holder as SigloTvTopViewHolder).bind(item)
            is SigloTvVideoUI.GroupedTvVideo -> (holder as SigloTvGroupedViewHolder).bind(item)
            is SigloTvVideoUI.TvMiddleVideo -> (holder as SigloTvMiddleViewHolder).bind(item)
            is SigloTvVideoUI.TvBottomVideo -> (holder as SigloTvBottomViewHolder).bind(item)
            is SigloTvVideoUI.TvAdBanner -> (holder as SigloTvAdBannerViewHolder).bind(item)
        }
    }

    /**
     * The view type numbers are 0 top, 1 grouped, 2 middle, 3 bottom and 4 ad banner. Any other
     * value throws, which can happen only if this when and getItemViewType fall out of step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = ItemSigloTvTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SigloTvTopViewHolder(binding)
            }

            1 -> {
                val view = ItemSigloTvGroupBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                SigloTvGroupedViewHolder(view)
            }

            2 -> {
                val view = ItemSigloTvMiddleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                SigloTvMiddleViewHolder(view)
            }

            3 -> {
                val view = ItemSigloTvBottomBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                SigloTvBottomViewHolder(view)
            }

            4 -> {
                val binding = ItemAdContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Passes the adapter's AdMobManager to each ad holder, so all banners load through
                // the same manager instance.
                SigloTvAdBannerViewHolder(binding, adMobManager)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
