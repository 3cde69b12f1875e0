package mx.selvira.durango.presentation.screens.splash;

import M6.MyClassC;
import M6.e_2;

import N6.h_2;

import P6.MyClassB;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.a_2;

import java.util.Objects;

public abstract class Hilt_PresentationScreenActivity extends AppCompatActivity implements MyClassB {
  private volatile N6.MyClassB componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PresentationScreenActivity() {
    // Registered in the constructor so inject() runs once a context exists, ahead of subclass
    // onCreate code.
    _initHiltInternal();
  }

  public Hilt_PresentationScreenActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new c.MyClassB() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private h_2
      savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application does not implement MyClassB the field stays null, and onDestroy skips
    // clearing it.
    if (getApplication() instanceof MyClassB) {
      savedStateHandleHolder = componentManagerInternal().value2();
      // Extras already present are kept. They are filled only when absent.
      if (savedStateHandleHolder.value1 == null) {
        savedStateHandleHolder.value1 = getDefaultViewModelCreationExtras();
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
    // Dropping the extras here releases the reference held beyond this activity's lifetime.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.value1 = null;
    }
  }

  public MyClassB componentManager() {
    return componentManagerInternal();
  }

  public N6.MyClassB createComponentManager() {
    return new N6.MyClassB(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    MyClassC hiltInternalFactoryFactory = ((M6.MyClassA) a_2.u(M6.MyClassA.class, this))
            .getHiltInternalFactoryFactory();
    // requireNonNull throws at once if the superclass returns no factory.
    return new e_2(hiltInternalFactoryFactory.value1, Objects.requireNonNull(defaultFactory),
            hiltInternalFactoryFactory.value2);
  }

  public void inject() {
    // The flag keeps injection to one run per instance even if the listener fires again.
    if (!injected) {
      injected = true;
      ((PresentationScreenActivity_GeneratedInjector) generatedComponent()).injectPresentationScreenActivity(
          (PresentationScreenActivity) this);
    }
  }

  public final N6.MyClassB componentManagerInternal() {
    // The recheck under the lock stops two threads from each creating a manager.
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
