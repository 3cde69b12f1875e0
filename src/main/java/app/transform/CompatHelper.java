/*
 * Collects unrelated platform helpers behind one class that implements several callback
 * interfaces, with the int kind chosen at construction deciding which crypto engine getInstance
 * creates. The instance methods mostly delegate: resource ID queries go to IdLookup, the clock to
 * SystemClock, and accept sends one synchronous binder transaction to the app set service. The
 * static helpers stand on their own. encodeBundle marshals a list and a long into Parcel bytes.
 * applyCompatPadding syncs a card's background with its CardView and sets the shadow padding.
 * deleteSurroundingText removes text around a collapsed cursor, but only when atomic spans lie in
 * the range.
 */
package app.transform;

import android.content.Context;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;

import androidx.cardview.widget.CardView;
import androidx.media3.common.Format;

import app.wrapper.AppSetClient;
import app.wrapper.AppSetOptions;
import app.wrapper.AppSetServiceProxy;
import app.wrapper.ParcelSupport;

import cachekeys.KeyUpdater;

import callbacks.AppSetCallback;

import calls.RemoteCall;

import cards.CardDelegate;
import cards.CardHelper;

import collections.FixedList;

import com.google.android.gms.appset.zza;

import crypto.EngineFactory;

import drawables.PaddingMath;
import drawables.RoundedBackground;

import input.EditorConnection;

import media.extractor.CueParser;
import media.extractor.FormatSupport;

import richtext.CustomSpanned;

import selection.ResourceHandle;

import spans.AtomicSpan;

import support.IdLookup;
import support.IdPolicy;
import support.IdProvider;

import tasks.CompletionSource;

import timing.Clock;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;

import javax.crypto.KeyAgreement;

public class CompatHelper implements IdProvider, IdPolicy, RemoteCall, FormatSupport, EngineFactory, Clock, CardHelper, KeyUpdater {
   /**
    * Only getInstance reads this. 22 picks key agreement and 23 key pair generation; any other
    * value, including the 18 set by the options constructor, gives message digests.
    */
   public final int kind;

   public CompatHelper(int kind) {
      this.kind = kind;
   }

         /**
          * Reports the same level, 1, for every format without inspecting it.
          */
         @Override
         public int supportLevel(Format format) {
            return 1;
            }

            /**
             * Converts each list element to a Bundle with the converter built first, stores that
             * list under key "c" and j under key "d", and returns the Bundle marshalled through a
             * Parcel. An element the converter does not turn into a Bundle fails the cast with
             * ClassCastException.
             */
            public static byte[] encodeBundle(FixedList list, long j) {
                com.google.firebase.messaging.f_2 toBundle = new com.google.firebase.messaging.f_2(16);
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        // Elements are converted in list order, so each output Bundle keeps its element's
        // position.
        while (i < size) {
        Object obj = list.get(i);
        i++;
        arrayList.add((Bundle) toBundle.apply(obj));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        // The bytes are taken with marshall before recycle, because a recycled Parcel goes back to
        // the pool and must not be read again.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

   /**
    * Passes straight through to IdLookup with the same flag.
    */
   @Override
   public int queryId(Context context, String name, boolean flag) {
      return IdLookup.queryId(context, name, flag);
   }

   /**
    * Casts client and source, then makes one synchronous call with transaction code 1 to the
    * remote app set service. No result is read from the reply; the completion source goes to the
    * service wrapped in the callback binder.
    */
   @Override
   public void accept(Object client, Object source) {
         try {
            com.google.android.gms.common.internal.b_2 baseClient = (AppSetClient)client;
            CompletionSource completion = (CompletionSource)source;
            AppSetServiceProxy service = (AppSetServiceProxy)baseClient.q();
            zza request = new zza(null, null);
            AppSetCallback callback = new AppSetCallback(completion, 1);
            Parcel data = Parcel.obtain();
            // The write order is the interface token, the presence marker, the request and then
            // the callback binder. It must match the order in which the service reads them.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int init = ParcelSupport.INIT;
            // Following the AIDL convention, 1 says that a non-null parcelable follows.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try {
               // Flags 0 make the call blocking rather than one-way, and readException rethrows
               // any exception the service wrote into the reply.
               service.remote.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               data.recycle();
               reply.recycle();
            }
         } catch (Throwable thrown) {
            // checked exceptions from the binder call are passed on unchanged
            throw sneakyThrow(thrown);
         }

   }

   /**
    * Milliseconds since boot, counting deep sleep, so the value keeps increasing when the wall
    * clock is changed.
    */
   @Override
   public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
   }

