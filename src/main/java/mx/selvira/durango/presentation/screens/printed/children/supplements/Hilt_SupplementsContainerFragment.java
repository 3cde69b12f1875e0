/*
 * Gives the fragment a Hilt-backed Context and injects its members on attach. Either onAttach
 * overload builds a ContextWrapper once and then runs inject once. getContext, the layout inflater
 * and the default ViewModel factory all route through that wrapper or the Hilt component. The
 * component manager is created lazily on first use and is shared by generatedComponent and inject.
 */
package mx.selvira.durango.presentation.screens.printed.children.supplements;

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

/** Abstract class for Hilt fragments */
public abstract class Hilt_SupplementsContainerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and not cleared on detach, so the check in onAttach(Activity) can
   * compare against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set only when the wrapper is first built, and false until then.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach inject, so this flag limits injection to one run.
   */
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
    // Passes on the first attach, or when the kept wrapper belongs to the same activity; attaching
    // to a different activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(base, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null unless the fix flag is set. In that case the wrapper from an
    // earlier attach is returned.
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

  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException unless the component implements the injector interface
      // and this is a SupplementsContainerFragment.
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
    // Inflated views receive a Context wrapping the inflater's context together with this
    // fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the outer test avoids locking once the manager exists, and the inner test
    // stops two threads each making one.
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
