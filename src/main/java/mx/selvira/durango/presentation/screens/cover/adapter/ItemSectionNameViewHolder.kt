package mx.selvira.durango.presentation.screens.cover.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mx.selvira.durango.databinding.NoteTypeSectionNameBinding
import mx.selvira.durango.presentation.screens.cover.models.NoteUI

/**
 * Binds a section header; holders are reused across sections, so every bind sets clickability,
 * listener and underline for both cases.
 */
class ItemSectionNameViewHolder(private val binding: NoteTypeSectionNameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NoteUI.SimpleNote) {
        binding.root.visibility = View.VISIBLE
        binding.tvSectionName.visibility = View.VISIBLE
        binding.tvSectionName.text = item.section


        // Si es "esquelas", hacer el texto clicable
        if (item.section.startsWith("esquelas", ignoreCase = true)) {
            binding.tvSectionName.isClickable = true
            binding.tvSectionName.setOnClickListener { view ->
                openEsquelasPage(view)
            }

            binding.tvSectionName.paint.isUnderlineText = false

        } else {
            // Para otras secciones, hacer el texto no clicable
            binding.tvSectionName.isClickable = false
            binding.tvSectionName.setOnClickListener(null)

            // Reiniciar el color y quitar subrayado
            binding.tvSectionName.setTextColor(Color.BLACK)  // Color negro explícito
            binding.tvSectionName.paint.isUnderlineText = false
        }
    }


    private fun openEsquelasPage(view: View) {
        val context = binding.root.context
        val url = "https://www.dailynews.example/anuncios/esquelas/"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // ACTION_VIEW throws ActivityNotFoundException when no app can open the URL; the tap is
        // then ignored.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }

    }
}
