/*
 * Serves two separate roles, chosen by constructor. The no-argument form registers a
 * DownloadReceiver for screen-on, screen-off and user-present broadcasts and keeps a WeakHashMap
 * of receivers. The other form wraps an rs built from the given context and looper, with this
 * object as both callbacks. On V() it sends one zzfse request built from the os settings and then
 * calls release(). V() and release() synchronize on the object held in context, while register and
 * unregister synchronize on the instance.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.W6_2;
import com.google.android.gms.internal.ads.Y4_2;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.zzfse;

import ads.callbacks.AdSettings;

import app.compat.ReceiverCompat;

import java.util.WeakHashMap;

public final class ScreenStateReceiver implements com.google.android.gms.common.internal.MyClassB, com.google.android.gms.common.internal.MyClassC {
   public final Object receiver;
   public final Object receivers;
   public Object context;
   public boolean registered;
   public boolean requested;

   public ScreenStateReceiver() {
      this.registered = false;
      this.receivers = new WeakHashMap<>();
      this.receiver = new DownloadReceiver(this, 0);
   }

   public ScreenStateReceiver(Context context, Looper looper, os settings) {
      this.context = new Object();
      this.registered = false;
      this.requested = false;
      this.receivers = settings;
      this.receiver = new rs(12800000, context, looper, this, this);
   }

   @Override
   public final void U(int cause) {
   }

   @Override
   public final void c0(ConnectionResult result) {
   }

   @Override
   public final void V() {
      Object lock = this.context;
      synchronized(lock) {
         // requested is set before the call, so even a failure blocks a second request; exceptions
         // are swallowed and release() runs either way.
         if (!this.requested) {
            try {
               this.requested = true;
               W4_2 service = (ss)((rs)this.receiver).q();
               zzfse request = new zzfse(((os)this.receivers).a());
               Parcel parcel = service.I2();
               Y4_2.value3(parcel, request);
               service.G3(parcel, 2);
            } catch (Exception e) {
            } finally {
               this.release();
            }
         }
      }
   }

   public synchronized void register(Context context) {
      if (this.registered) {
         return;
      }
      // The application context is preferred; the given context is used only if
      // getApplicationContext() returns null.
      if ((this.context = context.getApplicationContext()) == null) {
         this.context = context;
      }
      // W6_2.value1 is called with the stored context before any flag in AdSettings is read.
      W6_2.value1((Context) this.context);
      S6_2 weakTrackingFlag = W6_2.A3;
      AdSettings settings = AdSettings.instance;
      // In this role requested comes from flag A3, and it later decides whether unregister calls
      // unregisterReceiver.
      this.requested = (Boolean) settings.flags.get(weakTrackingFlag);
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.SCREEN_ON");
      filter.addAction("android.intent.action.SCREEN_OFF");
      filter.addAction("android.intent.action.USER_PRESENT");
      S6_2 compatRegisterFlag = W6_2.ma;
      // ReceiverCompat is used only when flag ma is on and the device runs API 33 or later.
      if ((Boolean) settings.flags.get(compatRegisterFlag) && Build.VERSION.SDK_INT >= 33) {
         ReceiverCompat.registerReceiver((Context) this.context, (DownloadReceiver) this.receiver, filter);
      } else {
         ((Context) this.context).registerReceiver((DownloadReceiver) this.receiver, filter);
      }
      // Set last, so a repeat call after a successful registration returns at once.
      this.registered = true;
   }

   public final void release() {
      Object lock = this.context;
      synchronized(lock) {
         // e() is called only when f() or b() returns true; pending Binder commands are flushed in
         // either case.
         if (((rs)this.receiver).f() || ((rs)this.receiver).b()) {
            ((rs)this.receiver).e();
         }

         Binder.flushPendingCommands();
      }
   }

   public synchronized void unregister(Context context, DownloadReceiver downloadReceiver) {
      // With requested set, the receiver is only removed from the WeakHashMap and
      // unregisterReceiver is not called.
      if (this.requested) {
         ((WeakHashMap) this.receivers).remove(downloadReceiver);
         return;
      }
      context.unregisterReceiver(downloadReceiver);
   }
}
