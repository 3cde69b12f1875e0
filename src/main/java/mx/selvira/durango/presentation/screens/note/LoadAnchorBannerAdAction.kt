/*
 * Adds a close button over the anchored ad banner in NoteFragment's root ConstraintLayout, pinned
 * to the banner's start and bottom edges and raised 30 dp. Tapping it hides the banner and removes
 * the button.
 */
package mx.selvira.durango.presentation.screens.note

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.R
import mx.selvira.durango.utils.beGone

// Coloca el botón de cierre (X) sobre el anuncio anclado

fun NoteFragment.loadAnchorBannerAd(container: FrameLayout) {
    // Removes any close button already present before adding a new one, so repeated calls do not
    // stack duplicates.
    binding.adBannerContainer.findViewById<View?>(R.id.btnCloseAdStandalone)?.let { existingCloseButton ->
        (existingCloseButton.parent as? ViewGroup)?.removeView(existingCloseButton)
    }
    // Inflates with the root as parent so layout attributes resolve, but without attaching, so
    // that the layoutParams built below are applied on addView.
    val closeButtonLayout =
        layoutInflater.inflate(R.layout.item_ad_close_button, binding.root as ConstraintLayout, false)
    val closeButton = closeButtonLayout.findViewById<View>(R.id.btnCloseAdStandalone)

    val layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        startToStart = binding.adBannerContainer.id
        bottomToBottom = binding.adBannerContainer.id
        marginStart = 0
    }
    (binding.root.findViewById<View>(R.id.btnCloseAdStandalone)?.parent as? ViewGroup)?.removeView(
        binding.root.findViewById(R.id.btnCloseAdStandalone)
    )
    binding.root.addView(closeButtonLayout, layoutParams)
    // The container is used only for its display density. Example: at density 2.0 the offset is
    // -60 px, lifting the button 60 px above its constrained position.
    val density = container.resources.displayMetrics.density
    val translationInPixels = (-30 * density).toFloat()
    closeButtonLayout.translationY = translationInPixels
    closeButton.visibility = View.VISIBLE

    closeButton.setOnClickListener {
        // Calls beGone on the banner container, then removes the button from whichever parent
        // holds it.
        binding.adBannerContainer.beGone()
        (binding.root
            .findViewById<View?>(R.id.btnCloseAdStandalone)
            ?.parent as? ViewGroup
        )?.removeView(
            binding.root
                .findViewById(R.id.btnCloseAdStandalone)
        )
    }
}
