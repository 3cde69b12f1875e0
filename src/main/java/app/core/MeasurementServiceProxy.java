/*
 * Client-side Binder proxy for the remote measurement service. Each method gets a fresh parcel
 * from U(), writes its arguments in a fixed order and sends them under a fixed transaction code.
 * Methods that return a value call g3, read the result from the returned reply and then recycle
 * that reply. Methods with no result call k3 and read nothing back. Parcelable arguments are
 * written through D_2.value3.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public final class MeasurementServiceProxy extends W4_2 implements MeasurementService {
  
  public MeasurementServiceProxy(IBinder binder) {
    // The descriptor string and every transaction code below must match the service side, since
    // Binder matches calls by interface token and code.
    super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
  }
  
  @Override
  public final zzaj getAppInstance(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    Parcel reply = g3(parcel, 21);
    // The result is fully unparcelled through zzaj.CREATOR before recycle, because a recycled
    // parcel must not be read again.
    zzaj result = (zzaj)D_2.value1(reply, zzaj.CREATOR);
    reply.recycle();
    return result;
  }
  
  @Override
  public final void logEvent(long time, String first, String second, String third) throws RemoteException {
    Parcel parcel = U();
    // Parcel fields are positional, so these four writes must stay in this order for the remote
    // side to read them correctly.
    parcel.writeLong(time);
    parcel.writeString(first);
    parcel.writeString(second);
    parcel.writeString(third);
    k3(parcel, 10);
  }
  
  @Override
  public final void resetData(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    k3(parcel, 4);
  }
  
  @Override
  public final List getEventsWithParams(Bundle bundle, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    // appInfo is written before bundle, the reverse of the parameter order, and the receiver reads
    // them in this written order.
    D_2.value3(parcel, appInfo);
    D_2.value3(parcel, bundle);
    Parcel reply = g3(parcel, 24);
    List list = reply.createTypedArrayList(zzmh.CREATOR);
    reply.recycle();
    return list;
  }
  
  @Override
  public final List getConditionalProperties(String first, String second, String third) throws RemoteException {
    Parcel parcel = U();
    // the first argument is always sent as null
    parcel.writeString((String)null);
    parcel.writeString(second);
    parcel.writeString(third);
    Parcel reply = g3(parcel, 17);
    // createTypedArrayList returns null, not an empty list, when the reply encodes a null list;
    // callers should allow for that.
    List list = reply.createTypedArrayList(zzae.CREATOR);
    reply.recycle();
    return list;
  }
  
  @Override
  public final List getUserProperties(String first, String second, String third, boolean includeAll) throws RemoteException {
    Parcel parcel = U();
    // the first argument is always sent as null
    parcel.writeString((String)null);
    parcel.writeString(second);
    parcel.writeString(third);
    ClassLoader classLoader = D_2.value1;
    // The boolean goes over the wire as an int, 1 for true and 0 for false.
    parcel.writeInt(includeAll ? 1 : 0);
    Parcel reply = g3(parcel, 15);
    List list = reply.createTypedArrayList(zznb.CREATOR);
    reply.recycle();
    return list;
  }
  
  @Override
  public final List getUserPropertiesByName(String first, String second, boolean includeAll, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    parcel.writeString(first);
    parcel.writeString(second);
    ClassLoader classLoader = D_2.value1;
    parcel.writeInt(includeAll ? 1 : 0);
    D_2.value3(parcel, appInfo);
    Parcel reply = g3(parcel, 14);
    List list = reply.createTypedArrayList(zznb.CREATOR);
    reply.recycle();
    return list;
  }
  
  @Override
  public final void setMinimumSession(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    k3(parcel, 20);
  }
  
  @Override
  public final void disableAnalytics(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    k3(parcel, 6);
  }
  
  @Override
  public final byte[] getEventPayload(zzbe eventParcel, String name) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, eventParcel);
    parcel.writeString(name);
    Parcel reply = g3(parcel, 9);
    // createByteArray yields null if the service wrote a null array.
    byte[] bytes = reply.createByteArray();
    reply.recycle();
    return bytes;
  }
  
  @Override
  public final String getInstanceIdentifier(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    Parcel reply = g3(parcel, 11);
    // The identifier can be null if the service wrote a null string.
    String str = reply.readString();
    reply.recycle();
    return str;
  }
  
  @Override
  public final List getConditionalPropertiesByOrigin(String first, String second, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    // Sends origin-style strings plus appInfo under transaction 16, while getConditionalProperties
    // uses 17 with a null first string.
    parcel.writeString(first);
    parcel.writeString(second);
    D_2.value3(parcel, appInfo);
    Parcel reply = g3(parcel, 16);
    List list = reply.createTypedArrayList(zzae.CREATOR);
    reply.recycle();
    return list;
  }
  
  @Override
  public final void setUserProperty(zznb userProperty, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    // The property is written before appInfo, and setConditionalProperty keeps the same order.
    D_2.value3(parcel, userProperty);
    D_2.value3(parcel, appInfo);
    k3(parcel, 2);
  }
  
  @Override
  public final void setConditionalProperty(zzae conditionalProperty, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, conditionalProperty);
    D_2.value3(parcel, appInfo);
    k3(parcel, 12);
  }
  
  @Override
  public final void beginSession(zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, appInfo);
    k3(parcel, 18);
  }
  
  @Override
  public final void logEventPayload(zzbe eventParcel, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    D_2.value3(parcel, eventParcel);
    D_2.value3(parcel, appInfo);
    k3(parcel, 1);
  }
  
  @Override
  public final void setConsent(Bundle bundle, zzo appInfo) throws RemoteException {
    Parcel parcel = U();
    // The consent bundle precedes appInfo, mirroring the order used by setUserProperty.
    D_2.value3(parcel, bundle);
    D_2.value3(parcel, appInfo);
    k3(parcel, 19);
  }
}
