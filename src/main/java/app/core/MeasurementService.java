/*
 * Declares the remote calls a client can make to the measurement service; as an IInterface each
 * may throw RemoteException. The methods read user properties, conditional properties, events and
 * instance data, return an event payload as bytes, and write events, user properties, conditional
 * properties and consent, plus session and data controls; most identify the app through a zzo
 * metadata argument.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface MeasurementService extends IInterface
{
	List	getUserProperties(String appId,String origin,String name,boolean include)		throws RemoteException;
	/**
	 * Same query as getUserProperties, keyed by a metadata object instead of an appId string.
	 */
	List	getUserPropertiesByName(String origin,String name,boolean include,zzo metadata)	throws RemoteException;
	List	getEventsWithParams(Bundle params,zzo metadata)									throws RemoteException;
	List	getConditionalProperties(String appId,String origin,String name)				throws RemoteException;
	List	getConditionalPropertiesByOrigin(String origin,String name,zzo metadata)		throws RemoteException;
	byte[]	getEventPayload(zzbe event,String appId)										throws RemoteException;
	zzaj	getAppInstance(zzo metadata)													throws RemoteException;
	String	getInstanceIdentifier(zzo metadata)												throws RemoteException;
	void	beginSession(zzo metadata)														throws RemoteException;
	void	setMinimumSession(zzo metadata)													throws RemoteException;
	void	resetData(zzo metadata)															throws RemoteException;
	void	disableAnalytics(zzo metadata)													throws RemoteException;
	void	logEventPayload(zzbe event,zzo metadata)										throws RemoteException;
	/**
	 * Unlike the other writes, this one names the app by an appId string rather than a metadata
	 * object.
	 */
	void	logEvent(long timestamp,String origin,String name,String appId)					throws RemoteException;
	void	setUserProperty(zznb property,zzo metadata)										throws RemoteException;
	void	setConditionalProperty(zzae property,zzo metadata)								throws RemoteException;
	void	setConsent(Bundle consent,zzo metadata)											throws RemoteException;
}
