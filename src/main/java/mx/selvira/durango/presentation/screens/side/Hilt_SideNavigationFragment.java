/*
 * Connects SideNavigationFragment to Hilt's fragment component. A FragmentComponentManager is
 * built lazily and supplies the component, which is cast to
 * SideNavigationFragment_GeneratedInjector to inject the fragment once. Either onAttach overload
 * builds the ContextWrapper around the host context before injecting. getContext and
 * onGetLayoutInflater then hand out component-aware wrappers, and the default ViewModel factory is
 * passed through Hilt's fragment factory.
 */
package mx.selvira.durango.presentation.screens.side;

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

public abstract class Hilt_SideNavigationFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from super.getContext() and never replaced afterwards in this class.
     */
    private ContextWrapper componentContext;

    /**
     * When false, getContext returns null while the fragment has no host context, instead of
     * returning the wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * volatile, so the unlocked null check in componentManagerInternal sees a fully assigned
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, and the framework may run both for one attach, so this
     * flag limits injection to a single pass.
     */
    private boolean injected = false;

    public Hilt_SideNavigationFragment() {
    }

    public Hilt_SideNavigationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Reads super.getContext() rather than getContext(), because the override calls back into this
     * method.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the call, so a later call skips injection even if this one threw.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SideNavigationFragment_GeneratedInjector) generatedComponent()).injectSideNavigationFragment(
                    (SideNavigationFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * An existing wrapper must resolve to this same activity, so attaching to a different activity
     * fails the state check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initializeComponentContext();
        inject();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-aware wrapper lets the views it inflates reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock makes concurrent first callers share one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
