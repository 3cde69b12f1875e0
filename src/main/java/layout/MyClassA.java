/*
 * Computes one derived layout value for an owner object and wraps it in a packed geometry type,
 * with a fixed index choosing which computation runs. Most cases read values the owner keeps in
 * lazy holders through getValue() and cast them. Each holder must therefore yield exactly the
 * packed type its cast names, or the call fails with a ClassCastException.
 */
package layout;

import common.PairOps;

import geometry.Bounds;
import geometry.Defaults;
import geometry.PackedExtent;
import geometry.PackedOffset;
import geometry.PackedPair;
import geometry.PackedScale;
import geometry.PackedSize;
import geometry.ScaleOps;
import geometry.TransformState;

import rounding.MyClassC;

public final class MyClassA implements functions.MyClassA {
   /**
    * Picks the case that invoke() runs; it is final, so one instance always computes the same kind
    * of value.
    */
   public final int index;
   /**
    * Source of every input; invoke() rereads its fields and holders on each call and caches
    * nothing itself.
    */
   public final MyClassB owner;

   public MyClassA(MyClassB owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      MyClassB owner = this.owner;
      // each case is the body of a separate lambda sharing this class
      switch (index) {
         case 0:
            {
               // Builds the size from owner.value2 with 0 as the second argument and reads no lazy
               // holder, so this case depends on no other holder.
               long size = units.MyClassA.toSize(owner.value2, 0);
               return new PackedSize(size);
            }
         case 1:
            {
               // Both the held size's packed value and owner.value1 are converted to extents
               // before owner.value3 combines them into a scale.
               long value1 = owner.value3.value1(units.MyClassA.toExtent(((PackedSize) owner.sizeValue.getValue()).value1),
                     units.MyClassA.toExtent(owner.value1));
               return new PackedScale(value1);
            }
         case 2:
            {
               // The extent comes from scaling the held size by the held scale, so sizeValue and
               // scaleValue must both be readable here.
               long value3 = ScaleOps.value3(units.MyClassA.toExtent(((PackedSize) owner.sizeValue.getValue()).value1),
                     ((PackedScale) owner.scaleValue.getValue()).value1);
               return new PackedExtent(value3);
            }
         case 3:
            {
               long value1 = owner.value1;
               long value2 = owner.value2;
               Bounds bounds;
               // Bounds are built only when both packed inputs are set; otherwise zero bounds keep
               // the offset arithmetic below defined.
               if (!units.MyClassA.isUnset(value1) && !units.MyClassA.isUnset(value2)) {
                  int value3 = PackedSize.value3;
                  // The high 32 bits of value1 become the third argument and the low 32 bits the
                  // fourth; for value1 = (100 << 32) | 50 this gives Bounds(0, 0, 100, 50).
                  bounds = new Bounds(0.0F, 0.0F, (int) (value1 >> 32), (int) (value1 & 0xffffffffL));
               } else {
                  bounds = Bounds.ZERO;
               }

               long value21 = b4.MyClassB.value2;
               long value11 = points.MyClassA.value1(bounds.value1, bounds.value2);
               // Each 32-bit half of value21 has the matching component of the bounds point
               // subtracted, and the resulting point is scaled by the held scale.
               long l = points.MyClassA.scale(points.MyClassA.value1((int) (value21 >> 32) - PackedOffset.value2(value11),
                     (int) (0xffffffffL & value21) - PackedOffset.value3(value11)), ((PackedScale) owner.scaleValue.getValue()).value1);
               return new PackedOffset(l);
            }
         case 4:
            {
               b4.MyClassB alignment = owner.alignment;
               long value1 = ((PackedExtent) owner.extentValue.getValue()).value1;
               // When the held extent differs from the PackedExtent.value2 marker, its two
               // components are rounded and repacked with value2 first; otherwise
               // PackedSize.value2 goes to the alignment instead.
               long value11 = alignment.value1(value1 != PackedExtent.value2
                     ? units.MyClassA.value1(MyClassC.round(PackedExtent.value2(value1)), MyClassC.round(PackedExtent.value1(value1)))
                     : PackedSize.value2, owner.value1);
               int value3 = b4.MyClassB.value3;
               // The alignment result is split into its high and low 32-bit ints and repacked as a
               // point.
               long value12 = points.MyClassA.value1((int) (value11 >> 32), (int) (0xffffffffL & value11));
               return new PackedOffset(value12);
            }
         case 5:
            {
               long sum = PackedOffset.plus(((PackedOffset) owner.offsetValue.getValue()).value1, owner.value1());
               return new PackedOffset(sum);
            }
         case 6:
            {
               long combined = PairOps.combine(owner.value1, owner.value2);
               return new PackedPair(combined);
            }
         case 7:
            {
               float value2 = PackedOffset.value2(owner.value1());
               float value3 = PackedOffset.value3(owner.value1());
               float value21 = PackedOffset.value2(owner.value1());
               state.LazyValue extent = owner.extentValue;
               // Right and bottom add the held extent's components to the offset's, so an offset
               // of (10, 20) with an extent of (30, 40) gives Bounds(10, 20, 40, 60).
               float right = PackedExtent.value2(((PackedExtent) extent.getValue()).value1) + value21;
               float value31 = PackedOffset.value3(owner.value1());
               float bottom = PackedExtent.value1(((PackedExtent) extent.getValue()).value1) + value31;
               return new Bounds(value2, value3, right, bottom);
            }
         default:
            {
               // Every index other than 0 through 7 lands here, combining the held scale, position
               // and int size with a fixed 0 and Defaults.value2().
               long value1 = ((PackedScale) owner.scaleValue.getValue()).value1;
               int value2 = PackedPair.value2;
               long value21 = Defaults.value2();
               long value11 = ((PackedOffset) owner.positionValue.getValue()).value1;
               long value12 = ((PackedPair) owner.intSizeValue.getValue()).value1;
               return new TransformState(value1, value11, 0, value21, value12);
            }
      }
   }
}
