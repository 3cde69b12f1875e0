/*
 * Holds a named setting with a default and an optional ValueSupplier, read through get. A non-null
 * argument wins; before FlagState.initialized is set the default is returned, and on the main
 * thread the cached value or the default. Off the main thread get refreshes every flag in
 * Config.flags, then returns this flag's own supplier result or the default.
 */
package app.core;

import java.util.List;

public final class Flag
{
	public static final Object GLOBAL_LOCK = new Object();

	public final Object lock = new Object();
	public volatile Object cachedValue = null;
	public final String name;
	public final Object defaultValue;
	public final Object extraValue;
	public final ValueSupplier supplier;

	public Flag(String name,Object defaultValue,Object extraValue,ValueSupplier supplier)
	{
		this.name = name;
		this.defaultValue = defaultValue;
		this.extraValue = extraValue;
		this.supplier = supplier;
	}
	public final Object get(Object value)
	{
		synchronized (lock){}
		if(value != null) return value;
		if(FlagState.initialized == null) return defaultValue;
		synchronized (GLOBAL_LOCK)
		{
			if(FlagValue.isMainThread())
			{
				return (cachedValue == null) ? defaultValue : cachedValue;
			}
		}

		// Refresh the cached values of all registered flags
		try
		{
			for(Flag f : (List<Flag>) Config.flags)
			{
				if(FlagValue.isMainThread())
				{
					throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
				}
				Object res = null;
				try
				{
					ValueSupplier sp = f.supplier;
					// A supplier that is null or throws IllegalStateException leaves res null, so
					// that flag's cache is cleared rather than kept.
					if(sp != null) { res = sp.get(); }
				}
				catch(IllegalStateException e){}
				synchronized(GLOBAL_LOCK)
				{
					f.cachedValue = res;
				}
			}
		}
		catch(SecurityException e){ }

		if(supplier == null)
		{
			return defaultValue;
		}
		try
		{
			return supplier.get();
		}
		catch(SecurityException e)
		{
		}
		catch(IllegalStateException e)
		{
		}
		return defaultValue;
	}
}
