package mx.selvira.durango.presentation.screens.blog;

import checks.Preconditions;

import components.ComponentManager;
import components.ComponentContextWrapper;

import generated.GeneratedComponentManager;

import viewmodels.ViewModelFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.ContextFixFlags;

public abstract class Hilt_BlogFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A second attach to a different activity is rejected: the cached wrapper would still point at
    // the first activity.
    Preconditions.checkState(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Built only on the first attach; later attaches reuse the same wrapper and flag.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix is disabled; then the cached wrapper is
    // returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's wrapper, so views inflated through it resolve against this
    // fragment's component.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  /**
   * Get the ComponentManager for this class. Should always call this method rather than using
   * componentManager directly to ensure proper initialization.
   */
  public final ComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile field makes a manager created on one thread visible to
    // others, and the lock stops two being created.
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
    // Both onAttach overloads call this, so the flag keeps injection to one run per instance.
    if (!injected) {
      // Set before the call, so if injection throws it is not retried on a later attach.
      injected = true;
      ((BlogFragment_GeneratedInjector) generatedComponent()).injectBlogFragment((BlogFragment) this);
    }
  }
}
