/*
 * Base bottom sheet that attaches CommentsBottomSheetDialogFragment to a Hilt fragment component.
 * Either onAttach overload builds a context wrapper around the host context and then injects once
 * through a lazily created FragmentComponentManager. getContext and the layout inflater both
 * expose that wrapper. The default view-model factory is wrapped so view models resolve through
 * the fragment's component.
 */
package mx.selvira.durango.presentation.screens.note;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_CommentsBottomSheetDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; the check in onAttach(Activity) uses it to
   * detect an attach to a different activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; when it is true, getContext keeps
   * returning the wrapper after the fragment has been detached.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject() run once even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_CommentsBottomSheetDialogFragment() {
  }

  public Hilt_CommentsBottomSheetDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment was attached before to another activity,
    // because the cached wrapper would still point at the old one.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached and the flag is off, it returns null, as a plain fragment
    // would, instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views this fragment inflates see the component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager used for creating the Hilt component.
   */
  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Creates the component manager. Called lazily from {@link #getOrCreateComponentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject(){
    if (!injected) {
      // The flag is set before the injector runs, so a nested call returns without injecting
      // again.
      injected = true;
      ((CommentsBottomSheetDialogFragment_GeneratedInjector) generatedComponent())
          .injectCommentsBottomSheetDialogFragment((CommentsBottomSheetDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking creates at most one manager per fragment; once it is set, calls skip
   * the lock.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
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
