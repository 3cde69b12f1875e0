/*
 * Binds the main screen's drawer layout: inflate() creates the view tree from activity_main and
 * bind() resolves each child by id into public fields. Five views are required (app bar, main
 * coordinator, nav host, toolbar container, top app bar), and the first one missing triggers a
 * NullPointerException that names its id. Bottom navigation, drawer fragment container and
 * navigation view are looked up without checks and may be null, so callers must test them. The
 * root is cast to DrawerLayout and is also stored as drawerLayout.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.ToolbarContainerView;

public final class ActivityMainBinding {
    public final AppBarLayout appBarLayout;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout drawerFragmentContainer;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout main;
    public final FragmentContainerView navHostFragment;
    public final NavigationView navigationView;
    private final DrawerLayout rootView;
    public final ToolbarContainerView toolbarContainerView;
    public final MaterialToolbar topAppBar;

    private ActivityMainBinding(DrawerLayout rootView, AppBarLayout appBarLayout, BottomNavigationView bottomNavigation, FrameLayout drawerFragmentContainer, DrawerLayout drawerLayout, CoordinatorLayout main, FragmentContainerView navHostFragment, NavigationView navigationView, ToolbarContainerView toolbarContainerView, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.drawerFragmentContainer = drawerFragmentContainer;
        this.drawerLayout = drawerLayout;
        this.main = main;
        this.navHostFragment = navHostFragment;
        this.navigationView = navigationView;
        this.toolbarContainerView = toolbarContainerView;
        this.topAppBar = topAppBar;
    }

    /**
     * Returns the DrawerLayout type rather than plain View, so callers can open or close the
     * drawer without casting.
     */
    public DrawerLayout getRoot() {
        return getRootLayout();
    }

    public DrawerLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added manually, so with attachToParent true the parent must
        // be non-null or addView throws.
        View view = inflater.inflate(AppResources.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        String missingId;
        // i tracks only the id of the latest required lookup; optional lookups pass their id
        // inline, so a later failure still reports the right required view.
        int i = AppResources.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBarLayout != null) {
            // These views are optional: there is no null check, so a tree without them still binds
            // and leaves these fields null.
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, AppResources.id.bottom_navigation);
            FrameLayout drawerFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, AppResources.id.drawer_fragment_container);
            // The root itself doubles as drawerLayout; a root that is not a DrawerLayout throws
            // ClassCastException here, once the app bar has been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            i = AppResources.id.main;
            CoordinatorLayout main = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, i);
            if (main != null) {
                i = AppResources.id.nav_host_fragment;
                FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                if (navHostFragment != null) {
                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, AppResources.id.navigation_view);
                    i = AppResources.id.toolbar_container_view;
                    ToolbarContainerView toolbarContainerView = (ToolbarContainerView) ViewBindings.findChildViewById(rootView, i);
                    if (toolbarContainerView != null) {
                        i = AppResources.id.top_app_bar;
                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                        if (topAppBar != null) {
                            return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, bottomNavigation, drawerFragmentContainer, drawerLayout, main, navHostFragment, navigationView, toolbarContainerView, topAppBar);
                        }
                    }
                }
            }
        }
        // Reached only when a required check fails; for example, if nav_host_fragment is absent, i
        // was set to its id just before that lookup, so the message names it.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
