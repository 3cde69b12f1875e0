package mx.selvira.durango.presentation.screens.printed.children.supplements;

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
public abstract class Hilt_SupplementsContainerFragment extends z_2 implements ComponentManagerOwner {
  /**
   * Wraps the host context so that views and lookups reach this fragment's component. It is
   * created once and then kept.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, so the unlocked first check in getComponentManager never sees a partly built
   * manager.
   */
  private volatile ComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SupplementsContainerFragment() {
  }

  public Hilt_SupplementsContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The kept wrapper still refers to the first activity, so attaching to a different activity
    // fails this check.
    Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper. getContext and both onAttach overloads reuse it
    // afterwards.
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
    // When detached, the base context is null and null is returned. If disableGetContextFix was
    // set during initialization, the kept wrapper is returned instead.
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
    // Both onAttach overloads reach this method, and the flag limits injection to one run.
    if (!injected) {
      injected = true;
      // These casts expect the component to implement this injector and this object to be a
      // SupplementsContainerFragment. Otherwise a ClassCastException is thrown.
      SupplementsContainerFragment_GeneratedInjector injector = ((SupplementsContainerFragment_GeneratedInjector) generatedComponent());
      SupplementsContainerFragment fragment = ((SupplementsContainerFragment) this);
      injector.injectSupplementsContainerFragment(fragment);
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
    // Views inflated here get a context wrapping this fragment, so they can find their
    // dependencies.
    return localInflater.cloneInContext(new ComponentContextWrapper(localInflater, this));
  }

  public final ComponentManager getComponentManager() {
    // Double-checked locking keeps the lock out of every call after the manager exists.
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
