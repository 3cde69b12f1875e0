/*
 * A 3×3 float matrix stored in a nine-element array at row times 3 plus column. toString and
 * toAffine use only six entries: the first two columns of each row. equals and hashCode compare
 * the whole array by content, and clone copies the array into a new instance.
 */
package app.support.util;

import java.util.Arrays;

public final class Matrix3 implements Cloneable {

   public float[] values;

   /**
    * Starts as the identity matrix.
    */
   public Matrix3() {
      values = new float[] {
         1, 0, 0,
         0, 1, 0,
         0, 0, 1
      };
   }

   @Override
   public Object clone() {
      float[] v = values.clone();
      // The int constructor skips the identity fill because the array is replaced on the next
      // line.
      Matrix3 result = new Matrix3(0);
      result.values = v;
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null) return false;
      if (Matrix3.class != o.getClass()) return false;
      return Arrays.equals(values, ((Matrix3)o).values);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(values);
   }

   @Override
   public String toString() {
      // Prints only the six entries outside the third column, row by row.
      return "[" + values[M00] + "," + values[M01] + "," + values[M10] + "," + values[M11] + "," + values[M20] + "," + values[M21] + "]";
   }

   public geometry.AffineTransform toAffine() {
      // Copies the same six entries into the transform field by field.
      geometry.AffineTransform transform = new geometry.AffineTransform(0);
      transform.type = -1;
      transform.m00 = values[M00];
      transform.m01 = values[M01];
      transform.m10 = values[M10];
      transform.m11 = values[M11];
      transform.m20 = values[M20];
      transform.m21 = values[M21];
      return transform;
   }

   /**
    * Creates a new Matrix3 from its six affine components; the remaining
    * entries are 0 except the last, which is 1.
    */
   public Matrix3(float m00, float m01, float m10, float m11, float m20, float m21) {
      values = new float[9];
      values[M00] = m00;
      values[M01] = m01;
      values[M10] = m10;
      values[M11] = m11;
      values[M20] = m20;
      values[M21] = m21;
      values[M22] = 1;
   }

   // Leaves the values unset; the caller assigns them.
   public Matrix3(int i) {
   }

   /**
    * Each offset is row times 3 plus column; e.g. M21 is 2 * 3 + 1 = 7.
    */
   private static final int M00 = 0;
   private static final int M01 = 1;
   private static final int M10 = 3;
   private static final int M11 = 4;
   private static final int M20 = 6;
   private static final int M21 = 7;
   private static final int M22 = 8;
}
