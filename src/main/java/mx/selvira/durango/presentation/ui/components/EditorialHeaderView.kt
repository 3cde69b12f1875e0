/*
 * Inflates the editorial header layout and finds a locator label and a title label by resource
 * name, so either may be missing. The one setter sends the locator text to the locator label if it
 * exists, and otherwise to the title label.
 */
package mx.selvira.durango.presentation.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mx.selvira.durango.R

class EditorialHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var locatorView: TextView? = null
    private var titleView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.header_item_editorial, this, true)
        // Views are resolved by name; either of them may be absent from the layout
        val locatorId = resources.getIdentifier("tvEditorialLocator", "id", context.packageName)
        val titleId = resources.getIdentifier("tvTitle", "id", context.packageName)
        locatorView = if (locatorId != 0) findViewById(locatorId) else null
        titleView = if (titleId != 0) findViewById(titleId) else null
    }

    /**
     * With both labels, the locator label gets the text and is made visible. With only tvTitle,
     * the locator replaces the title text. With neither, the call does nothing. Only the locator
     * branch changes visibility.
     */
    fun setLocator(locator: String) {
        if (locatorView != null) {
            locatorView?.text = locator
            locatorView?.visibility = View.VISIBLE
        } else if (titleView != null) {
            titleView?.text = locator
        }
    }
}
