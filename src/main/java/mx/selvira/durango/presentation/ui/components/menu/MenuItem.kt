package mx.selvira.durango.presentation.ui.components.menu

import androidx.annotation.DrawableRes

/**
 * One row of the card popup menus: a label, an icon and the action run when it is tapped.
 */
data class MenuItem(
    val title: String,
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
)
