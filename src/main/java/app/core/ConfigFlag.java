/*
 * Maps a small integer index to one typed flag value, read on demand. Each instance stores its
 * index, and getValue switches on it. Every branch calls get() on a C field and discards the
 * result, then reads value1() from a paired holder field and casts it to Long, Integer, String or
 * Boolean. The public constants cover indexes 0 through 29. Their name prefix matches the type
 * that getValue returns for that index.
 */
package app.core;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

/** Each instance reads one configuration flag, selected by its index. */
public final class ConfigFlag implements ValueSupplier {
	/**
	 * The number in each constant's name equals its index. Keep the prefix in step with the switch
	 * branch, because callers may rely on the returned type.
	 */
	public static final ConfigFlag BOOLEAN_FLAG_13 = new ConfigFlag(13);
	public static final ConfigFlag BOOLEAN_FLAG_16 = new ConfigFlag(16);
	public static final ConfigFlag BOOLEAN_FLAG_17 = new ConfigFlag(17);
	public static final ConfigFlag BOOLEAN_FLAG_18 = new ConfigFlag(18);
	public static final ConfigFlag BOOLEAN_FLAG_19 = new ConfigFlag(19);
	public static final ConfigFlag BOOLEAN_FLAG_20 = new ConfigFlag(20);
	public static final ConfigFlag BOOLEAN_FLAG_21 = new ConfigFlag(21);
	public static final ConfigFlag BOOLEAN_FLAG_22 = new ConfigFlag(22);
	public static final ConfigFlag BOOLEAN_FLAG_25 = new ConfigFlag(25);
	public static final ConfigFlag BOOLEAN_FLAG_26 = new ConfigFlag(26);
	public static final ConfigFlag BOOLEAN_FLAG_27 = new ConfigFlag(27);
	public static final ConfigFlag BOOLEAN_FLAG_29 = new ConfigFlag(29);
	public static final ConfigFlag INT_FLAG_2 = new ConfigFlag(2);
	public static final ConfigFlag INT_FLAG_3 = new ConfigFlag(3);
	public static final ConfigFlag INT_FLAG_6 = new ConfigFlag(6);
	public static final ConfigFlag INT_FLAG_15 = new ConfigFlag(15);
	public static final ConfigFlag INT_FLAG_23 = new ConfigFlag(23);
	public static final ConfigFlag INT_FLAG_28 = new ConfigFlag(28);
	public static final ConfigFlag LONG_FLAG_0 = new ConfigFlag(0);
	public static final ConfigFlag LONG_FLAG_1 = new ConfigFlag(1);
	public static final ConfigFlag LONG_FLAG_4 = new ConfigFlag(4);
	public static final ConfigFlag STRING_FLAG_5 = new ConfigFlag(5);
	public static final ConfigFlag STRING_FLAG_7 = new ConfigFlag(7);
	public static final ConfigFlag STRING_FLAG_8 = new ConfigFlag(8);
	public static final ConfigFlag STRING_FLAG_9 = new ConfigFlag(9);
	public static final ConfigFlag STRING_FLAG_10 = new ConfigFlag(10);
	public static final ConfigFlag STRING_FLAG_11 = new ConfigFlag(11);
	public static final ConfigFlag STRING_FLAG_12 = new ConfigFlag(12);
	public static final ConfigFlag STRING_FLAG_14 = new ConfigFlag(14);
	public static final ConfigFlag STRING_FLAG_24 = new ConfigFlag(24);
	/**
	 * Set once and never changed, so an instance always reads the same flag. No range check is
	 * made here.
	 */
	public final int index;
	
	/**
	 * Accepts any int. An index outside 0 to 28 is not rejected; it falls to the default branch in
	 * getValue.
	 */
	public ConfigFlag(int index) {
		this.index = index;
	}
	
