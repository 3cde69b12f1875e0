package mx.selvira.durango.presentation.screens.printed.children.newspaper;

import checks.Preconditions;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import holders.ComponentManagerOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z_2;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.b_2;

/** Abstract class for Hilt fragments */
public abstract class Hilt_NewspaperContainerFragment extends z_2 implements ComponentManagerOwner {
  /**
   * Wraps the host context so that views and lookups can reach this fragment's component. It is
   * built once and reused for the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, so the unlocked first read in getComponentManager sees a fully built manager.
   */
  private volatile ComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewspaperContainerFragment() {
  }

  public Hilt_NewspaperContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The wrapper kept from the first attach still points at the old activity, so attaching to a
    // different activity fails here.
    Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later calls, including those from getContext, return
    // the same instance.
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = new ComponentContextWrapper(base, this);
      disableGetContextFix = b_2.z(super.getContext());
    }
  }

  public ComponentManagerOwner componentManager() {
    return getComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and null is returned. If disableGetContextFix was
    // set at initialization, the wrapper from the last attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return viewmodels.ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag keeps injection to at most once.
    if (!injected) {
      injected = true;
      // Both casts assume the component implements this injector and that this object is a
      // NewspaperContainerFragment. Otherwise a ClassCastException is thrown.
      NewspaperContainerFragment_GeneratedInjector injector = ((NewspaperContainerFragment_GeneratedInjector) generatedComponent());
      NewspaperContainerFragment fragment = ((NewspaperContainerFragment) this);
      injector.injectNewspaperContainerFragment(fragment);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, so they resolve dependencies through
    // it.
    return localInflater.cloneInContext(new ComponentContextWrapper(localInflater, this));
  }

  public final ComponentManager getComponentManager() {
    // Double-checked locking: the lock is taken only until the manager first exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
