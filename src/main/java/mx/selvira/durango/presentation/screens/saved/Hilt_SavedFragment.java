/*
 * Base class for SavedFragment that connects it to Hilt. On attach it wraps the host context in a
 * wrapper tied to the fragment, then has the fragment component inject fields into the concrete
 * SavedFragment. One lazily created component manager backs generatedComponent, componentManager
 * and inject. getContext and onGetLayoutInflater return wrapped contexts that lead back to the
 * fragment's component, and view model creation goes through Hilt's default factory.
 */
package mx.selvira.durango.presentation.screens.saved;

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

public abstract class Hilt_SavedFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, built on first use by initializeComponentContext and kept
     * from then on.
     */
    private ContextWrapper componentContext;

    /**
     * False until the wrapper is first built, which makes getContext return null before the first
     * attach.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject from running twice, since both onAttach overloads call it.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // If the flag is unset and the host context is gone, this returns null even though a
        // wrapper may be cached. If the flag is set, the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are both set only on the first call.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one: Hilt supplies the view models it knows and the
        // default covers the others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first makes any later call a no-op. The cast requires this object
            // to be a SavedFragment.
            injected = true;
            ((SavedFragment_GeneratedInjector) generatedComponent()).injectSavedFragment((SavedFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning gives views inflated for this fragment a context through which the fragment's
        // component can be found.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read avoids locking once the manager exists. The check repeated under the
        // lock keeps concurrent callers from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if the fragment is attached to a different activity than the one its wrapper was
        // built for. A first attach passes because the wrapper is still null.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public Hilt_SavedFragment() {
        super();
    }

    public Hilt_SavedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
