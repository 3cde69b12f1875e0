/*
 * Base fragment that gives SearchFragment its dependencies through Hilt. On attach it wraps the
 * host context, lazily builds one fragment component manager and injects the fragment once. The
 * manager is created under a lock on first use and is shared by generatedComponent,
 * componentManager and inject. The context wrapper must exist before inject runs, and getContext
 * and the layout inflater hand out wrapped contexts so lookups reach the fragment's component.
 * View models are built through Hilt's fragment factory.
 */
package mx.selvira.durango.presentation.screens.search;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in obtainComponentManager sees a manager that
     * another thread has published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector is called, so a second attach does not inject again.
     */
    private boolean injected = false;

    public Hilt_SearchFragment() {}

    public Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return obtainComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    public final FragmentComponentManager obtainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Runs its body only once, so later calls keep the first wrapper and the flag read on that
     * first call.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity the stored wrapper was built on;
        // otherwise this fails rather than keeping the old context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag taken from FragmentGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here if nothing has done so yet, so callers get the wrapped context
        // instead of the raw parent.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper holding this fragment, so views inflated through it can
        // reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to at most one run.
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
        }
    }

    // Wraps the fragment's default view model factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
