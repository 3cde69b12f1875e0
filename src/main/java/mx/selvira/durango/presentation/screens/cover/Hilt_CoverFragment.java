package mx.selvira.durango.presentation.screens.cover;

import L7.a_2;

import N6.g;
import N6.k_2;

import P6.MyClassB;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.b_2;

public abstract class Hilt_CoverFragment extends Fragment implements MyClassB {
  /**
   * Volatile so a thread that skips the lock in obtainComponentManager sees a fully built manager.
   */
  private volatile g componentManager;

  private ContextWrapper componentContext;

  /**
   * Fixed on the first context. When true, getContext keeps returning the component context even
   * after the fragment has lost its own.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag makes injection run only once per fragment
   * instance.
   */
  private boolean injected = false;

  public Hilt_CoverFragment() {
    super();
  }

  public Hilt_CoverFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, or when re-attached to the same activity as the stored context.
    a_2.h(wrappedContext == null || g.value2(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Hands out a clone of the inflater wrapped with this fragment, not the original.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, no context is handed out unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs only once. Later calls keep the wrapper built from the first context.
    if (componentContext == null) {
      componentContext = new k_2(super.getContext(), this);
      disableGetContextFix = b_2.z(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public g createComponentManager() {
    return new g(this);
  }

  public final g obtainComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops a second manager being created.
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
      // Set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((CoverFragment_GeneratedInjector) generatedComponent()).injectCoverFragment((CoverFragment) (this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default factory along.
    return o5.MyClassB.n(this, super.getDefaultViewModelProviderFactory());
  }

  public MyClassB componentManager() {
    return obtainComponentManager();
  }
}
