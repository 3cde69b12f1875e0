/*
 * One class serves as many small, unrelated adapters. Each constructor sets an int kind and fills
 * up to three untyped slots, and each method casts those slots to the types it needs, so a method
 * works only on an instance built by the matching constructor. Groups of methods share a slot
 * layout: the attribute readers use Context and TypedArray, the image-header methods use a stream
 * wrapper, a wm and a parser list, and the glyph methods use a GlyphMapper, GsubData and a
 * feature-tag list. Several methods reassign slots, so call order matters: value2 must run before
 * a, and buildWorkRequest moves the builder to a fresh id on every call.
 */
package app.wrapper;

import app.ads.AdLog;
import app.ads.SecretKeyBytes;
import app.ads.TaggedRunnable;

import bitmap.BitmapResource;
import app.ads.MultiTypeHolder;
import bitmap.RecyclableBufferedInputStream;

import convert.QueryParams;
import convert.ResourceTransformer;

import font.FontResourceLoader;

import config.Config;

import sqlite.DatabaseWriteTask;

import appset.AppSetIdSource;

import request.RequestInfo;

import util.CatchFlow;
import util.Preconditions;

import helper.Node;

import values.HolderValue;

import gsub.CmapLookup;
import gsub.CoroutineScope;
import gsub.FeatureComparator;
import gsub.FeatureRecord;
import gsub.GlyphMapper;
import gsub.GsubData;
import gsub.LookupSubtable;
import gsub.ScriptRange;
import gsub.ScriptRecord;
import gsub.UnicodeScripts;

import coverage.CoverageTable;

import primitives.Job;
import primitives.PrimitiveEntry;

import monitoring.MonitoringAnnotations;

import app.crypto.AesGcmKey;
import app.crypto.AesGcmParameters;
import app.crypto.AesGcmVariant;

import bytes.ByteSequence;

import resource.Record;

import options.TransformOptions;

import pool.BitmapPool;

import gif.GifDrawable;

import transcode.GifDrawableTranscoder;
import transcode.ResourceTranscoder;

import futures.ResultFuture;
import futures.TaggedTask;

import b4.ColorMixer;

import content.ColorStates;

import defaults.DefaultValue;

import work.Constraints;
import work.ContentUriTriggers;
import work.Data;
import work.WorkRequest;

import spec.WorkSpec;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import writer.StreamEncoderContext;

import engine.EngineState;

import flags.FlagRegistry;

import imaging.HeaderParsers;

import drawable.NavigationArrowDrawable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.V_2;
import androidx.appcompat.widget.v_2;
import androidx.work.OverwritingInputMerger;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.ads.internal.client.zzgb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.A2_2;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Co;
import com.google.android.gms.internal.ads.D7_2;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.E2;
import com.google.android.gms.internal.ads.Ej;
import com.google.android.gms.internal.ads.Ep;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.Hp;
import com.google.android.gms.internal.ads.I5;
import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Ip;
import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.Jn;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.Kx;
import com.google.android.gms.internal.ads.L5_2;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.Mq;
import com.google.android.gms.internal.ads.Og;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.U0_2;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.W6_2;
import com.google.android.gms.internal.ads.W_2;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z9;
import com.google.android.gms.internal.ads.zzfix;
import com.google.android.gms.internal.measurement.q1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskSource;
import tasks.TouchHost;

/** Shared holder whose three slots are interpreted according to {@code kind}. */
public final class TaggedHolder implements AppSetIdSource, MultiTypeHolder, ResourceTranscoder, CmapLookup, androidx.appcompat.app.MyClassC, CompletionListener, G_2, A2_2, com.google.android.gms.common.internal.MyClassB, Kc, uv, je, Kq, Ip {
    public static TaggedHolder sharedInstance;
    /**
     * Only toString and the int-taking constructors branch on this value. Every other method
     * assumes its slot layout without checking kind, so a mismatched instance fails with a
     * ClassCastException or a NullPointerException.
     */
    public final int kind;
    /**
     * The three slots hold whatever the chosen constructor stored. Their meaning is fixed only by
     * the casts in the methods that read them, and a slot a constructor does not set stays null.
     */
    public Object slotA;
    public Object slotB;
    public Object slotC;

    /**
     * Sets only slotA and slotB and leaves slotC null. obtainAttributes uses this form with kind
     * 13, pairing a Context with the TypedArray read from it.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.slotA = obj;
        this.slotB = obj2;
    }

    /**
     * The slot order differs from the parameter order: target goes to slotA, config to slotB and
     * callback to slotC.
     */
    public TaggedHolder(ca config, ba callback, fa target) {
        this.kind = 23;
        this.slotB = config;
        this.slotC = callback;
        this.slotA = target;
    }

    /**
     * buildCachedFuture later casts slotB to Executor, so hc must also be one. slotC starts as a
     * fresh ki built here rather than one supplied by the caller.
     */
    public TaggedHolder(sn source, Hc hc) {
        this.kind = 29;
        this.slotC = new ki(26, (byte) 0);
        this.slotA = source;
        this.slotB = hc;
    }

