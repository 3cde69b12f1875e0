/*
 * A single-method callback that receives the NavigationItem whose entry was clicked.
 */
package mx.selvira.durango.presentation.screens.side;

import mx.selvira.durango.presentation.screens.side.adapters.NavigationItem;

public interface SideNavigationItemClickListener {

    void onNavigationItemClick(NavigationItem navigationItem);

}
