/*
 * Runs one of three campaign and referrer jobs chosen by type. Types 0 and 1 call
 * ensureInitialized and ensureBackground on the event client, read its app metadata and submit a
 * bD built from origin, referrer, that metadata, the enabled flag and either an AtomicReference
 * (type 0) or a P_2 (type 1). Any other type parses campaign keys from the referrer string and,
 * when enabled, from the intent Uri, logs them as _cmp events and logs _ldl.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.bD;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferrerTask implements Runnable
{
	public final int type;
	/**
	 * Holds an AtomicReference for type 0, a P_2 for type 1 and a Uri otherwise; the casts in run
	 * depend on this pairing.
	 */
	public final Object argument;
	public final String origin,referrer;
	public final Object owner;
	public final boolean enabled;

	public ReferrerTask(Object owner,Object argument,String origin,String referrer,boolean enabled,int type)
	{
		this.type = type;
		this.argument = argument;
		this.origin = origin;
		this.referrer = referrer;
		this.enabled = enabled;
		this.owner = owner;
	}

	@Override public final void run()
	{
		switch(type)
		{
			case 0:
			{
				AppMeasurementImpl impl = (AppMeasurementImpl)owner;
				MeasurementServiceClient client = ((AppMeasurementContext)(impl.context)).getEvents();
				AtomicReference reference = ((AtomicReference)argument);
				client.ensureInitialized();
				client.ensureBackground();
				zzo meta = client.getAppMetadata(false);
				client.submit(new bD(client,reference,origin,referrer,meta,enabled));
			} break;
			case 1:
			{
				AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)owner;
				MeasurementServiceClient client = service.B.getEvents();
				com.google.android.gms.internal.measurement.P_2 callback = (com.google.android.gms.internal.measurement.P_2)argument;
				client.ensureInitialized();
				client.ensureBackground();
				zzo meta = client.getAppMetadata(false);
				client.submit(new bD(client,origin,referrer,meta,enabled,callback));
			} break;
			default:
			{
				// The casts here run before the try, so an owner that is not an h_2 or an argument
				// that is not a Uri throws ClassCastException out of run instead of being logged.
				com.google.firebase.messaging.h_2 parent = (com.google.firebase.messaging.h_2)owner;
				Uri uri = (Uri)argument;
				String referrerString = referrer;
				AppMeasurementImpl measurement = (AppMeasurementImpl)(parent.C);
				Bundle params = null;
				measurement.ensureInitialized();
				try
				{
					ReferrerParser parser = measurement.getReferrerParser();
					EventListener listener = measurement.eventListener;
					AppMeasurementContext context = (AppMeasurementContext)(measurement.context);
					t4_2.C.get();
					// These two checks decide whether gbraid and sfmc_id count as campaign keys
					// below and are passed on to the parser.
					boolean sfmcEnabled = context.featureFlags.isEnabled(null,Config.sfmcIdFlag);
					E3_2.value1();
					boolean gbraidEnabled = context.featureFlags.isEnabled(null,Config.gbraidFlag);
					// Parameters carried by the referrer string itself
					if(TextUtils.isEmpty(referrerString))
					{

					}
					else if(!referrerString.contains("gclid") &&
							!(gbraidEnabled && referrerString.contains("gbraid")) &&
							!referrerString.contains("utm_campaign") &&
							!referrerString.contains("utm_source") &&
							!referrerString.contains("utm_medium") &&
							!referrerString.contains("utm_id") &&
							!referrerString.contains("dclid") &&
							!referrerString.contains("srsltid") &&
							!(sfmcEnabled && referrerString.contains("sfmc_id")))
					{
						// Matching is by substring: "a=1&gclid=7" goes on to parsing, while
						// "ref=abc" ends here with params left null.
						parser.getLogger().info.log("Activity created with data 'referrer' without required params");
					}
					else
					{
						// Prefixing a fixed search address and its question mark turns the
						// referrer into a query, so the parser reads its keys as Uri query
						// parameters.
						Uri parsedUri = Uri.parse("https://google.com/search?".concat(referrerString));
						params = parser.parse(parsedUri,sfmcEnabled,gbraidEnabled);
						if(params != null)
								params.putString("_cis","referrer");
					}
					// Parameters carried by the intent data
					if(enabled)
					{
						parser = measurement.getReferrerParser();
						t4_2.C.get();
						boolean sfmcForIntent = context.featureFlags.isEnabled(null,Config.sfmcIdFlag);
						E3_2.value1();
						Bundle referrerData = parser.parse(uri,sfmcForIntent,context.featureFlags.isEnabled(null,Config.gbraidFlag));
						if(referrerData != null)
						{
							referrerData.putString("_cis","intent");
							// If the intent data lacks gclid but the referrer had one, it is
							// copied into _cer; a referrer gclid of 7 gives _cer "gclid=7". This
							// _cmp is logged before any referrer _cmp below.
							if(!referrerData.containsKey("gclid") && params != null && params.containsKey("gclid"))
									referrerData.putString("_cer","gclid="+params.getString("gclid"));
							measurement.logEvent(origin,"_cmp",referrerData);
							listener.onEvent(origin,referrerData);
						}
					}
					if(!TextUtils.isEmpty(referrerString))
					{
						measurement.getLogger().info.log(referrerString,"Activity created with referrer");
						// With referrerEventFlag on, parsed referrer params are logged as _cmp and
						// _ldl is then logged with a null value whether or not parsing succeeded.
						if(context.featureFlags.isEnabled(null,Config.referrerEventFlag))
						{
							if(params != null)
							{
								measurement.logEvent(origin,"_cmp",params);
								listener.onEvent(origin,params);
							}
							else
							{
								measurement.getLogger().info.log(referrerString,"Referrer does not contain valid parameters");
							}
							measurement.logInternal("auto","_ldl",null,true);
						}
						else if(referrerString.contains("gclid") && (referrerString.contains("utm_campaign") || referrerString.contains("utm_source") || referrerString.contains("utm_medium") || referrerString.contains("utm_term") || referrerString.contains("utm_content")))
						{
							// Reached with the flag off only when the referrer has gclid plus one
							// of utm_campaign, utm_source, utm_medium, utm_term or utm_content;
							// "gclid=7&utm_term=x" qualifies, "gclid=7" alone does not.
							if(!TextUtils.isEmpty(referrerString))
									measurement.logInternal("auto","_ldl",referrerString,true);
						}
						else
							measurement.getLogger().info.log("Activity created with data 'referrer' without required params");
					}
				}
				catch(RuntimeException e)
				{
					// Any RuntimeException inside the try is logged and not rethrown, so run
					// returns normally.
					measurement.getLogger().error.log(e,"Throwable caught in handleReferrerForOnActivityCreated");
				}
			} break;
		}
	}

	/**
	 * Builds the referrer-parsing task with type fixed at 2, keeping the intent Uri as argument.
	 */
	public ReferrerTask(com.google.firebase.messaging.h_2 owner,boolean enabled,Uri uri,String origin,String referrer)
	{
		type = 2;
		this.enabled = enabled;
		argument = uri;
		this.origin = origin;
		this.referrer = referrer;
		this.owner = owner;
	}
}
