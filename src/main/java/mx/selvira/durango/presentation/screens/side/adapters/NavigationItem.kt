/*
 * Defines the closed set of rows the navigation list can show. Each is a data class with an id for
 * diffing plus the text or flags its row needs, and defaults let callers build an item from its id
 * alone.
 */
package mx.selvira.durango.presentation.screens.side.adapters

import mx.selvira.durango.utils.EMPTY

sealed class NavigationItem {
    /**
     * DiffCallback matches rows across list updates by this value alone, so rows sharing an id are
     * paired.
     */
    abstract val id: Int

    data class SimpleItem(
        override val id: Int,
        val title: String = String.EMPTY,
        val iconRes: Int = -1,
        val iconUrl: String? = null,
        val isDivider: Boolean = false,
        val isRed: Boolean = false,
        val type: NavigationType = NavigationType.UNDEFINED
    ) : NavigationItem()

    /**
     * Defaults to 0, so dividers built without an id all share that id.
     */
    data class DividerItem(override val id: Int = 0) : NavigationItem()

    data class ButtonItem(
        override val id: Int,
        val title: String = String.EMPTY
    ) : NavigationItem()

    data class SubtitleItem(
        override val id: Int,
        val title: String = String.EMPTY
    ) : NavigationItem()

    data class ExternalLinkItem(
        override val id: Int,
        val title: String = String.EMPTY,
        val url: String = String.EMPTY
    ) : NavigationItem()
}
