/*
 * Handles clicks for three kinds of target, chosen by kind. Kind 0 moves a dots indicator's pager
 * to the clicked dot. Kind 1 passes the click to TopicsAdapter.onTopicClick. Any other kind picks
 * a choice in a dialog and then dismisses that dialog.
 */
package app.dots

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.core.TaggedHolder
import app.dialog.ChoiceDialog
import app.dialog.ChoiceDialogState
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import mx.selvira.durango.presentation.screens.search.adapters.TopicsAdapter

class IndicatorClickListener(val index: Int, val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as DotsIndicator).let {
                if (it.dotsClickable)
                    // A null pager counts as 0, so clicks do nothing until a pager is attached.
                    if (index < ((it.pager as TaggedHolder?)?.count() ?: 0))
                        ((it.pager!! as TaggedHolder).second as ViewPager2).setCurrentItem(index, true)
            }
            1 -> TopicsAdapter.onTopicClick(target as TopicsAdapter, index, v)
            else -> (target as ChoiceDialogState).let {
                val dialog = it.dialog
                // Choosing the option that is already selected skips select but still closes the
                // dialog.
                if (index != it.selected) ChoiceDialog.select(dialog, it.choices[index])
                dialog.alertDialog.dismiss()
            }
        }
    }
}
