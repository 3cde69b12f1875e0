package mx.selvira.durango.presentation.screens.sections;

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

/**
 * Base for SectionActivity. inject casts this to SectionActivity, so injection only works on that
 * subclass.
 */
public abstract class Hilt_SectionActivity extends AppCompatActivity implements MyClassB {
   private final Object componentManagerLock = new Object();
   /**
    * Volatile so that a thread skipping the lock in componentManagerInternal sees a fully built
    * manager.
    */
   private volatile N6.MyClassB componentManager;
   /**
    * Set before the injector call, so a repeated context callback never injects twice.
    */
   private boolean injected = false;
   private h_2 savedStateHandleHolder;

   public MyClassB componentManager() {
      return this.componentManagerInternal();
   }

   public N6.MyClassB createComponentManager() {
      return new N6.MyClassB(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      MyClassC factoryParams = ((M6.MyClassA)a_2.u(M6.MyClassA.class, this)).getHiltInternalFactoryFactory();
      // Throws NullPointerException if the superclass returns no default factory.
      return new e_2(factoryParams.value1, Objects.requireNonNull(defaultFactory), factoryParams.value2);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SectionActivity_GeneratedInjector)this.generatedComponent()).injectSectionActivity((SectionActivity)this);
      }
   }

   // Double-checked lazy creation of the component manager
   public final N6.MyClassB componentManagerInternal() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public Hilt_SectionActivity() {
      // Injection waits until a context is available. The constructor runs before the activity has
      // one.
      this._initHiltInternal();
   }

   public Hilt_SectionActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new c.MyClassB() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SectionActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is set only when the application implements MyClassB. Otherwise it stays null,
      // which onDestroy checks for.
      if (this.getApplication() instanceof MyClassB) {
         this.savedStateHandleHolder = this.componentManagerInternal().value2();
         // Filled only when empty, so an existing value survives a recreate.
         if (this.savedStateHandleHolder.value1 == null) {
            this.savedStateHandleHolder.value1 = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, so the default creation extras are available.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      h_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Only value1 is cleared. The holder itself stays referenced.
         holder.value1 = null;
      }

   }
}
