/*
 * Writes a long as ASCII digits into a byte array, starting at a chosen power of ten, using lookup
 * tables of powers of ten built when the class loads.
 */
package app.support.util;

public abstract class DecimalWriter {

   /**
    * Holds 10^0 through 10^18, the largest power of ten that fits in a long.
    */
   public static final long[] POWERS_OF_TEN_LONG = new long[19];
   static {
      POWERS_OF_TEN_LONG[0] = 1;
      for (int i = 1; i < POWERS_OF_TEN_LONG.length; ++i) {
         POWERS_OF_TEN_LONG[i] = POWERS_OF_TEN_LONG[i - 1] * 10;
      }
   }

   /**
    * Holds 10^0 through 10^9, the largest power of ten that fits in an int.
    */
   public static final int[] POWERS_OF_TEN_INT = new int[10];
   static {
      POWERS_OF_TEN_INT[0] = 1;
      for (int i = 1; i < POWERS_OF_TEN_INT.length; ++i) {
          POWERS_OF_TEN_INT[i] = POWERS_OF_TEN_INT[i - 1] * 10;
      }
   }

   // Writes ASCII digits from the given power of ten downwards; with stopAtZero the
   // output ends as soon as the remaining value is zero.
   public static int writeDecimal(long value, int placeIndex, boolean stopAtZero, byte[] buffer, int bufferOffset) {
      // Uses long division only while the remainder exceeds Integer.MAX_VALUE, then switches to
      // int. placeIndex must be at least the position of the value's highest digit, or a count
      // above 9 gives a non-digit byte. The result is the offset after the last digit. E.g. value
      // 40 with placeIndex 3 writes 0040, but with stopAtZero it writes 004.
      while (value > Integer.MAX_VALUE && (!stopAtZero || value > 0)) {
         long placeValue = POWERS_OF_TEN_LONG[placeIndex];
         long cnt = value / placeValue;
         value -= (placeValue * cnt);
         buffer[bufferOffset++] = (byte)('0' + cnt);
         placeIndex--;
      }
      int intVal = (int)value;
      while (placeIndex >= 0 && (!stopAtZero || intVal > 0)) {
         int placeValue = POWERS_OF_TEN_INT[placeIndex];
         int cnt = intVal / placeValue;
         intVal -= (placeValue * cnt);
         buffer[bufferOffset++] = (byte)('0' + cnt);
         placeIndex--;
      }
      return bufferOffset;
   }
}
