/*
 * Connects BlogFragment to Hilt. On attach it creates a component-aware context wrapper once and
 * then injects the fragment at most once through a lazily built FragmentComponentManager. The
 * getContext override, the layout inflater and the default ViewModel factory are all routed
 * through that manager or wrapper, so views and ViewModels see the Hilt context.
 */
package mx.selvira.durango.presentation.screens.blog;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BlogFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created once on the first attach and then reused. getContext returns it
   * instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * This flag is read from the host context at the same moment the wrapper is built. It decides
   * whether getContext may return the cached wrapper while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * The field is volatile so that the unlocked null check in getOrCreateComponentManager sees a
   * fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, this flag stays true, so repeated attaches never inject twice.
   */
  private boolean injected = false;

  public Hilt_BlogFragment() {
  }

  public Hilt_BlogFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A re-attach is allowed only to the same activity. The cached wrapper and injected fields are
    // tied to the first activity, so a different one fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before inject, which is why these steps run in this order.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null, and null is returned unless the
    // fix flag is set. If the flag is set, the method falls through and returns the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default one, so Hilt-annotated ViewModels can be
    // created with their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper so that views inflated for this
    // fragment can reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Get the FragmentComponentManager for this class. Should always call this method rather than using
   * componentManager directly to ensure proper initialization.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
    // This is double-checked locking: the first check avoids taking the lock once a manager
    // exists, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant or repeated call does not inject
      // again.
      injected = true;
      ((BlogFragment_GeneratedInjector) generatedComponent()).injectBlogFragment((BlogFragment) this);
    }
  }
}
