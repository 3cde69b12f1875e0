/*
 * A single class plays many unrelated roles, and an integer `tag` set by each constructor decides
 * how the two untyped slots `first` and `second` are read. Most methods cast those slots to the
 * types their role needs, so they only work on an instance built by the matching constructor; on
 * any other instance they fail with a ClassCastException. Several methods fill a slot lazily on
 * first use and keep it, so state carries over between calls. The lookup path shares one
 * lock-guarded cache with a version token, and creating the codec adapter releases what it
 * allocated if any step fails.
 */
package app.core

import adapters.HolderList
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.Surface
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import app.ads.LinkOpener
import builders.Options
import calls.Call
import calls.CallAdapter
import calls.ExecutorCall
import chunks.QueueTrackOutput
import com.google.android.gms.auth.api.signin.internal.e_2
import com.google.android.gms.common.MyClassC
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.u1_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.x1_2
import com.google.android.gms.internal.measurement.y1
import com.google.android.gms.internal.measurement.z_2
import crypto.PrimitiveWrapper
import crypto.StreamEncrypter
import dao.EntityAdapter
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.EmojiSpan
import emoji.EmojiSpannable
import extensions.ConstructorSupplier
import extractor.DiscardingTrackOutput
import extractor.Extractor
import extractor.TrackOutput
import fonts.ResultRunnable
import fonts.TypefaceResult
import handlers.HolderCallback
import keys.KeyPrimitive
import links.LinkHandler
import mediacodec.AsyncEnqueuer
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecInfo
import mediacodec.HandlerThreadSupplier
import playback.CodecCallback
import primitives.Configuration
import primitives.ConstructorIndex
import primitives.PrimitiveConstructor
import primitives.RegistryBuilder
import scopes.Scope
import sequences.ItemSource
import sequences.ItemSources
import sources.Source
import spans.SpanFactory
import strings.Strings
import tasks.TaggedRunnable
import util.Logger
import util.Platform
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher

/** Holds two values whose meaning depends on [tag]. */
@Suppress("UNUSED_PARAMETER")
class TaggedHolder : LinkHandler, CallAdapter, CodecAdapterFactory, HolderCallback, z_2, EmojiCallback {
    /**
     * Set once by a constructor; only toString reads it directly, and there only 13 changes the
     * output.
     */
    @JvmField
    var tag: Int

    /**
     * Untyped slot whose type depends on the constructor used, for example a File, a HashMap or an
     * IntArray.
     */
    @JvmField
    var first: Any? = null

    /**
     * Untyped slot paired with first; some constructors leave it null and some methods fill it
     * lazily.
     */
    @JvmField
    var second: Any? = null

    constructor(i: Int, serializable: Serializable) : super() {
        this.tag = i
        first = serializable
    }

    /**
     * Without an executor in second, the call comes back unchanged; otherwise it is wrapped in an
     * ExecutorCall bound to that executor.
     */
    override fun adapt(call: Call): Any {
        val executor = second as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorCall(executor, call)
    }

