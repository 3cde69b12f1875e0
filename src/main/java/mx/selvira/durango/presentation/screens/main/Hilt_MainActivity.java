/*
 * Base activity that hooks MainActivity into a Hilt activity component. Both constructors register
 * a context-available listener that calls inject(). inject() lazily builds the
 * ActivityComponentManager, casts its component to MainActivity_GeneratedInjector and hands the
 * activity over once. onCreate links the manager's SavedStateHandleHolder to the default
 * view-model creation extras, and onDestroy clears that holder. The default view-model factory is
 * wrapped so view models are resolved through the same component.
 */
package mx.selvira.durango.presentation.screens.main;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class Hilt_MainActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized null check in getOrCreateComponentManager sees a manager
   * fully published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that a repeated context-available callback does not inject the activity a
   * second time.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity receives its context instead of running inside the
    // constructor.
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements GeneratedComponentManager; otherwise it stays null
    // and onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = (getOrCreateComponentManager()).getSavedStateHandleHolder();
      // Only fills the extras when unset, so an existing value is kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Overridable factory; getOrCreateComponentManager calls it at most once per instance.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory value = super.getDefaultViewModelProviderFactory();
    // requireNonNull makes a null default factory fail here rather than inside the wrapper.
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(value));
  }

  public void inject(){
    if (!injected) {
      // The flag is set before the injector runs, so a call made while injection is still in
      // progress returns at once.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent())
          .injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only once the activity has been created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder can be null when the application is not a GeneratedComponentManager, so it is
    // checked before clearing.
    final SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  /**
   * Double-checked locking creates at most one manager per activity even when several threads ask
   * at once; later calls skip the lock.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getOrCreateComponentManager() {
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
