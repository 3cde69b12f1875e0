/*
 * Each instance carries an integer type, and get() uses it to choose one stored setting to read,
 * converting it to a Long, Integer, String, Boolean or Double. The shared constants ZERO to
 * TWENTY_NINE cover types 0 to 29. As a StringResolver the class resolves nothing. Any type
 * outside 1..28, including 0 and 29, lands in the default branch, so ZERO and TWENTY_NINE return
 * the same value.
 */
package app.core;

import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;

import java.util.List;

public final class FlagSource implements StringResolver, ValueSupplier {
    public static final FlagSource EIGHT;
    public static final FlagSource ELEVEN;
    public static final FlagSource EIGHTEEN;
    public static final FlagSource FIFTEEN;
    public static final FlagSource FIVE;
    public static final FlagSource FOUR;
    public static final FlagSource FOURTEEN;
    public static final FlagSource NINETEEN;
    public static final FlagSource NINE;
    public static final FlagSource ONE;
    public static final FlagSource SEVENTEEN;
    public static final FlagSource SEVEN;
    public static final FlagSource SIXTEEN;
    public static final FlagSource SIX;
    public static final FlagSource TEN;
    public static final FlagSource THIRTEEN;
    public static final FlagSource THREE;
    public static final FlagSource TWELVE;
    public static final FlagSource TWENTY_EIGHT;
    public static final FlagSource TWENTY_FIVE;
    public static final FlagSource TWENTY_FOUR;
    public static final FlagSource TWENTY_NINE;
    public static final FlagSource TWENTY_ONE;
    public static final FlagSource TWENTY_SEVEN;
    public static final FlagSource TWENTY_SIX;
    public static final FlagSource TWENTY_THREE;
    public static final FlagSource TWENTY_TWO;
    public static final FlagSource TWENTY;
    public static final FlagSource TWO;
    public static final FlagSource ZERO;
    /**
     * Fixed at construction. It is compared only in get(), so two instances with equal type behave
     * identically.
     */
    public final int type;

    static {
        // Each constant's type equals the number in its name. Thirty constants cover types 0
        // through 29.
        ZERO = new FlagSource(0);
        ONE = new FlagSource(1);
        TWO = new FlagSource(2);
        THREE = new FlagSource(3);
        FOUR = new FlagSource(4);
        FIVE = new FlagSource(5);
        SIX = new FlagSource(6);
        SEVEN = new FlagSource(7);
        EIGHT = new FlagSource(8);
        NINE = new FlagSource(9);
        TEN = new FlagSource(10);
        ELEVEN = new FlagSource(11);
        TWELVE = new FlagSource(12);
        THIRTEEN = new FlagSource(13);
        FOURTEEN = new FlagSource(14);
        FIFTEEN = new FlagSource(15);
        SIXTEEN = new FlagSource(16);
        SEVENTEEN = new FlagSource(17);
        EIGHTEEN = new FlagSource(18);
        NINETEEN = new FlagSource(19);
        TWENTY = new FlagSource(20);
        TWENTY_ONE = new FlagSource(21);
        TWENTY_TWO = new FlagSource(22);
        TWENTY_THREE = new FlagSource(23);
        TWENTY_FOUR = new FlagSource(24);
        TWENTY_FIVE = new FlagSource(25);
        TWENTY_SIX = new FlagSource(26);
        TWENTY_SEVEN = new FlagSource(27);
        TWENTY_EIGHT = new FlagSource(28);
        TWENTY_NINE = new FlagSource(29);
    }

    /**
     * The public constructor accepts any int; values beyond 29 or below 0 behave like ZERO in
     * get().
     */
    public FlagSource(int type) {
        this.type = type;
    }

    @Override // app.core.StringResolver
    public final String resolve(String key, String prefixWrapper) {
        return null;
    }

    @Override // app.core.ValueSupplier
    public final Object get() {
        // Each type reads one flag value; 0 and unknown types share the default branch.
        switch (this.type) {
            // The Long branches (1, 2, 3, 5–13, 15, 18, 19) unbox and rebox the stored value. A
            // null stored value therefore throws NullPointerException instead of returning null,
            // and a non-Long value throws ClassCastException.
            case 1: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.Q.value1()).longValue());
            }
            case 2: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.value1.value1()).longValue());
            }
            case 3: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.C.value1()).longValue());
            }
            // Integer branches narrow a long with an (int) cast, which keeps the low 32 bits. A
            // stored value of 4294967297 (2^32 + 1) comes back as 1, and 2147483648 comes back as
            // -2147483648.
            case 4: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.H.value1()).longValue());
            }
            case 5: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.q.value1()).longValue());
            }
            case 6: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.value2.value1()).longValue());
            }
            case 7: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.n.value1()).longValue());
            }
            case 8: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.d.value1()).longValue());
            }
            case 9: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.t.value1()).longValue());
            }
            case 10: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.m.value1()).longValue());
            }
            case 11: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.B.value1()).longValue());
            }
            case 12: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.r.value1()).longValue());
            }
            case 13: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.O.value1()).longValue());
            }
            // Same narrowing as type 4. Types 14, 16, 17, 20, 23, 27, 28 and the default branch
            // all return Integer.
            case 14: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.I.value1()).longValue());
            }
            case 15: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.K.value1()).longValue());
            }
            case 16: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.N.value1()).longValue());
            }
            case 17: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.f.value1()).longValue());
            }
            case 18: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.o.value1()).longValue());
            }
            case 19: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Long.valueOf(((Long) c3_2.s.value1()).longValue());
            }
            case 20: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.j.value1()).longValue());
            }
            // Types 21, 22, 24, 25 and 26 read from the X3_2 group rather than c3_2. Only this
            // branch returns the stored object cast to String without unboxing, so a null stored
            // value comes back as null.
            case 21: {
                List flags = FlagRegistry.flags;
                V3_2.C.get();
                return (String) X3_2.b.value1();
            }
            // Unboxes then reboxes, so a null stored Boolean throws NullPointerException here.
            case 22: {
                List flags = FlagRegistry.flags;
                V3_2.C.get();
                return Boolean.valueOf(((Boolean) X3_2.value1.value1()).booleanValue());
            }
            case 23: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.G.value1()).longValue());
            }
            // Returns a Long without narrowing, unlike type 26, which reads from the same group
            // but casts to int.
            case 24: {
                List flags = FlagRegistry.flags;
                V3_2.C.get();
                return Long.valueOf(((Long) X3_2.a.value1()).longValue());
            }
            // The only branch that returns a Double. The cast requires the stored value to be a
            // Double, not a Long.
            case 25: {
                List flags = FlagRegistry.flags;
                V3_2.C.get();
                return Double.valueOf(((Double) X3_2.value2.value1()).doubleValue());
            }
            case 26: {
                List flags = FlagRegistry.flags;
                V3_2.C.get();
                return Integer.valueOf((int) ((Long) X3_2.value3.value1()).longValue());
            }
            case 27: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.k.value1()).longValue());
            }
            case 28: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.i.value1()).longValue());
            }
            // Reached by type 0, type 29 and any unlisted type. All of them return the same
            // narrowed Integer.
            default: {
                List flags = FlagRegistry.flags;
                b3_2.C.get();
                return Integer.valueOf((int) ((Long) c3_2.g.value1()).longValue());
            }
        }
    }
}
