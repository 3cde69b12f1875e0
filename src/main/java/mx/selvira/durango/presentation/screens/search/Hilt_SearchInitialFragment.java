package mx.selvira.durango.presentation.screens.search;

import checks.Preconditions;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import components.ComponentProvider;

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
 * Base of SearchInitialFragment. It owns the component manager, wraps the context and injects
 * members once on attach.
 */
public abstract class Hilt_SearchInitialFragment extends Fragment implements ComponentProvider {

    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SearchInitialFragment() {}

    public Hilt_SearchInitialFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public ComponentProvider componentManager() {
        return obtainComponentManager();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager obtainComponentManager() {
        // Checked again under the lock so that only one manager is ever created.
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

    private void initializeComponentContext() {
        // Built once. Every later call reuses this wrapper.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            disableGetContextFix = b_2.z(super.getContext());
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
        // A repeated attach must come from the same activity as the first one, or this throws.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag taken from b_2.z is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    public void inject() {
        // Runs once even though both onAttach overloads call it. The flag is set first, so a
        // failed injection is not retried.
        if (!injected) {
            injected = true;
            ((SearchInitialFragment_GeneratedInjector) generatedComponent()).injectSearchInitialFragment((SearchInitialFragment) this);
        }
    }

    // Wraps the fragment's default view model factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
