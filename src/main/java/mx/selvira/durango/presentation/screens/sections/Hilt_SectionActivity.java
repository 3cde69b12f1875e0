/*
 * Abstract base activity that fills in a SectionActivity's injected members once, as soon as a
 * context is available, through a lazily built ActivityComponentManager. Each constructor
 * registers a context-available listener that calls inject, which casts the component to
 * SectionActivity_GeneratedInjector and this to SectionActivity. onCreate takes the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. The default ViewModel
 * factory is the platform one wrapped by DefaultViewModelFactories.
 */
package mx.selvira.durango.presentation.screens.sections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class Hilt_SectionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   private final Object componentManagerLock = new Object();
   /**
    * Volatile so that a thread passing the unlocked null check in componentManagerInternal sees a
    * fully built manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Stays false until the first inject call, and after that it makes inject do nothing.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public GeneratedComponentManager<?> componentManager() {
      return this.componentManagerInternal();
   }

   /**
    * Called only from componentManagerInternal, under the lock, so at most once per instance.
    * Overriding it changes which manager every other method uses.
    */
   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // requireNonNull throws NullPointerException if the superclass returns no factory, before
      // any wrapping happens.
      return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a second inject call, even one made during
         // injection, returns at once.
         this.injected = true;
         ((SectionActivity_GeneratedInjector)this.generatedComponent()).injectSectionActivity((SectionActivity)this);
      }
   }

   // Double-checked lazy creation of the component manager
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public Hilt_SectionActivity() {
      // The listener is registered in the constructor, so injection happens when the context is
      // attached and before onCreate code in subclasses reads injected fields.
      this._initHiltInternal();
   }

   public Hilt_SectionActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SectionActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null,
      // which onDestroy checks for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManagerInternal().getSavedStateHandleHolder();
         // A holder that reports itself invalid is given this activity's default view-model
         // creation extras before use.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      // Clearing runs after super.onDestroy has finished.
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Only the extras are cleared. The holder itself stays referenced.
         holder.clear();
      }

   }
}
