/*
 * Sets up dependency injection for UserFragment. onAttach builds a context wrapper tied to this
 * fragment once, then injects the fragment a single time via the component from a lazily made
 * FragmentComponentManager. getContext and the layout inflater return wrapped contexts so lookups
 * made through them reach that component. The default view model factory is routed through Hilt's
 * fragment factory. componentContext, componentManager and the injected flag are the state these
 * calls share.
 */
package mx.selvira.durango.presentation.screens.user;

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

public abstract class Hilt_UserFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach, or until getContext runs with a host present; once set it
     * is kept.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread skipping the lock in lazyComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Taken from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after detach.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject, which is reached from both onAttach overloads, so members are set only once.
     */
    private boolean injected = false;

    public Hilt_UserFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must come from the same activity the existing wrapper belongs to;
        // otherwise checkState throws, because the kept wrapper would still point at the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Later calls skip this block, so the wrapper and the flag reflect the first host only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host, the result is null, as from a plain Fragment, unless the fix is disabled,
        // in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapper of itself lets inflated views look up the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved by the component, with the factory from super as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    /**
     * The volatile read, then the locked re-check, guarantee a single FragmentComponentManager even if
     * threads race.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called once at most, under the lock in lazyComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Because the flag is set first, a failed injection is never retried. The cast means the
     * concrete subclass must be UserFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserFragment_GeneratedInjector) generatedComponent()).injectUserFragment((UserFragment) this);
        }
    }

    /**
     * Forwards a layout resource id to Fragment, which inflates it as the view.
     */
    public Hilt_UserFragment(int i) {
        super(i);
    }
}