    /**
     * The AtomicBoolean in second is both the lock and a sticky "not found" flag. After one
     * ClassNotFoundException, every later call returns null without trying again. Other lookup
     * errors become a RuntimeException and leave the flag clear, so the next call retries.
     */
    fun createExtractor(vararg arguments: Any?): Extractor? {
        val lock = second as AtomicBoolean
        val constructor = synchronized(lock) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not on the classpath; remember that and stop trying.
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // A null here covers both a class that is missing now and one that went missing earlier.
        if (constructor == null) {
            return null
        }
        // The instance is built outside the lock, so the lock is held only for the constructor
        // lookup.
        try {
            return constructor.newInstance(*arguments) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The first call creates a HolderList over this holder and stores it in second, so later calls
     * return that same list.
     */
    fun items(): List<*> {
        if (second == null) {
            second = HolderList(this, 1)
        }
        return second as HolderList
    }

    /**
     * Synchronized so that two first calls cannot build two snapshots. The copy is taken once, so
     * later edits to the map in first are not seen.
     */
    @Synchronized
    fun asMap(): Map<*, *> {
        if (second == null)
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        return second as Map<*, *>
    }

    /**
     * A result of 0 posts a runnable carrying the callback and the typeface to the handler in
     * second. Any other value posts that result code instead.
     */
    fun onTypefaceResult(typefaceResult: TypefaceResult) {
        val handler = second as Handler
        val callback = first as e_2
        val result = typefaceResult.result
        if (result == 0) {
            val typeface = typefaceResult.typeface
            handler.post(TaggedRunnable(8, callback, typeface))
            return
        }
        handler.post(ResultRunnable(result, 0, callback))
    }

    override fun responseType(): Type =
        first as Type

    /**
     * Refuses to reuse an existing file. The file name's UTF-8 bytes are passed to the encrypter
     * along with the raw stream.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun openOutput(): EncryptedOutput {
        val file = first as File
        if (file.exists()) {
            throw IOException("output file already exists, please use a new file: " + file.name)
        }
        val stream = FileOutputStream(file)
        val encryptingStream = try {
            (second as StreamEncrypter).newEncryptingStream(
                stream,
                file.name.toByteArray(StandardCharsets.UTF_8)
            )
        } catch (e: Exception) {
            // Without this close, a failed encrypter setup would leave the file descriptor open.
            stream.close()
            throw e
        }
        // The raw stream's descriptor is returned beside the encrypting stream that writes through
        // it.
        return EncryptedOutput(stream.fd, encryptingStream)
    }

    /**
     * Stays null until handleEmoji adds at least one span.
     */
    override fun getResult(): Any? =
        first as EmojiSpannable?

    override fun i(value: l_2): Scope {
        // Works on a copy, so the scope held in first is never changed. The name is declared with
        // the value and also marked true in the copy's declared map.
        val scope = (first as Scope).copy()
        val name = second as String
        scope.declare(name, value)
        (scope.declared as HashMap<Any?, Any?>).put(name, true)
        return scope
    }

    /**
     * Returns true no matter how opening the link turns out.
     */
    override fun handleLink(link: String): Boolean {
        LinkOpener.open(first as Context, second as String, link)
        return true
    }

    /**
     * Keyed by the constructor's key class together with KeyPrimitive. Registering an equal
     * constructor again does nothing, so the map size stays 1. A different constructor under the
     * same key throws.
     */
    fun registerConstructor(constructor: PrimitiveConstructor) {
        val map = first as HashMap<Any?, Any?>
        val index = ConstructorIndex(constructor.keyClass, KeyPrimitive::class.java)
        if (map.containsKey(index)) {
            val existing = map[index] as PrimitiveConstructor
            // Equality is checked in both directions, so a one-sided equals cannot let a different
            // object through.
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            + index
                )
            }
            return
        }
        map.put(index, constructor)
    }

