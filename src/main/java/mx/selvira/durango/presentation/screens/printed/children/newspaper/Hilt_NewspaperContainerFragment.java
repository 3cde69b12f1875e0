/*
 * Gives the fragment a Hilt-backed Context and injects its members on attach. Either onAttach
 * overload builds a ContextWrapper once and then runs inject once. getContext, the layout inflater
 * and the default ViewModel factory all go through that wrapper or the Hilt component. The
 * component manager is made lazily on first use and is shared by generatedComponent and inject.
 */
package mx.selvira.durango.presentation.screens.printed.children.newspaper;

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
public abstract class Hilt_NewspaperContainerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and kept after detach, so it is what the check in onAttach(Activity)
   * compares against.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read only when the wrapper is first built, and stays false until then.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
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
    // Passes on the first attach, or when the stored wrapper still belongs to the same activity;
    // reattaching to a different activity fails here.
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
    // While detached this returns null unless the fix flag is set. In that case the wrapper built
    // on an earlier attach is returned.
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
      // Throws ClassCastException unless the component implements the injector interface and this
      // object is a NewspaperContainerFragment.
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
    // Views inflated for this fragment get a Context that wraps the inflater's own context
    // together with this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the unlocked read skips the lock once the manager exists, and the second
    // test inside stops two threads each creating one.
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
