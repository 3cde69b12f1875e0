/*
 * Row holder for an ad slot in the cover list. Binding hands this row's container, plus the item's
 * ad id and size, to the ad manager, which loads the banner into that container.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.databinding.ItemAdContainerBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI
import mx.selvira.durango.utils.AdMobManager

class AdBannerViewHolder(
  private val binding: ItemAdContainerBinding,
  private val adMobManager: AdMobManager,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: NoteUI.AdBannerItem) {

    adMobManager.loadBannerAdWithDynamicBackground(
      binding.adContainer,
      item.adId,
      item.adSize,
    )

  }
}
