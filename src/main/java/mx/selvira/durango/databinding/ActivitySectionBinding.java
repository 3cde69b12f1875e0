/*
 * Binds the section screen, a DrawerLayout whose content holds an app bar, a side container, a nav
 * host, a coordinator, a toolbar and a custom toolbar container. inflate() builds the tree from
 * activity_section, and bind() looks up each child by id in a fixed order. All six are required,
 * and the first one missing aborts binding with a NullPointerException that carries its resource
 * name. The root view is also exposed as drawerLayoutSection, so that field and getRoot() return
 * the same object.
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

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.ToolbarSectionContainerView;

public final class ActivitySectionBinding {
    public final AppBarLayout appBarLayoutSection;
    public final DrawerLayout drawerLayoutSection;
    public final FrameLayout drawerSideContainerSection;
    public final FragmentContainerView navHostFragmentSection;
    private final DrawerLayout rootView;
    public final CoordinatorLayout section;
    public final MaterialToolbar toolbarSection;
    public final ToolbarSectionContainerView toolbarSectionContainerView;

    private ActivitySectionBinding(DrawerLayout rootView, AppBarLayout appBarLayoutSection, DrawerLayout drawerLayoutSection, FrameLayout drawerSideContainerSection, FragmentContainerView navHostFragmentSection, CoordinatorLayout section, MaterialToolbar toolbarSection, ToolbarSectionContainerView toolbarSectionContainerView) {
        this.rootView = rootView;
        this.appBarLayoutSection = appBarLayoutSection;
        this.drawerLayoutSection = drawerLayoutSection;
        this.drawerSideContainerSection = drawerSideContainerSection;
        this.navHostFragmentSection = navHostFragmentSection;
        this.section = section;
        this.toolbarSection = toolbarSection;
        this.toolbarSectionContainerView = toolbarSectionContainerView;
    }

    /**
     * Declared as View although the stored root is a DrawerLayout; use getRootLayout() for the
     * typed reference.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public DrawerLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivitySectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached through parent.addView when asked, so attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(AppResources.layout.activity_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySectionBinding bind(View rootView) {
        String missingId;
        // i is reassigned before every required lookup, keeping it equal to the id under test so
        // the final error message names the view that is actually missing.
        int i = AppResources.id.app_bar_layout_section;
        AppBarLayout appBarLayoutSection = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBarLayoutSection != null) {
            // The root is cast once the app bar is found; a root of another type throws
            // ClassCastException rather than the missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            i = AppResources.id.drawerSideContainerSection;
            FrameLayout drawerSideContainerSection = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (drawerSideContainerSection != null) {
                i = AppResources.id.nav_host_fragment_section;
                FragmentContainerView navHostFragmentSection = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                if (navHostFragmentSection != null) {
                    i = AppResources.id.section;
                    CoordinatorLayout section = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, i);
                    if (section != null) {
                        i = AppResources.id.toolbarSection;
                        MaterialToolbar toolbarSection = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                        if (toolbarSection != null) {
                            i = AppResources.id.toolbarSectionContainerView;
                            ToolbarSectionContainerView toolbarSectionContainerView = (ToolbarSectionContainerView) ViewBindings.findChildViewById(rootView, i);
                            if (toolbarSectionContainerView != null) {
                                // All six checks passed; rootView is cast again and is passed as
                                // the root, while the earlier cast of the same view is passed as
                                // drawerLayoutSection.
                                return new ActivitySectionBinding((DrawerLayout) rootView, appBarLayoutSection, drawerLayout, drawerSideContainerSection, navHostFragmentSection, section, toolbarSection, toolbarSectionContainerView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if toolbarSection is absent, i already equals its id, so the exception text
        // ends with that resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