    /**
     * Same rule as registerConstructor, keyed by the wrapper's input class. A null wrapper is
     * rejected before any lookup.
     */
    fun registerWrapper(wrapper: PrimitiveWrapper?) {
        val map = second as HashMap<Any?, Any?>
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.inputClass()
        if (map.containsKey(inputClass)) {
            val existing = map[inputClass] as PrimitiveWrapper
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                            + inputClass
                )
            }
            return
        }
        map.put(inputClass, wrapper)
    }

    /**
     * first holds track types and second holds outputs at the same positions. For example, with
     * types [1, 2] and type 2, the scan returns second[1]. The first match wins when a type
     * appears twice.
     */
    fun track(type: Int): TrackOutput {
        var index = 0
        while (true) {
            val types = first as IntArray
            if (index >= types.size) {
                break
            }
            if (type == types[index]) {
                return (second as Array<QueueTrackOutput>)[index]
            }
            index++
        }
        // An unmatched type only logs a warning, and the fresh discarding output means writes to
        // it are dropped.
        Logger.warn("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return DiscardingTrackOutput()
    }

    /**
     * Reads one value by key, answering from a shared cache where possible and falling back to a
     * single-key content query. The cache lock is held for the cache work but not during the
     * query.
     */
    fun lookup(): Any? {
        val delegate = first as E1_2
        val key = second as String
        val contentResolver = (delegate.C as Context).contentResolver
        val cache = s1_2.value1
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        // Serve from the cache when possible; the returned version guards the later write-back.
        val version = synchronized(cache) {
            // On the first use, the cache storage is created and a content observer is registered
            // on the same URI that is queried below.
            if (cache.value3 == null) {
                (cache.value2 as AtomicBoolean).set(false)
                cache.value3 = HashMap<Any?, Any?>(16, 1.0f)
                cache.e = Any()
                contentResolver.registerContentObserver(u1_2.value1, true, w1_2(cache, 0))
            } else if ((cache.value2 as AtomicBoolean).getAndSet(false)) {
                (cache.value3 as HashMap<*, *>).clear()
                (cache.a as HashMap<*, *>).clear()
                (cache.b as HashMap<*, *>).clear()
                (cache.c as HashMap<*, *>).clear()
                (cache.d as HashMap<*, *>).clear()
                // A fresh token object makes any lookup already in flight skip its write-back.
                cache.e = Any()
                cache.value1 = false
            }
            val currentVersion = cache.e
            // containsKey is used, so a cached null is also returned without a new query.
            if ((cache.value3 as HashMap<*, *>).containsKey(key)) {
                return (cache.value3 as HashMap<*, *>)[key] as String?
            }
            // A key that starts with any listed prefix is served only from the bulk load and never
            // from the per-key query below.
            for (prefix in cache.f as Array<String>) {
                if (key.startsWith(prefix)) {
                    // The bulk load runs at most once per reset. A failed load leaves value1
                    // false, so a later call tries again.
                    if (!cache.value1) {
                        val loaded: HashMap<Any?, Any?>? = try {
                            x1_2.value1(contentResolver, cache.f as Array<String>) as HashMap<Any?, Any?>
                        } catch (e: y1) {
                            null
                        }
                        if (loaded != null) {
                            if (!loaded.isEmpty()) {
                                // Keys already present in the cache's four other maps are dropped
                                // from the loaded batch before the merge.
                                val keys = loaded.keys
                                keys.removeAll((cache.a as HashMap<*, *>).keys)
                                keys.removeAll((cache.b as HashMap<*, *>).keys)
                                keys.removeAll((cache.c as HashMap<*, *>).keys)
                                keys.removeAll((cache.d as HashMap<*, *>).keys)
                            }
                            if (!loaded.isEmpty()) {
                                // An empty cache simply adopts the loaded map instead of copying
                                // it entry by entry.
                                if ((cache.value3 as HashMap<*, *>).isEmpty()) {
                                    cache.value3 = loaded
                                } else {
                                    (cache.value3 as HashMap<Any?, Any?>).putAll(loaded)
                                }
                            }
                            cache.value1 = true
                        }
                        if ((cache.value3 as HashMap<*, *>).containsKey(key)) {
                            return (cache.value3 as HashMap<*, *>)[key] as String?
                        }
                    }
                    // A prefixed key that is still missing after the bulk load resolves to null.
                    return null
                }
            }
            // This token is returned so the write-back below can tell whether a reset happened
            // during the query.
            currentVersion
        }
        // A null cursor is turned into an exception, and the catch turns that into a null return
        // with nothing cached.
        var value: String? = try {
            contentResolver.query(u1_2.value1, null, null, arrayOf(key), null).use { cursor ->
                if (cursor == null) {
                    throw y1("Failed to connect to GservicesProvider")
                }
                // Reads column 1 of the first row, or null when no row matches.
                if (cursor.moveToFirst()) cursor.getString(1) else null
            }
        } catch (e: y1) {
            return null
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        synchronized(cache) {
            // The identity comparison stores the value only if no reset replaced the token
            // meanwhile.
            if (version === cache.e) {
                (cache.value3 as HashMap<Any?, Any?>).put(key, value)
            }
        }
        return value
    }

    /**
     * Tag 13 formats first as a record string; every other tag uses the default.
     */
    override fun toString(): String =
        when (tag) {
            13 -> Strings.concat("LangSysRecord[langSysTag=", first as String, "]")
            else -> super.toString()
        }

    /**
     * Glyphs whose flags have bit 4 set get no span but still return true. The spannable is
     * created only when the first span is needed: a Spannable input is used as is, and any other
     * text is copied into a SpannableString.
     */
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            first = EmojiSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = EmojiSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * The codec is created by name. The enqueuer gets the thread supplied by second, and the
     * adapter gets the thread supplied by first.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: Configuration): CodecAdapter {
        val name = (configuration.codecInfo as CodecInfo).name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val enqueuer = AsyncEnqueuer(codec, (second as HandlerThreadSupplier).get() as HandlerThread)
            adapter = CodecAdapter(
                codec,
                (first as HandlerThreadSupplier).get() as HandlerThread,
                enqueuer,
                configuration.codecCallback as CodecCallback?
            )
            Trace.endSection()
            val surface = configuration.surface as Surface?
            // Flag 8 asks for a detached surface when none is supplied.
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Platform.sdkInt >= 35) 8 else 0
            // Flag 8 is passed only when no surface is given, the codec reports detached-surface
            // support and the SDK level is at least 35.
            CodecAdapter.initialize(
                adapter,
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            // Releases the adapter if it was built, which covers the codec it wraps. Otherwise
            // only the bare codec is released, so a failed setup does not keep the codec
            // allocated.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Returns 0 when the pager has no adapter.
     */
    fun itemCount(): Int {
        val adapter = (second as ViewPager2).adapter
        return adapter?.itemCount ?: 0
    }

    /**
     * The arguments are taken in second-then-first order, which is the reverse of the
     * four-argument constructor.
     */
    constructor(i: Int, secondValue: Any?, firstValue: Any?) : super() {
        this.tag = i
        first = firstValue
        second = secondValue
    }

    /**
     * Both slots stay null, and flag is not used.
     */
    constructor(i: Int, flag: Boolean) : super() {
        this.tag = i
    }

    constructor(firstValue: Any?, secondValue: Any?, i: Int, flag: Boolean) : super() {
        this.tag = i
        first = firstValue
        second = secondValue
    }

    /**
     * name goes into second and source into first; spanFactory is not kept.
     */
    constructor(name: String, source: Source, spanFactory: SpanFactory) : super() {
        this.tag = 16
        second = name
        first = source
    }

    /**
     * The entity adapter is built over the same database instance stored in first.
     */
    constructor(impl: WorkDatabase_Impl) : super() {
        this.tag = 23
        first = impl
        second = EntityAdapter(impl, 3)
    }

    /**
     * Copies the builder's maps, so registrations made here never reach the builder and later
     * builder changes are not seen.
     */
    constructor(builder: RegistryBuilder) : super() {
        this.tag = 21
        first = HashMap(builder.constructors)
        second = HashMap(builder.wrappers)
    }

    constructor(pager: ViewPager2) : super() {
        this.tag = 11
        second = pager
    }

    /**
     * Tags 17, 21 and 28 get dedicated slot contents. Tag 28 leaves second null, and every other
     * tag gets two empty lists.
     */
    constructor(i: Int) : super() {
        this.tag = i
        when (i) {
            17 -> {
                first = SparseIntArray()
                second = MyClassC.a
            }
            21 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            28 -> first = HashMap<Any?, Any?>()
            else -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * Delegates with tag 15 and the names in first, then stores the options in second.
     */
    constructor(names: Array<String>, options: Options) : this(15, names as Serializable) {
        second = options
    }

    /**
     * second starts as a CryptoInfo.Pattern of (0, 0).
     */
    constructor(info: MediaCodec.CryptoInfo) : super() {
        this.tag = 29
        first = info
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Builds parallel color and position arrays sized by colors. positions must be at least that
     * long, or the loop goes out of bounds. For example, colors [a, b] with positions [0.0, 1.0]
     * gives the arrays [a, b] and [0.0, 1.0].
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : super() {
        this.tag = 6
        val size = colors.size
        val colorArray = IntArray(size)
        val positionArray = FloatArray(size)
        first = colorArray
        second = positionArray
        var i = 0
        while (i < size) {
            colorArray[i] = colors[i] as Int
            positionArray[i] = positions[i] as Float
            i++
        }
    }

    /**
     * Two stops placed at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : super() {
        this.tag = 6
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops, with the center color at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : super() {
        this.tag = 6
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Keeps a copy of the item source; the index array is stored as given.
     */
    constructor(source: ItemSource, indices: IntArray) : super() {
        this.tag = 27
        first = ItemSources.copyOf(source)
        second = indices
    }

    /**
     * Only the matcher is kept; input is not stored, and second stays null.
     */
    constructor(matcher: Matcher, input: CharSequence) : super() {
        this.tag = 24
        first = matcher
    }

    /**
     * The flag starts false, so createExtractor tries the supplier until a ClassNotFoundException
     * sets it.
     */
    constructor(supplier: ConstructorSupplier) : super() {
        this.tag = 10
        first = supplier
        second = AtomicBoolean(false)
    }
}