   /**
    * A null provider uses the default provider lookup; otherwise the given provider is asked
    * directly. Either way an unknown algorithm throws NoSuchAlgorithmException.
    */
   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      switch(this.kind) {
      case 22:
         return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
      case 23:
         return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
      default:
         return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
      }
   }

   @Override
   public void update(byte[] value, Object option, MessageDigest digest) {
   }

   /**
    * The options are not read. This instance gets kind 18, so getInstance hands out MessageDigest
    * objects.
    */
   public CompatHelper(AppSetOptions options) {
      this.kind = 18;
   }

      /**
       * Passes straight through to IdLookup.findId.
       */
      @Override
      public int findId(Context context, String name) {
        return IdLookup.findId(context, name);
    }

      /**
       * Builds a handle from two lookups through accessor and sets choice: 0 when both IDs are 0,
       * -1 when the found ID is at least the queried one, and 1 otherwise. Found 5 and queried 0
       * give -1, found 0 and queried 7 give 1, and equal non-zero IDs give -1.
       */
      @Override
      public ResourceHandle create(Context context, String name, IdProvider accessor) {
        ResourceHandle handle = new ResourceHandle();
        handle.foundId = accessor.findId(context, name);
        int v1 = accessor.queryId(context, name, true);
        handle.queriedId = v1;
        int v2 = handle.foundId;
        if (v2 == 0 && v1 == 0) {
            handle.choice = 0;
        } else {
            handle.choice = v2 >= v1 ? -1 : 1;
        }
        return handle;
}

      /**
       * Always throws, since this factory supports no format. supports returns false for every
       * format, so a caller that checks it first never reaches this.
       */
      @Override
      public CueParser createParser(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

      @Override
      public boolean supports(Format format) {
        return false;
    }

   /**
    * True only for CustomSpanned text; null gives false.
    */
   public boolean isCustomSpan(CharSequence text) {
      return text instanceof CustomSpanned;}

    /**
     * Copies the CardView's compat padding and corner overlap flags, plus the given elevation,
     * onto the card's background, then sets the shadow padding from those values.
     */
    public void applyCompatPadding(CardDelegate variant, float elevation) {
        CardView cardView = (CardView) variant.cardView;
        RoundedBackground backgroundAcrylic = (RoundedBackground) variant.background;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and a redraw requested only when one of the three values changed,
        // so repeated calls with the same state skip that work.
        if (elevation != backgroundAcrylic.elevation || backgroundAcrylic.useCompatPadding != useCompatPadding || backgroundAcrylic.preventCornerOverlap != preventCornerOverlap) {
            backgroundAcrylic.elevation = elevation;
            backgroundAcrylic.useCompatPadding = useCompatPadding;
            backgroundAcrylic.preventCornerOverlap = preventCornerOverlap;
            backgroundAcrylic.updateBounds(null);
            backgroundAcrylic.invalidateSelf();
        }
        // Without compat padding, no space is reserved for the shadow.
        if (!cardView.getUseCompatPadding()) {
            variant.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedBackground acrylic = (RoundedBackground) variant.background;
        float mBackgroundAcrylicRadius = acrylic.elevation;
        float f2 = acrylic.radius;
        // PaddingMath gets the elevation just stored and the corner radius. The results are
        // rounded up, so 2.1 becomes 3 and at least the computed space is reserved. Left and right
        // share one value; top and bottom share the other.
        int horizontalPadding = (int) Math.ceil(PaddingMath.horizontalPadding(mBackgroundAcrylicRadius, f2, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(PaddingMath.verticalPadding(mBackgroundAcrylicRadius, f2, cardView.getPreventCornerOverlap()));
        variant.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return;
    }

    /**
     * Builds a path with one straight segment from the start point to the end point.
     */
    public static Path makePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes text around a collapsed cursor only when AtomicSpan spans lie in the range, and
     * widens the range to cover each of them fully. Returns true after such a delete. Otherwise it
     * returns false and leaves the text unchanged, including for a null editable, negative lengths
     * or a selection that covers text. For "abc" with a span over "bc", cursor at 3 and
     * beforeLength 1, the range 2 to 3 grows to 1 to 3 and "bc" is deleted.
     */
    public static boolean deleteSurroundingText(EditorConnection compat, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Acts only on a cursor: -1 means no selection, and a selection that covers text is
            // left alone.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // walk back over beforeLength code points; -1 marks a broken surrogate pair
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart:
                    {
                        // A cursor outside the text falls through to -1, which aborts the delete.
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            // Breaking out of this label means an unpaired surrogate was found,
                            // and control lands on the -1 assignment.
                            invalidStart:
                            while (true) {
                                boolean waitingForHigh = false;
                                // A low surrogate sets waitingForHigh, and the next char back must
                                // be its high surrogate. The pair then counts as one code point,
                                // and the outer loop restarts with the flag cleared. For "a" plus
                                // a surrogate pair, cursor at 3 and beforeLength 1, the walk stops
                                // at 1, so both halves are covered.
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (waitingForHigh) {
                                            break invalidStart;
                                        }
                                        // Running out of text before beforeLength code points are
                                        // counted is allowed; the range just starts at 0.
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char c = editable.charAt(selectionStart);
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first has its low half at or after the
                                    // cursor, so the range would split the pair.
                                    if (Character.isHighSurrogate(c)) {
                                        break invalidStart;
                                    }
                                    waitingForHigh = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // walk forward over afterLength code points; -1 marks a broken surrogate pair
                    int remainingAfter = Math.max(afterLength, 0);
                    // end starts as the text length, which is the result when the walk reaches the
                    // end of the text with code points still left to count.
                    end = editable.length();
                    findEnd:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                // Mirrors the backward walk: a high surrogate must be followed by
                                // a low one, and the pair counts once.
                                boolean waitingForLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (waitingForLow) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char c = editable.charAt(selectionEnd);
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first belongs to a high one before the
                                    // cursor, so the range would split the pair.
                                    if (Character.isLowSurrogate(c)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    waitingForLow = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // If either walk fails, nothing is deleted.
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Char mode just clamps to the text, so cursor 2 with beforeLength 5 starts at
                    // 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                AtomicSpan[] spans = editable.getSpans(selectionStart, end, AtomicSpan.class);
                // If no atomic span lies in the range, the method returns false without deleting
                // anything, even though the range was valid.
                if (spans != null && spans.length > 0) {
                    for (AtomicSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span can only push the bounds outward, never inward.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped to the text so that delete gets indices in range.
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch groups the delete into one edit for the editor connection.
                    compat.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    compat.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a CharSequence unchanged and calls toString on anything else; a null value throws
     * NullPointerException.
     */
    public static final CharSequence toCharSequence(Object value) {
        if (value instanceof CharSequence) {
            return (CharSequence) value;
        }
        return value.toString();
    }

    /**
     * Type erasure makes the cast unchecked, so the original throwable is rethrown unwrapped, even
     * if it is checked. The RuntimeException return type lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
