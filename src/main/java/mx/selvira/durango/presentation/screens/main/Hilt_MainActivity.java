package mx.selvira.durango.presentation.screens.main;

import M6.e_2;

import N6.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/**
 * Base activity that injects MainActivity's fields once a context is available and keeps a
 * saved-state holder for the activity's lifetime.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements P6.MyClassB {
  /**
   * volatile so the double-checked lock in getOrCreateComponentManager never hands another thread
   * a partly built manager.
   */
  private volatile N6.MyClassB componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in both constructors, so injection runs whichever constructor a subclass uses.
    addOnContextAvailableListener(
        new c.MyClassB() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements P6.MyClassB; otherwise it stays null
    // and onDestroy skips it.
    if (getApplication() instanceof P6.MyClassB) {
      savedStateHandleHolder = (getOrCreateComponentManager()).value2();
      // Only fills value1 when unset, so an existing value is kept.
      if (savedStateHandleHolder.value1 == null) {
        savedStateHandleHolder.value1 = getDefaultViewModelCreationExtras();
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
  public P6.MyClassB componentManager() {
    return getOrCreateComponentManager();
  }

  /**
   * Creates the component manager. Called lazily from {@link #getOrCreateComponentManager()}.
   */
  public N6.MyClassB createComponentManager() {
    return new N6.MyClassB(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory value = super.getDefaultViewModelProviderFactory();
    M6.MyClassC factoryFactory = ((M6.MyClassA) com.bumptech.glide.a_2.u(M6.MyClassA.class, this))
        .getHiltInternalFactoryFactory();
    // requireNonNull makes a null default factory throw here, not later inside the wrapper.
    return new e_2(
            factoryFactory.value1, Objects.requireNonNull(value),
            factoryFactory.value2);
  }

  public void inject(){
    // injected is set before the injector runs, so repeated or re-entrant calls do nothing.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent())
          .injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    final h_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.value1 = null;
    }
  }

  public final N6.MyClassB getOrCreateComponentManager() {
    // The first check skips the lock once the manager exists; the second stops two threads that
    // both saw null from each creating one.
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
