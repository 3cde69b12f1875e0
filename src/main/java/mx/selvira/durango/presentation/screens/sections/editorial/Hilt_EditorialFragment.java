package mx.selvira.durango.presentation.screens.sections.editorial;

import L7.a_2;

import N6.g;
import N6.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.b_2;

public abstract class Hilt_EditorialFragment extends Fragment implements P6.MyClassB {
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private volatile g componentManager;
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_EditorialFragment() {
   }

   public Hilt_EditorialFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public P6.MyClassB componentManager() {
      return this.componentManagerInternal();
   }

   public g createComponentManager() {
      return new g(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attachment this returns null unless the flag is set. With the flag set, it builds
      // and returns the wrapper even then.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return o5.MyClassB.n(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Both onAttach overloads call inject, and this flag limits injection to once.
      if (!this.injected) {
         this.injected = true;
         ((EditorialFragment_GeneratedInjector)this.generatedComponent()).injectEditorialFragment((EditorialFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before inject, in the same order as the Activity overload.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a k_2 built from this fragment, so views inflated through it
      // get that context.
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   // Double-checked lazy creation of the component manager
   public final g componentManagerInternal() {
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

   private void initializeComponentContext() {
      // Created only once. Later attaches reuse the first wrapper and the flag read with it.
      if (this.componentContext == null) {
         this.componentContext = new k_2(super.getContext(), this);
         this.disableGetContextFix = b_2.z(super.getContext());
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // Attaching again to a different Activity fails this check. The fragment must not outlive
      // its first host.
      a_2.h(context == null || g.value2(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
