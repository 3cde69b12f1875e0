/*
 * The fragment's component is cast to this so that inject() can call its single method.
 */
package mx.selvira.durango.presentation.screens.side;

public interface SideNavigationFragment_GeneratedInjector {
    void injectSideNavigationFragment(SideNavigationFragment sideNavigationFragment);
}
