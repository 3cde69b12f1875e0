/*
 * Sets up dependency injection for SubscriptionFragment. On attach, it builds a context wrapper
 * bound to this fragment and then injects the fragment once, through the component held by a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that code and views using them can reach that component. View models come from
 * Hilt's default fragment factory. The state shared across these calls is componentContext (built
 * once), componentManager (created once under a lock) and the injected flag.
 */
package mx.selvira.durango.presentation.screens.subscription;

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

public abstract class Hilt_SubscriptionFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first onAttach, or until getContext runs while a host exists; after that it
     * is never replaced.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first read in lazyComponentManager sees a fully constructed
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when componentContext is built. When true, getContext returns the
     * wrapper even after the fragment has lost its host.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being injected
     * twice.
     */
    private boolean injected = false;

    public Hilt_SubscriptionFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the activity now attaching. Re-attaching
        // to a different activity would leave the fragment on a context bound to the old one, so
        // checkState throws instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both even if
        // the host changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, so this returns null as a plain Fragment
        // would. The exception is when the fix is disabled: then it falls through and returns the
        // wrapper built earlier.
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
        // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
        // resolve against the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created through the component; everything else falls back to the
        // factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the call, so a failing or re-entrant injection is not retried. The
     * cast requires the concrete subclass to be SubscriptionFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionFragment_GeneratedInjector) generatedComponent()).injectSubscriptionFragment((SubscriptionFragment) this);
        }
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as the fragment's view.
     */
    public Hilt_SubscriptionFragment(int i) {
        super(i);
    }
}
