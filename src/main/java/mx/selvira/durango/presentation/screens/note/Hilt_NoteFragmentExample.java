/*
 * Base fragment that attaches NoteFragmentExample to a Hilt fragment component. Either onAttach
 * overload wraps the host context once and then injects once through a lazily created
 * FragmentComponentManager. getContext returns that wrapper and onGetLayoutInflater clones the
 * inflater onto a wrapper. The default view-model factory is wrapped so view models resolve
 * through the fragment's component.
 */
package mx.selvira.durango.presentation.screens.note;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NoteFragmentExample extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused; the check in onAttach(Activity) compares its activity
   * with the new one.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Captured together with the wrapper; when it is true, getContext keeps returning the wrapper
   * after the fragment has been detached.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents the second onAttach overload from injecting again.
   */
  private boolean injected = false;

  public Hilt_NoteFragmentExample() {
  }

  public Hilt_NoteFragmentExample(int contentLayoutId) {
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
    // Throws IllegalStateException when the fragment is attached again to a different activity
    // while still holding the old wrapper.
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
    // When the fragment is not attached and the flag is off, it returns null instead of the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive a component-aware context through the cloned
    // inflater.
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
      // The flag is set before the injector runs, so a nested call becomes a no-op.
      injected = true;
      ((NoteFragmentExample_GeneratedInjector) generatedComponent())
          .injectNoteFragmentExample((NoteFragmentExample) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking creates at most one manager; once it is set, callers skip the lock.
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
