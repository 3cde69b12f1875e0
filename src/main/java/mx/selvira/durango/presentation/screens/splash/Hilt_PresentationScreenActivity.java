/*
 * Connects PresentationScreenActivity to Hilt's activity component through a lazily built
 * ActivityComponentManager. Each constructor registers a context-available listener, so inject
 * runs once the activity has a context. onCreate then fetches the component's
 * SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package mx.selvira.durango.presentation.screens.splash;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class Hilt_PresentationScreenActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits inject to one run; the flag is set before injecting, so a failed attempt is not retried
   * here.
   */
  private boolean injected = false;

  public Hilt_PresentationScreenActivity() {
    _initHiltInternal();
  }

  public Hilt_PresentationScreenActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder
      savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application does not implement GeneratedComponentManager the field stays null, and onDestroy skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // requireNonNull throws NullPointerException if the base class returns no factory, before Hilt
    // wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PresentationScreenActivity_GeneratedInjector) generatedComponent()).injectPresentationScreenActivity(
          (PresentationScreenActivity) this);
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked locking on the volatile field makes concurrent first callers share one
        // manager from createComponentManager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
