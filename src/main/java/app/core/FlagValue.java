/*
 * Supplies flag values for eleven fixed indexes, with one shared instance per index 0 to 10 made
 * in the static block. get picks a branch by index, calls get on a C field, then reads value1 from
 * a paired holder and unboxes it: index 0 gives an int, every other index a boolean. isMainThread
 * is the thread test Flag uses to choose between its cache and a refresh.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

public final class FlagValue implements ValueSupplier
{
	public static final FlagValue VALUE_0, VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5, VALUE_6, VALUE_7, VALUE_8, VALUE_9, VALUE_10;

	static
	{
		VALUE_0 = new FlagValue(0);
		VALUE_1 = new FlagValue(1);
		VALUE_2 = new FlagValue(2);
		VALUE_3 = new FlagValue(3);
		VALUE_4 = new FlagValue(4);
		VALUE_5 = new FlagValue(5);
		VALUE_6 = new FlagValue(6);
		VALUE_7 = new FlagValue(7);
		VALUE_8 = new FlagValue(8);
		VALUE_9 = new FlagValue(9);
		VALUE_10 = new FlagValue(10);
	}

	public final int index;

	public FlagValue(int i)
	{
		index = i;
	}

	public static boolean isMainThread()
	{
		// Looper.myLooper returns null on a thread without a looper, so such a thread is never
		// treated as the main thread.
		return (Looper.myLooper() == Looper.getMainLooper());
	}

	@Override public Object get()
	{
		switch(index)
		{
			case 0:
			{
				List flags = Config.flags;
				b3_2.C.get();
				// The Long is narrowed to int, keeping only its low 32 bits; for example
				// 4294967297 becomes 1.
				return (int) ((Long) c3_2.D.value1()).longValue();
			}
			case 1:
			{
				List flags = Config.flags;
				m3_2.C.get();
				return ((Boolean) o3_2.b.value1()).booleanValue();
			}
			case 2:
			{
				List flags = Config.flags;
				m3_2.C.get();
				return ((Boolean) o3_2.a.value1()).booleanValue();
			}
			case 3:
			{
				List flags = Config.flags;
				g3_2.C.get();
				return ((Boolean) i3_2.value1.value1()).booleanValue();
			}
			case 4:
			{
				List flags = Config.flags;
				m3_2.C.get();
				return ((Boolean) o3_2.c.value1()).booleanValue();
			}
			case 5:
			{
				List flags = Config.flags;
				E3_2.C.get();
				return ((Boolean) G3_2.value2.value1()).booleanValue();
			}
			case 6:
			{
				List flags = Config.flags;
				E3_2.C.get();
				return ((Boolean) G3_2.value1.value1()).booleanValue();
			}
			case 7:
			{
				List flags = Config.flags;
				l3_2.C.get();
				return ((Boolean) n3_2.value1.value1()).booleanValue();
			}
			case 8:
			{
				List flags = Config.flags;
				K3_2.C.get();
				return ((Boolean) M3_2.value1.value1()).booleanValue();
			}
			case 9:
			{
				List flags = Config.flags;
				z4_2.C.get();
				return ((Boolean) B4_2.value2.value1()).booleanValue();
			}
			// Index 10 and any index outside 0 to 9 land here, so a FlagValue made with a new
			// index reads B4_2.value1.
			default:
			{
				List flags = Config.flags;
				z4_2.C.get();
				return ((Boolean) B4_2.value1.value1()).booleanValue();
			}
		}
	}
}