    /**
     * Stores the three objects in parameter order, with no checks.
     */
    public TaggedHolder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.slotA = obj;
        this.slotB = obj2;
        this.slotC = obj3;
    }

    /**
     * Rotates the arguments: the first goes to slotC, the second to slotA and the third to slotB.
     * The boolean only selects this overload and is never read.
     */
    public TaggedHolder(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.slotA = obj2;
        this.slotB = obj3;
        this.slotC = obj;
    }

    /**
     * slotB holds a scheduled executor for the periodic job, and slotC holds a separate
     * single-thread executor that b() uses.
     */
    public TaggedHolder(Context context) {
        this.kind = 0;
        this.slotA = context;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.slotB = newSingleThreadScheduledExecutor;
        this.slotC = Executors.newSingleThreadExecutor();
        // The first run starts immediately (delay 0), then repeats every 86400 seconds, which is
        // once every 24 hours.
        newSingleThreadScheduledExecutor.scheduleAtFixedRate(new TaggedRunnable(this, 18), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * context must be non-null, because its package name is read here and stored in slotB next to
     * the afmaVersion from the parcel.
     */
    public TaggedHolder(Context context, VersionInfoParcel versionInfoParcel) {
        this.kind = 5;
        this.slotA = context;
        this.slotB = context.getPackageName();
        this.slotC = versionInfoParcel.afmaVersion;
    }

    /**
     * slotC is a per-instance cache of wrapped tracks keyed by track id, filled lazily by C.
     */
    public TaggedHolder(G_2 output, v1_2 parserFactory) {
        this.kind = 16;
        this.slotA = output;
        this.slotB = parserFactory;
        this.slotC = new SparseArray();
    }

    /**
     * Kind 11 leaves every slot null. Any other kind starts with an empty HashSet in slotA and
     * DefaultValue.INSTANCE in slotB. removeCodecFromController relies on that set and tolerates
     * slotC being null.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                return;
            default:
                this.slotA = new HashSet();
                this.slotB = DefaultValue.INSTANCE;
                return;
        }
    }

    /**
     * The id is created first because the WorkSpec is keyed by its string form. The tag set starts
     * with the worker class name, and the input merger defaults to OverwritingInputMerger.
     */
    public TaggedHolder(Class cls) {
        this.kind = 14;
        HashSet hashSet = new HashSet();
        this.slotC = hashSet;
        this.slotA = UUID.randomUUID();
        this.slotB = new WorkSpec(((UUID) this.slotA).toString(), cls.getName());
        hashSet.add(cls.getName());
        ((WorkSpec) this.slotB).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public TaggedHolder(String str, int i) {
        this.kind = i;
        switch (i) {
            case 17:
                // For kind 17, only slotA is set, holding a g0_2 built from a D_2 that received
                // str. slotB and slotC stay null until value2 fills them.
                D_2 formatBuilder = new D_2();
                formatBuilder.value2(str);
                this.slotA = new g0_2(formatBuilder);
                return;
            default:
                // slotB and slotC start as the same Node, so the value list is empty. toString
                // walks from slotB.next, so the head node's own value is never printed.
                Node node = new Node(13, false);
                this.slotB = node;
                this.slotC = node;
                this.slotA = str;
                return;
        }
    }

    public TaggedHolder(CatchFlow catchFlow, ArrayList arrayList, wm wmVar) {
        this.kind = 2;
        Preconditions.checkNotNull(wmVar, "Argument must not be null");
        this.slotB = wmVar;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.slotC = arrayList;
        // Both arguments are null-checked before they are stored. The e_2 wrapper in slotA
        // exposes, through its C field, the RecyclableBufferedInputStream that the header and
        // decode methods rewind.
        this.slotA = new com.bumptech.glide.load.data.e_2(catchFlow, wmVar);
    }

    /**
     * Only the map, the primary entry and the annotations are kept. getListForBytes reads the map
     * from slotA, and cls is not stored.
     */
    public TaggedHolder(ConcurrentMap concurrentMap, PrimitiveEntry primaryEntry, MonitoringAnnotations annotations, Class cls) {
        this.kind = 9;
        this.slotA = concurrentMap;
        this.slotB = primaryEntry;
        this.slotC = annotations;
    }

    /**
     * Captures the toolbar's icon and content description as they are now, so that r() can return
     * the captured icon and s(0) can put the captured description back.
     */
    public TaggedHolder(Toolbar toolbar) {
        this.kind = 12;
        this.slotA = toolbar;
        this.slotB = toolbar.getNavigationIcon();
        this.slotC = toolbar.getNavigationContentDescription();
    }

    /**
     * The returned holder owns the TypedArray in slotB. Call recycleAttributes once all reads are
     * done, because Android requires styled attribute arrays to be recycled.
     */
    public static TaggedHolder obtainAttributes(Context context, AttributeSet attributeSet, int[] iArr) {
        return new TaggedHolder(13, context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    /**
     * Passes i as the default style attribute and 0 as the default style resource, so only the
     * theme attribute supplies defaults.
     */
    public static TaggedHolder obtainAttributesWithStyle(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new TaggedHolder(13, context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit() writes synchronously and returns whether the write succeeded, which makes the
     * failure detectable. On failure the package is logged and AppSetException is thrown, so
     * callers never go on without a stored timestamp.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetException {
        SharedPreferences appSetPreferences = getAppSetPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!appSetPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID last used time for App ".concat(valueOf) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Prefers loading by resource id through ColorMixer. It falls back to TypedArray.getDrawable
     * when the attribute is absent or resolves to id 0, for example an inline value rather than a
     * reference.
     */
    public final Drawable resolveDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.slotB;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return ColorMixer.loadDrawable((Context) this.slotA, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike resolveDrawable, this returns null instead of falling back when the attribute is
     * absent or not a resource reference. The lookup runs while holding the shared v_2 manager's
     * monitor, so concurrent callers are serialized.
     */
    public final Drawable resolveCachedDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.slotB;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                v_2 manager = v_2.value1();
                Context context = (Context) this.slotA;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.value1.a(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Only tracks of type 3 are wrapped in an x1_2 with the parser factory from slotB, and each is
     * cached per id. Every other type passes straight through to the output. For example, C(5, 3)
     * called twice returns the same wrapper, while C(5, 1) asks the output each time.
     */
    @Override
    public final W_2 C(int i, int i2) {
        SparseArray sparseArray = (SparseArray) this.slotC;
        G_2 output = (G_2) this.slotA;
        if (i2 != 3) {
            return output.C(i, i2);
        }
        x1_2 cachedTrack = (x1_2) sparseArray.get(i);
        if (cachedTrack != null) {
            return cachedTrack;
        }
        // The wrapper is stored before it is returned, so later calls for the same id get this
        // instance instead of asking the output to create the track again.
        x1_2 track = new x1_2(output.C(i, 3), (v1_2) this.slotB);
        sparseArray.put(i, track);
        return track;
    }

    /**
     * Returns null when the attribute is not a resource reference (id 0) or the context is
     * restricted. Otherwise the font is loaded through FontResourceLoader with fontCallback.
     */
    public final Typeface loadTypefaceResource(int i, int i2, V_2 fontCallback) {
        TypedArray typedArray = (TypedArray) this.slotB;
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created lazily and kept in slotC, so repeated font loads on this
        // holder reuse it. Kind 13 holders start with slotC null.
        if (((TypedValue) this.slotC) == null) {
            this.slotC = new TypedValue();
        }
        Context context = (Context) this.slotA;
        TypedValue typedValue = (TypedValue) this.slotC;
        ThreadLocal threadLocal = FontResourceLoader.typedValueCache;
        if (context.isRestricted()) {
            return null;
        }
        return FontResourceLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false);
    }

    /**
     * The bytes are wrapped in a Job to act as the map key. A missing key yields the shared
     * immutable empty list, never null.
     */
    public final List getListForBytes(byte[] bArr) {
        List list = (List) ((ConcurrentMap) this.slotA).get(new Job(bArr));
        return list != null ? list : Collections.EMPTY_LIST;
    }

    public final void recycleAttributes() {
        ((TypedArray) this.slotB).recycle();
    }

    /**
     * The controller is touched only if the codec was actually in the set, so removing an unknown
     * or already-removed codec has no effect. With no controller in slotC, only the set changes.
     */
    public final void removeCodecFromController(MediaCodec mediaCodec) {
        if (((HashSet) this.slotA).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.slotC;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Builds a gc from the source in slotA, og and the executor in slotB. The path is chosen by
     * whether gc.F already holds an Ep and by the D7_2.value1 flag. Each path ends in the same
     * last stage, which applies L9(14, this, og) and handles any Exception with U0_2(18), all on
     * that executor.
     */
    public final ResultFuture buildCachedFuture(Kx kx, Hp hp, Og og) {
        sn source;
        Executor executor;
        gc cacheRequest = new gc(source = (sn) this.slotA, og, executor = (Executor) this.slotB);
        Ep ep = (Ep) cacheRequest.F;
        ResultFuture result;
        if (ep == null) {
            ResultFuture keyFuture;
            // With the flag off, no cache key is computed. A new Ep built from null and
            // cacheRequest.r() is stored into cacheRequest.F and used directly.
            if (!((Boolean) D7_2.value1.k())) {
                keyFuture = ts.b0(cacheRequest.F = new Ep(null, cacheRequest.r()));
            } else {
                wg requestComponent = og.zzb();
                zzfix requestConfig = (zzfix) source.value3;
                RequestInfo requestInfo = requestComponent.f;
                Sq sq = requestComponent.value3;
                // With the flag on, the key pipeline comes from og's request component: its Sq is
                // queried with the request's current info and Pq.GET_CACHE_KEY, and the result
                // goes through L9(2, …) with the source's zzfix config. og must therefore be
                // non-null on this path.
                Mq mq = sq.value2(requestInfo.current(), Pq.GET_CACHE_KEY).i(new L9(2, requestComponent, requestConfig)).value1();
                Jn jn = new Jn(requestComponent, 26);
                Executor callbackExecutor = requestComponent.g_2;
                mq.value1(new vv(0, mq, jn), callbackExecutor);
                // The key future is mapped with Dp(cacheRequest, 1). An Ll failure is handled by
                // Dp(cacheRequest, 0) instead of propagating, and both run on the slotB executor.
                keyFuture = ts.T(ts.h0(sv.n(mq), new Dp(cacheRequest, 1), executor), Ll.class, new Dp(cacheRequest, 0), executor);
            }
            result = ts.h0(keyFuture, new U0_2(19), executor);
        } else {
            result = ts.b0(ep);
        }
        return ts.T(ts.i0(sv.n(result), new L9(14, this, og), executor), Exception.class, new U0_2(18), executor);
    }

    /**
     * Synchronized so that clearing slotC and issuing the load cannot interleave with another call
     * on the same holder. The ad unit string comes from slotB and the loader from slotA.
     */
    public final synchronized void requestAdLoad(zzm zzmVar, int i) {
        this.slotC = null;
        eo eoVar = new eo(i);
        Pj pj = new Pj(this, 12);
        String str = (String) this.slotB;
        ((I5) this.slotA).c(zzmVar, str, eoVar, pj);
    }

    @Override
    public final void U(int i) {
    }

    /**
     * Runs its body at most once per Config: settled is set true under config.lock before anything
     * else. Later calls, and calls made after settling with no pending request, do nothing.
     */
    @Override
    public final void V() {
        synchronized (((Config) this.slotC).lock) {
            Config config = (Config) this.slotC;
            if (!config.settled) {
                config.settled = true;
                J5_2 pendingRequest = (J5_2) config.pendingRequest;
                // settled is already true at this point, so a pending request attached after this
                // early return is never run by V.
                if (pendingRequest == null) {
                    return;
                }
                // The pending J5_2 is submitted through Ic.value1. A vv listener tied to the
                // resulting future is then registered on the L5_2's B, running on Ic.c.
                ResultFuture future = Ic.value1.value1(new vv(5, this, pendingRequest));
                Jc jc = (L5_2) this.slotB;
                vv listener = new vv(this, future, 6, false);
                Hc callbackExecutor = Ic.c;
                jc.B.value1(listener, callbackExecutor);
                return;
            }
        }
    }

    /**
     * Depends on value2 having stored a Co in slotB and a track in slotC. Each Co field is read
     * inside its own synchronized block, so the two times come from separate snapshots.
     */
    @Override
    public final void a(nn data) {
        ns.C((Co) this.slotB);
        int i = Oo.value1;
        Co co = (Co) this.slotB;
        long j;
        synchronized (co) {
            long j2 = co.value3;
            // The value -9223372036854775807L (Long.MIN_VALUE + 1) is treated as "no value". When
            // value3 is set, the time is value3 + value2; otherwise co.a() supplies it. For
            // example, value3 = 1000 and value2 = 500 give j = 1500.
            j = j2 != -9223372036854775807L ? j2 + co.value2 : co.a();
        }
        Co co2 = (Co) this.slotB;
        long j3;
        synchronized (co2) {
            j3 = co2.value2;
        }
        // Nothing is written unless both times are set, so incoming data is dropped until the Co
        // has a usable time.
        if (j != -9223372036854775807L && j3 != -9223372036854775807L) {
            g0_2 format = (g0_2) this.slotA;
            // The format is rebuilt only when the time value2 differs from the stored format's o.
            // The new format replaces slotA and is sent to the track before the sample, so an
            // unchanged value keeps the existing format.
            if (j3 != format.o) {
                D_2 formatBuilder = new D_2(format);
                formatBuilder.n = j3;
                g0_2 updatedFormat = new g0_2(formatBuilder);
                this.slotA = updatedFormat;
                ((W_2) this.slotC).a(updatedFormat);
            }
            // The length is read once and used for both the data write and the sample entry, so
            // the two stay consistent.
            int l = data.l();
            ((W_2) this.slotC).c(l, data);
            ((W_2) this.slotC).value2(j, 1, l, 0, null);
        }
    }

    /**
     * Returns at once; the task completes only when the TaggedTask finishes on the single-thread
     * executor in slotC, so calls run one after another. Only instances built with the Context
     * constructor have that executor.
     */
    @Override
    public final TaskSource b() {
        TouchHost taskCompletionSource = new TouchHost();
        ((ExecutorService) this.slotC).execute(new TaggedTask(18, this, taskCompletionSource));
        return taskCompletionSource.task;
    }

    @Override
    public final boolean c() {
        return true;
    }

    /**
     * The key is removed from the shared map under that map's lock before the timer is cancelled.
     * cancel(false) does not interrupt a timeout callback that is already running.
     */
    @Override
    public final void onComplete(Task task) {
        com.google.android.gms.cloudmessaging.MyClassB myClassB = (com.google.android.gms.cloudmessaging.MyClassB) this.slotA;
        String str = (String) this.slotB;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.slotC;
        synchronized (myClassB.value1) {
            myClassB.value1.remove(str);
        }
        scheduledFuture.cancel(false);
    }

    @Override
    public final Object e() {
        return null;
    }

    /**
     * Each header method rewinds the shared stream to its mark first, because a previous parser or
     * decode may have consumed bytes. Every parser in slotC sees the data from the same starting
     * point.
     */
    @Override
    public final int getImageOrientation() throws IOException {
        List list = (List) this.slotC;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.e_2) this.slotA).C;
        stream.reset();
        return HeaderParsers.getOrientation(list, stream, (wm) this.slotB);
    }

    /**
     * Bitmap drawables are wrapped in a pooled BitmapResource and passed to the transformer in
     * slotB. GIF drawables go to the transcoder in slotC with the original record. Any other
     * drawable type yields null.
     */
    @Override
    public final Record transcode(Record record, TransformOptions transformOptions) {
        Drawable drawable = (Drawable) record.get();
        Record record2 = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapPool bitmapPool = (BitmapPool) this.slotA;
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, bitmapPool);
            ResourceTransformer resourceTransformer = (ResourceTransformer) this.slotB;
            return resourceTransformer.transcode(bitmapResource, transformOptions);
        } else if (drawable instanceof GifDrawable) {
            return ((GifDrawableTranscoder) this.slotC).transcode(record, transformOptions);
        } else {
            return record2;
        }
    }

    /**
     * Reverses getGlyphId's substitution using reverseGlyphCache, so char codes are looked up for
     * the pre-substitution glyph. For example, after getGlyphId turned glyph 10 into 57,
     * getCharCodes(57) asks the mapper for glyph 10. A glyph never produced by getGlyphId is
     * logged and looked up as-is.
     */
    @Override
    public final ArrayList getCharCodes(int i) {
        GlyphMapper glyphMapper = (GlyphMapper) this.slotA;
        Integer num = (Integer) ((GsubData) this.slotB).reverseGlyphCache.get(i);
        if (num == null) {
            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + i);
        } else {
            i = num.intValue();
        }
        return glyphMapper.getCharCodes(i);
    }

    @Override
    public final Context i() {
        return ((Toolbar) this.slotA).getContext();
    }

    /**
     * Rewinds to the mark so decoding starts at the first byte even after the header parsers have
     * read ahead.
     */
    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.e_2) this.slotA).C;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Maps a codepoint to its base glyph through slotA, then applies the single-substitution
     * lookups of the features chosen for the codepoint's script, using GsubData in slotB and an
     * optional list of allowed tags in slotC. Results are cached both ways so that getCharCodes
     * can undo them.
     */
    @Override
    public final int getGlyphId(int i) {
        int k = ((GlyphMapper) this.slotA).getGlyphId(i);
        HashMap hashMap = UnicodeScripts.scriptAliases;
        // 1114111 is 0x10FFFF, the highest Unicode codepoint. Anything outside 0..1114111 throws
        // IllegalArgumentException, although the mapper has already been called by then.
        if (i >= 0 && i <= 1114111) {
            if (i >= 0 && i <= 1114111) {
                String str = "Unknown";
                // Character type 0 is UNASSIGNED, which keeps the script "Unknown". Otherwise the
                // script is found by a binary search over range starts.
                if (Character.getType(i) != 0) {
                    int binarySearch = Arrays.binarySearch(UnicodeScripts.rangeStarts, i);
                    // A miss returns -(insertionPoint) - 1, so -r - 2 equals insertionPoint - 1,
                    // the range that contains i. For example, with starts [0, 65, 91] and i = 70,
                    // the search returns -3, and -(-3) - 2 = 1 selects the range starting at 65.
                    if (binarySearch < 0) {
                        binarySearch = (-binarySearch) - 2;
                    }
                    str = UnicodeScripts.rangeScripts[binarySearch];
                }
                String[] strArr = (String[]) ((HashMap) UnicodeScripts.scriptAliases).get(str);
                GsubData gsubData = (GsubData) this.slotB;
                List list = (List) this.slotC;
                HashMap hashMap2 = gsubData.glyphCache;
                // -1 means the mapper has no glyph. It is returned before any cache access, so it
                // is never cached.
                if (k == -1) {
                    return -1;
                }
                // The cache is keyed by base glyph alone, so the first codepoint seen for a glyph
                // fixes its substituted result for every later codepoint with the same glyph.
                Integer num = (Integer) hashMap2.get(k);
                if (num != null) {
                    return num.intValue();
                }
                String str2;
                selectScript:
                {
                    // A lone "Inherited" alias, or a lone "DFLT" the table lacks, reuses the
                    // script chosen last. With no previous choice, the table's first script key
                    // becomes lastScript.
                    if (strArr.length == 1) {
                        String str3 = strArr[0];
                        if ("Inherited".equals(str3) || ("DFLT".equals(str3) && !gsubData.scriptList.containsKey(str3))) {
                            if (gsubData.lastScript == null) {
                                gsubData.lastScript = (String) gsubData.scriptList.keySet().iterator().next();
                            }
                            str2 = gsubData.lastScript;
                            break selectScript;
                        }
                    }
                    // Falls back to the first script name when the table knows none of them.
                    str2 = strArr[0];
                    // The first alias present in the table wins and becomes lastScript for later
                    // "Inherited" lookups. If none is present, the first alias is still used, and
                    // it then finds no ScriptRecord.
                    for (String str4 : strArr) {
                        if (gsubData.scriptList.containsKey(str4)) {
                            gsubData.lastScript = str4;
                            str2 = str4;
                            break;
                        }
                    }
                }
                List list2 = Collections.EMPTY_LIST;
                // All language systems of the script are used together, with the default one
                // appended last. An unknown script yields no features, and the glyph comes back
                // unsubstituted.
                ScriptRecord scriptRecord = (ScriptRecord) gsubData.scriptList.get(str2);
                Collection collection;
                if (scriptRecord != null) {
                    if (scriptRecord.defaultLangSys == null) {
                        collection = scriptRecord.langSysTables.values();
                    } else {
                        ArrayList arrayList = new ArrayList(scriptRecord.langSysTables.values());
                        arrayList.add(scriptRecord.defaultLangSys);
                        collection = arrayList;
                    }
                } else {
                    collection = list2;
                }
                if (!collection.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    list2 = arrayList2;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        ScriptRange scriptRange = (ScriptRange) it.next();
                        int i2 = scriptRange.requiredFeatureIndex;
                        // 65535 (0xFFFF) marks "no required feature" in OpenType. Indices past the
                        // end of featureRecords are skipped rather than throwing.
                        if (i2 != 65535) {
                            FeatureRecord[] featureRecordArr = gsubData.featureRecords;
                            if (i2 < featureRecordArr.length) {
                                arrayList2.add(featureRecordArr[i2]);
                            }
                        }
                        for (int i3 : scriptRange.featureIndices) {
                            FeatureRecord[] featureRecordArr2 = gsubData.featureRecords;
                            // A null tag list admits every feature; otherwise only listed tags are
                            // kept. A feature shared by several language systems is added once per
                            // system.
                            if (i3 < featureRecordArr2.length && (list == null || list.contains(featureRecordArr2[i3].tag))) {
                                arrayList2.add(gsubData.featureRecords[i3]);
                            }
                        }
                    }
                    // "vrt2" replaces "vert" when both are present.
                    boolean z = false;
                    Iterator it2 = arrayList2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (((FeatureRecord) it2.next()).tag.equals("vrt2")) {
                                z = true;
                            }
                        } else {
                            break;
                        }
                    }
                    // The list is first scanned for any "vrt2" and only then filtered, so every
                    // "vert" is removed wherever it appears.
                    if (z) {
                        Iterator it3 = arrayList2.iterator();
                        while (it3.hasNext()) {
                            if (((FeatureRecord) it3.next()).tag.equals("vert")) {
                                it3.remove();
                            }
                        }
                    }
                    // When a tag list is given, features are reordered to follow that list's
                    // order, which decides which substitution is applied first.
                    if (list != null && arrayList2.size() > 1) {
                        Collections.sort(list2, new FeatureComparator(list, 0));
                    }
                }
                // Substitutions chain: each lookup starts from the glyph produced by the previous
                // one, beginning with the base glyph k.
                Iterator it4 = list2.iterator();
                int i4 = k;
                while (it4.hasNext()) {
                    FeatureRecord featureRecord = (FeatureRecord) it4.next();
                    for (int i5 : (int[]) featureRecord.feature.lookupIndices) {
                        CoroutineScope coroutineScope = gsubData.lookups[i5];
                        // Only lookup type 1 (single substitution) is applied. Other types are
                        // logged and skipped, leaving the glyph as it was.
                        if (coroutineScope.lookupType == 1) {
                            for (LookupSubtable lookupSubtable : (LookupSubtable[]) coroutineScope.subtables) {
                                // The first subtable whose coverage contains the current glyph
                                // performs the substitution, and the remaining subtables of that
                                // lookup are ignored.
                                int a = ((CoverageTable) lookupSubtable.coverage).getCoverageIndex(i4);
                                if (a >= 0) {
                                    i4 = lookupSubtable.substitute(i4, a);
                                    break;
                                }
                            }
                        } else {
                            Log.d("PdfBox-Android", "Skipping GSUB feature '" + featureRecord.tag + "' because it requires unsupported lookup table type " + coroutineScope.lookupType);
                        }
                    }
                }
                // Both directions are recorded. If two base glyphs end on the same substitute, the
                // reverse entry keeps the later one.
                hashMap2.put(k, i4);
                gsubData.reverseGlyphCache.put(i4, k);
                return i4;
            }
            throw new IllegalArgumentException(q1_2.f(i, "Invalid codepoint: "));
        }
        throw new IllegalArgumentException(q1_2.f(i, "Invalid codepoint: "));
    }

    /**
     * Receives the open database and queues a DatabaseWriteTask, carrying the table name in slotC
     * and the parameters in slotB, on the store's C executor. It returns null without waiting for
     * the write.
     */
    @Override
    public final Object l(Object obj) {
        om store = (om) this.slotA;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        QueryParams queryParams = (QueryParams) this.slotB;
        String str = (String) this.slotC;
        DatabaseWriteTask writeTask = new DatabaseWriteTask(database, str, queryParams, 10);
        store.C.execute(writeTask);
        return null;
    }

    /**
     * Fixes markLimit at the current buffer size under the stream's lock, so later marks do not
     * make the buffer grow further.
     */
    @Override
    public final void stopGrowingBuffers() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.e_2) this.slotA).C;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * The success value is handed to of's b executor as vv(22, this, str), so the follow-up runs
     * there instead of on the caller's thread. q does the same for failures with code 21.
     */
    @Override
    public final void n(Object obj) {
        of ofVar = (of) this.slotC;
        String str = (String) obj;
        Bv b = ofVar.b;
        vv task = new vv(22, this, str);
        ((Hc) b).value1(task);
    }

    @Override
    public final void o() {
        ((G_2) this.slotA).o();
    }

    @Override
    public final void p(P_2 entry) {
        ((G_2) this.slotA).p(entry);
    }

    @Override
    public final void q(Throwable th) {
        Bv b = ((of) this.slotC).b;
        vv task = new vv(21, this, th);
        ((Hc) b).value1(task);
    }

    /**
     * Returns the icon captured at construction, not the toolbar's current one.
     */
    @Override
    public final Drawable r() {
        return (Drawable) this.slotB;
    }

    /**
     * 0 restores the description captured at construction; any other value is used as a string
     * resource id.
     */
    @Override
    public final void s(int i) {
        Toolbar toolbar = (Toolbar) this.slotA;
        if (i == 0) {
            toolbar.setNavigationContentDescription((CharSequence) this.slotC);
        } else {
            toolbar.setNavigationContentDescription(i);
        }
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List list = (List) this.slotC;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.e_2) this.slotA).C;
        stream.reset();
        return HeaderParsers.getType(list, stream, (wm) this.slotB);
    }

    /**
     * Kind 7 prints the name in slotA followed by the list values, as "name{v1, v2}". The
     * separator is empty before the first value, and a null value prints as "null". Every other
     * kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.slotA);
                sb.append('{');
                Node node = (Node) ((Node) this.slotB).next;
                String str = "";
                while (node != null) {
                    HolderValue value = (HolderValue) node.value;
                    sb.append(str);
                    if (value == null || !HolderValue.class.isArray()) {
                        sb.append(value);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    }
                    node = (Node) node.next;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Passes a null og into buildCachedFuture.
     */
    @Override
    public final ResultFuture u(Kx kx, Hp hp) {
        return buildCachedFuture(kx, hp, null);
    }

    /**
     * Checks run in a fixed order: parameters and key material must both be present, the key
     * length must equal keySizeBytes, and the id requirement must match the variant. NO_PREFIX
     * needs slotC null, while the prefixed variants need an Integer id in slotC.
     */
    @Override
    public final AesGcmKey v() throws GeneralSecurityException {
        AesGcmParameters parameters = (AesGcmParameters) this.slotA;
        SecretKeyBytes keyMaterial;
        if (parameters == null || (keyMaterial = (SecretKeyBytes) this.slotB) == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        int i = parameters.keySizeBytes;
        int length = ((ByteSequence) keyMaterial.keyBytes).data.length;
        if (i == length) {
            AesGcmVariant variant = parameters.variant;
            if (variant == AesGcmVariant.NO_PREFIX || (Integer) this.slotC != null) {
                if (variant != AesGcmVariant.NO_PREFIX || (Integer) this.slotC == null) {
                    if (variant == AesGcmVariant.NO_PREFIX) {
                        ByteSequence.copyFrom(new byte[0]);
                    } else if (variant == AesGcmVariant.ZERO_PREFIXED) {
                        // The prefix is 5 bytes: a marker byte followed by the id in big-endian
                        // order, which is ByteBuffer's default. For example, id 0x01020304 gives
                        // 00 01 02 03 04 here, and 01 01 02 03 04 in the ONE_PREFIXED branch.
                        ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.slotC).intValue()).array());
                    } else {
                        if (variant != AesGcmVariant.ONE_PREFIXED) {
                            throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((AesGcmParameters) this.slotA).variant);
                        }
                        ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.slotC).intValue()).array());
                    }
                    return new AesGcmKey();
                }
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        throw new GeneralSecurityException("Key size mismatch");
    }

    /**
     * Marks the engine state as failed (status 1) and calls t() on the z9 while holding the
     * state's lock. The logs before and after the block show when the lock was acquired and
     * released.
     */
    @Override
    public final void value1() {
        AdLog.log("loadNewJavascriptEngine (failure): Trying to acquire lock");
        synchronized (((EngineState) this.slotC).lock) {
            AdLog.log("loadNewJavascriptEngine (failure): Lock acquired");
            ((EngineState) this.slotC).status = 1;
            AdLog.log("Failed loading new engine. Marking new engine destroyable.");
            ((z9) this.slotA).t();
            // A failure report is sent only when the r7_2.a flag is on and a listener is set. It
            // is built on the Vq in slotB, first with the message and then with false, before its
            // k() result goes to the listener.
            if (((Boolean) r7_2.a.k()).booleanValue()) {
                ar arVar = (ar) ((EngineState) this.slotC).listener;
                if (arVar != null) {
                    Vq vq = (Vq) this.slotB;
                    vq.q("Failed loading new engine");
                    vq.m(false);
                    arVar.value2(vq.k());
                }
            }
        }
        AdLog.log("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Must be called before a(). It stores the Co that a() reads times from, opens a track of type
     * 5 for e2's id, and sends the initial format held in slotA.
     */
    @Override
    public final void value2(Co co, G_2 output, E2 e2) {
        this.slotB = co;
        e2.value3();
        e2.a();
        W_2 track = output.C(e2.a, 5);
        this.slotC = track;
        track.a((g0_2) this.slotA);
    }

    /**
     * Sets the icon first, then applies the description through s, so i = 0 restores the original
     * description.
     */
    @Override
    public final void value3(NavigationArrowDrawable navigationIcon, int i) {
        ((Toolbar) this.slotA).setNavigationIcon(navigationIcon);
        s(i);
    }

    /**
     * The request is built from the current id, spec and tags. The builder then moves to a fresh
     * UUID and a copied spec, so calling it again yields a distinct request without touching the
     * one already returned.
     */
    public final WorkRequest buildWorkRequest() {
        WorkRequest workRequest = new WorkRequest();
        workRequest.id = (UUID) this.slotA;
        workRequest.workSpec = (WorkSpec) this.slotB;
        workRequest.tags = (HashSet) this.slotC;
        Constraints constraints = ((WorkSpec) this.slotB).constraints;
        boolean z = true;
        // Content-URI triggers, battery-not-low, charging or device idle make z true. An expedited
        // spec with any of these is rejected; network and storage constraints alone are allowed.
        if (!(constraints.contentUriTriggers.triggers.size() > 0) && !constraints.requiresBatteryNotLow) {
            if (!constraints.requiresCharging) {
                if (!constraints.requiresDeviceIdle) {
                    z = false;
                }
            }
        }
        if (!((WorkSpec) this.slotB).expedited || !z) {
            this.slotA = UUID.randomUUID();
            WorkSpec source = (WorkSpec) this.slotB;
            WorkSpec copy = new WorkSpec();
            copy.state = 1;
            copy.output = copy.input = Data.EMPTY;
            copy.constraints = Constraints.NONE;
            copy.backoffPolicy = 1;
            copy.backoffDelayDuration = 30000L;
            copy.scheduleRequestedAt = -1L;
            copy.outOfQuotaPolicy = 1;
            copy.id = source.id;
            copy.workerClassName = source.workerClassName;
            copy.state = source.state;
            copy.inputMergerClassName = source.inputMergerClassName;
            Data input = source.input;
            copy.input = new Data(input);
            Data output = source.output;
            copy.output = new Data(output);
            copy.initialDelay = source.initialDelay;
            copy.intervalDuration = source.intervalDuration;
            copy.flexDuration = source.flexDuration;
            Constraints sourceConstraints = source.constraints;
            // The constraints are copied field by field over fresh defaults. contentUriTriggers is
            // assigned by reference, so the copy shares the original trigger object.
            Constraints constraintsCopy = new Constraints(0);
            constraintsCopy.requiredNetworkType = 1;
            constraintsCopy.triggerContentUpdateDelay = -1L;
            constraintsCopy.triggerMaxContentDelay = -1L;
            constraintsCopy.contentUriTriggers = new ContentUriTriggers();
            constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
            constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
            constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
            constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
            constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
            constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers;
            copy.constraints = constraintsCopy;
            copy.runAttemptCount = source.runAttemptCount;
            copy.backoffPolicy = source.backoffPolicy;
            copy.backoffDelayDuration = source.backoffDelayDuration;
            copy.periodStartTime = source.periodStartTime;
            copy.minimumRetentionDuration = source.minimumRetentionDuration;
            copy.scheduleRequestedAt = source.scheduleRequestedAt;
            copy.expedited = source.expedited;
            copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
            this.slotB = copy;
            // The copied spec takes the new id only after it replaces slotB, which keeps the
            // builder's id and spec id equal for the next build.
            copy.id = ((UUID) this.slotA).toString();
            return workRequest;
        }
        throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
    }

    /**
     * Builds a context over the stream with the encoders in slotA, the map in slotB and the
     * fallback ValueEncoder in slotC.
     */
    public final void encodeToStream(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders;
        StreamEncoderContext encoderContext = new StreamEncoderContext(byteArrayOutputStream, encoders = (HashMap) this.slotA, (HashMap) this.slotB, (ValueEncoder) this.slotC);
        // The encoder is found by the object's exact runtime class, so a subclass with no entry of
        // its own throws EncodingException.
        ObjectEncoder encoder = (ObjectEncoder) encoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, encoderContext);
    }

    @Override
    public final void y(String str, int i, String str2, boolean z) {
        Ej ej = (Ej) this.slotA;
        Rd rd = (Rd) this.slotB;
        L5_2 listener = (L5_2) this.slotC;
        iq adState = ej.value1;
        S6_2 flag = W6_2.F3;
        // With the F3 flag on, a false z reports an error carrying the code, description and URL.
        // With the flag off, z is ignored and the success path below always runs.
        if ((Boolean) FlagRegistry.INSTANCE.flagStore.value1(flag)) {
            if (z) {
                zzgb adOptions = adState.value1;
                if (adOptions != null && rd.r() != null) {
                    rd.r().O3(adOptions);
                }
                listener.a();
                return;
            }
            listener.value3(new tn(1, "Native Video WebView failed to load. Error code: " + i + ", Description: " + str + ", Failing URL: " + str2));
            return;
        }
        // The ad options are applied only when both they and rd.r() are present, and the listener
        // is signalled either way.
        zzgb adOptions = adState.value1;
        if (adOptions != null && rd.r() != null) {
            rd.r().O3(adOptions);
        }
        listener.a();
    }

    /**
     * Prefers ColorStates.load for a referenced resource. It falls back to the TypedArray when the
     * attribute is absent, its id is 0, or the load returns null.
     */
    public final ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.slotB;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorStates.load((Context) this.slotA, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }
}
