package mx.selvira.durango.presentation.screens.user;

import checks.Preconditions;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import components.ComponentManagerOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.b_2;

import viewmodels.ViewModelFactories;

/**
 * Base for UserFragment. It provides the component context, a lazy component manager and single
 * injection. Only UserFragment may extend it, because inject casts this to that type.
 */
public abstract class Hilt_UserFragment extends Fragment implements ComponentManagerOwner {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_UserFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the activity the existing wrapper belongs to. The wrapper
        // is never rebuilt, so another activity fails this check.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Captured alongside the wrapper. getContext reads it when no base context exists.
            this.disableGetContextFix = b_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, return null like Fragment, unless the flag captured at initialization is
        // set.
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
        // A fresh wrapper per call, so views inflated here get the component context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.withHiltDefaults(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ComponentManagerOwner componentManager() {
        return lazyComponentManager();
    }

    /**
     * The volatile read, then the locked re-check, guarantee a single ComponentManager even if
     * threads race.
     */
    public final ComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        // Marked before injecting, so both onAttach overloads and reattaches inject once. If
        // injection throws, the flag stays set.
        if (!this.injected) {
            this.injected = true;
            ((UserFragment_GeneratedInjector) generatedComponent()).injectUserFragment((UserFragment) this);
        }
    }

    public Hilt_UserFragment(int i) {
        super(i);
    }
}
