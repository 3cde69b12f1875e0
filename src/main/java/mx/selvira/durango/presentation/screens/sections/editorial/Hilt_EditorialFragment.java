/*
 * Abstract base fragment that fills in EditorialFragment's members on attach and gives out a
 * context wrapped by FragmentComponentManager. Either onAttach overload builds the wrapper once
 * and then calls inject, whose flag makes injection happen only once per instance. getContext and
 * onGetLayoutInflater both expose the wrapped context. The component manager is created lazily
 * under a lock.
 */
package mx.selvira.durango.presentation.screens.sections.editorial;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EditorialFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null until the first attach. Once set it is never rebuilt, so the check in onAttach(Activity)
    * can compare it against a later host.
    */
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private volatile FragmentComponentManager componentManager;
   /**
    * Stays false until initializeComponentContext reads the flag from the host context.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   public Hilt_EditorialFragment() {
   }

   public Hilt_EditorialFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      return this.componentManagerInternal();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach this returns null. After detach, super.getContext is null again:
      // with the flag false this returns null, and with it true it keeps returning the wrapper
      // from the earlier attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         // This does nothing once the wrapper exists, so it only ensures the wrapper is built.
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // When super.onAttach(context) hands on to the onAttach(Activity) override, that override
      // builds the context and injects first. The calls after super.onAttach then find both
      // already done.
      if (!this.injected) {
         this.injected = true;
         ((EditorialFragment_GeneratedInjector)this.generatedComponent()).injectEditorialFragment((EditorialFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a context wrapper built from this fragment, so views inflated through it
      // get that context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Double-checked lazy creation of the component manager
   public final FragmentComponentManager componentManagerInternal() {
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
      if (this.componentContext == null) {
         // The wrapper is built from the superclass context, not from this class's getContext,
         // which would return the wrapper itself.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // On the first attach the stored context is null, so the check passes. On a later attach the
      // wrapper's activity must be the new activity, or an IllegalStateException with this message
      // is thrown.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
