/*
 * Shows a group of notes as pages in a ViewPager2, with an attached dot indicator and an optional
 * section title. Every bind builds a fresh CoverInnerAdapter and reapplies the pager settings. A
 * page tap reports the whole bound group together with the tapped note's id. The title view is
 * looked up by id each time it is needed, and any exception from that work is swallowed.
 */
package mx.selvira.durango.presentation.screens.cover.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.viewpager2.widget.MarginPageTransformer

import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemCoverGroupBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI

class ItemTypeGroupViewHolder(
    private val binding: ItemCoverGroupBinding,
    private val onSaveAction: (NoteUI.ItemTypeGroup, Long) -> Unit,
    private val onClickListener: (NoteUI.ItemTypeGroup, Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NoteUI.ItemTypeGroup) {
        // A new adapter on each bind means the click lambda captures the group that is bound now.
        val innerAdapter = CoverInnerAdapter { innerNote ->
            onClickListener.invoke(item, innerNote.id)
        }

        innerAdapter.submitList(item.notes)
        binding.vpCoverGroup.adapter = innerAdapter

        // Leaves a 1px gap between pages and keeps one page built on each side of the current one.
        binding.vpCoverGroup.setPageTransformer(MarginPageTransformer(1))
        binding.vpCoverGroup.offscreenPageLimit = 1
        binding.dotsIndicatorCoverGroup.attachTo(binding.vpCoverGroup)

        if (item.sectionTitle != null) {
            setSectionTitle(item.sectionTitle)
        } else {
            hideSectionTitle()
        }
    }

    fun hideSectionTitle() {
        try {
            // If the view is not found, the result is null and the safe call skips every change,
            // including the reset of the root padding.
            val tvSectionName = binding.root.findViewById<TextView>(R.id.tvSectionNameInside)
            tvSectionName?.apply {
                visibility = View.GONE
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
                binding.root?.let { root ->
                    root.setPadding(
                        root.paddingLeft,
                        8,
                        root.paddingRight,
                        root.paddingBottom
                    )
                }
            }
        } catch (e: Exception) {
            // Si no hay sección, no hacer nada
        }
    }

    fun setSectionTitle(title: String) {
        try {
            val tvSectionName = binding.root.findViewById<TextView>(R.id.tvSectionNameInside)
            tvSectionName?.apply {
                text = title
                visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Si no hay título de sección, no hacer nada
        }
    }
}
