/*
 * Builds Glide DataRewinder objects for one data type fixed by kind. Kind 0 gives a BufferRewinder
 * over a ByteBuffer, and kind 1 wraps any object in e_2 while getDataClass throws for it. Any
 * other kind wraps a ParcelFileDescriptor in e_2.
 */
package app.rewind;

import app.bytes.BufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.e_2;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements DataRewinder.Factory {
   public final int kind;

   public DataFetcherFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch(this.kind) {
      case 0:
         return ByteBuffer.class;
      case 1:
         throw new UnsupportedOperationException("Not implemented");
      default:
         return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final DataRewinder build(Object data) {
      switch(this.kind) {
      case 0:
         ByteBuffer buffer = (ByteBuffer)data;
         return new BufferRewinder(buffer);
      case 1:
         return new e_2(data);
      default:
         // The cast fails with ClassCastException for anything other than a ParcelFileDescriptor.
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
         return new e_2(descriptor);
      }
   }
}
