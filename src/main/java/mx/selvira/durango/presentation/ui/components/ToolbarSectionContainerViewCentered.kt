/*
 * Inflates a layout into a MaterialToolbar that shows either a logo with a title or a section
 * name. Each setter makes its own container visible, hides the other one and sets that container's
 * text.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.MaterialToolbar
import mx.selvira.durango.databinding.ToolbarSectionContainerViewCenteredBinding
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

class ToolbarSectionContainerViewCentered @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialToolbar(context, attrs, defStyleAttr) {

    private val binding =
        ToolbarSectionContainerViewCenteredBinding.inflate(LayoutInflater.from(context), this, true)

    fun setToolbarLogoAndText(name:String){
        binding.logoAndTextContainer.beVisible()
        binding.sectionsContainer.beGone()
        binding.tvTitle.text = name
    }

    /**
     * The logo container is hidden rather than cleared, so setToolbarLogoAndText shows its
     * previous title again.
     */
    fun setToolbarSection(name:String){
        binding.logoAndTextContainer.beGone()
        binding.sectionsContainer.beVisible()
        binding.tvSectionName.text = name
    }


}