	/**
	 * A stored value of the wrong type fails with ClassCastException at the cast, not here. Each
	 * branch keeps the order of the C.get() call first and the value read second.
	 */
	@Override
	public final Object getValue() {
		// Every branch reads the flag registry before fetching its flag.
		List flags = FlagRegistry.flags;
		
		// Most branches use the b3_2/c3_2 pair. Boolean flags use their own pairs, such as
		// W3_2/Y3_2 or x3_2/z3_2, and case 23 uses f3_2/h3_2.
		switch (index) {
			
			// Long branch: the Long is returned boxed. getClass() makes a null value throw
			// NullPointerException before it can reach the caller.
			case 0:
				b3_2.C.get();
				Long value = (Long) c3_2.a.value1();
				value.getClass();
				return value;
			case 1:
				b3_2.C.get();
				Long value1 = (Long) c3_2.y.value1();
				value1.getClass();
				return value1;
			// Int branch: the stored Long is narrowed to int, which keeps only the low 32 bits.
			// For example, 4294967297L becomes 1 and 2147483648L becomes -2147483648. Unboxing a
			// null Long throws NullPointerException.
			case 2:
				b3_2.C.get();
				return (int) ((Long) c3_2.value3.value1()).longValue();
			case 3:
				b3_2.C.get();
				return (int) ((Long) c3_2.l.value1()).longValue();
			case 4:
				b3_2.C.get();
				Long value2 = (Long) c3_2.z.value1();
				value2.getClass();
				return value2;
			// String branch: there is no null check, so a null stored value is returned to the
			// caller as null. This differs from the Long, int and Boolean branches, which throw on
			// null.
			case 5:
				b3_2.C.get();
				return (String) c3_2.x.value1();
			case 6:
				b3_2.C.get();
				return (int) ((Long) c3_2.J.value1()).longValue();
			case 7:
				b3_2.C.get();
				return (String) c3_2.v.value1();
			case 8:
				b3_2.C.get();
				return (String) c3_2.u.value1();
			case 9:
				b3_2.C.get();
				return (String) c3_2.R.value1();
			case 10:
				b3_2.C.get();
				return (String) c3_2.p.value1();
			case 11:
				b3_2.C.get();
				return (String) c3_2.e.value1();
			case 12:
				b3_2.C.get();
				return (String) c3_2.c.value1();
			// Boolean branches follow the Long pattern: the value is returned boxed, and
			// getClass() turns a null value into a NullPointerException.
			case 13:
				W3_2.C.get();
				Boolean value3 = (Boolean) Y3_2.value1.value1();
				value3.getClass();
				return value3;
			case 14:
				b3_2.C.get();
				return (String) c3_2.w.value1();
			case 15:
				b3_2.C.get();
				return (int) ((Long) c3_2.F.value1()).longValue();
			case 16:
				x3_2.C.get();
				Boolean value4 = (Boolean) z3_2.value2.value1();
				value4.getClass();
				return value4;
			case 17:
				x3_2.C.get();
				Boolean value5 = (Boolean) z3_2.value3.value1();
				value5.getClass();
				return value5;
			case 18:
				x3_2.C.get();
				Boolean value6 = (Boolean) z3_2.value1.value1();
				value6.getClass();
				return value6;
			case 19:
				A4_2.C.get();
				Boolean value7 = (Boolean) C4_2.value1.value1();
				value7.getClass();
				return value7;
			case 20:
				Q3_2.C.get();
				Boolean value8 = (Boolean) S3_2.value1.value1();
				value8.getClass();
				return value8;
			case 21:
				D3_2.C.get();
				Boolean value9 = (Boolean) F3_2.value1.value1();
				value9.getClass();
				return value9;
			case 22:
				F4_2.C.get();
				Boolean value10 = (Boolean) G4_2.value1.value1();
				value10.getClass();
				return value10;
			case 23:
				f3_2.C.get();
				return (int) ((Long) h3_2.value1.value1()).longValue();
			case 24:
				b3_2.C.get();
				return (String) c3_2.b.value1();
			case 25:
				r3_2.C.get();
				Boolean value11 = (Boolean) t3_2.value2.value1();
				value11.getClass();
				return value11;
			case 26:
				r3_2.C.get();
				Boolean value12 = (Boolean) t3_2.value1.value1();
				value12.getClass();
				return value12;
			// Indexes 27 and 29 both use the n4/p4 pair but read different fields, value2 and
			// value3.
			case 27:
				n4.C.get();
				Boolean value13 = (Boolean) p4.value2.value1();
				value13.getClass();
				return value13;
			case 28:
				b3_2.C.get();
				return (int) ((Long) c3_2.L.value1()).longValue();
			// Reached by index 29 and by any other unmatched index, including negatives. All of
			// them return the p4.value3 Boolean.
			default:
				n4.C.get();
				Boolean value14 = (Boolean) p4.value3.value1();
				value14.getClass();
				return value14;
		}
	}
}
