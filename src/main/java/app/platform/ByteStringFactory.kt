/*
 * Provides a mixed set of media, imaging, UI and utility helpers behind one class that implements
 * many interfaces, many of whose overrides are empty or return fixed values. The main working
 * paths are media codec creation: createCodecAdapter calls createCodec, then configures and starts
 * the codec before wrapping it. updateIndicatorBounds takes its two endpoints from getTabBounds.
 * The class keeps no fields of its own; the only shared state is in Cache, which ensureInitialized
 * fills once under two locks. The companion holds stateless helpers: a binary search over a
 * newline-separated rule buffer, hex decoding, UTF-8 byte strings and cookie-manager lookup.
 */
package app.platform

import adapter.SyncCodecAdapter
import ads.AdsState
import animation.Interpolator
import bridge.StateFlows
import bytes.ByteString
import cache.Cache
import callbacks.LoaderCallback
import charsets.Charsets
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfig
import common.Logger
import common.ResourceListener
import common.WorkerThread
import component.ComponentInfo
import decode.DecodeOptions
import decode.StreamDecoder
import extractor.ExtractorFactory
import extractor.SampleProvider
import flow.CoroutineScope
import flow.FlowSink
import gif.Resource
import gif.ResourceData
import globals.AppGlobals
import handlers.CatchFlow
import hex.Comparators
import image.ImageDecoder
import image.ImageLoader
import loader.LoaderFactory
import app.media.ExtractorOutput
import media.FrameInfo
import media.FrameSink
import media.NullStateFlow
import media.StateFlow
import metadata.MetadataSource
import pool.BufferPool
import registry.ComponentWrapper
import request.CodecRequest
import resources.Record
import runtime.CoroutineBuilders
import tabs.TouchHost
import app.wrapper.TaggedHolder
import writer.GifWriter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.CookieManager

import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.components.ComponentRegistrar

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.NoSuchElementException

open class ByteStringFactory() : CodecAdapterFactory, BufferPool, ImageDecoder, MetadataSource, SampleProvider, StreamDecoder, ResourceListener, StateFlows, AppGlobals, ExtractorFactory, FlowSink, FrameSink, CatchFlow, ExtractorOutput {

    /**
     * Discards its argument and delegates to the no-argument constructor.
     */
    constructor(ignored: Any?) : this()

    override fun newInputBuffer(bufferSize: Int, requestType: Int): StateFlow = NullStateFlow()

    override fun next(): Boolean = false

    override fun handleMessage(what: Int, payload: Any?) {}

    /**
     * The cast throws ClassCastException for any source other than an AssetFileDescriptor; passing
     * the start offset and length limits reading to the asset's slice of the shared file
     * descriptor.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Walks from the Record to the resource's decoder buffer; asReadOnlyBuffer gives the writer
     * its own position, so writing does not move the decoder's buffer position. Only IOException
     * becomes false; a failed cast still throws.
     */
    override fun encodeToFile(img: Any, file: File, options: DecodeOptions): Boolean {
        val resource = (img as Record).get() as Resource<*>
        try {
            val data = (resource.state.frameLoader as ResourceData).decoder.data
            GifWriter.toFile(data.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            // Logs only when the GifEncoder tag is enabled at WARN level.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Throws NoSuchElementException on every call, as getDurationUs also does.
     */
    override fun readNext(): Long = throw NoSuchElementException()

    override fun handleFormat(info: FrameInfo) {}

    override fun reset() {}

    /**
     * Nullable casts let a null context, name or callback pass through, but a value of the wrong
     * type throws.
     */
    override fun createMediaSource(request: CoroutineScope): ImageLoader {
        return LoaderFactory(
            request.context as Context?,
            request.name as String?,
            request.callback as LoaderCallback?,
            request.flag
        )
    }

    override fun close() {}

    /**
     * Reports one frame whatever the options say.
     */
    override fun getFrameCount(request: DecodeOptions): Int = 1

    fun getNetworkType(context: Context): Int =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType

    override fun release() {}

    /**
     * Returns the time unchanged.
     */
    override fun getAdjustedTimeUs(timeUs: Long): Long = timeUs

    @Throws(IOException::class)
    override fun createCodecAdapter(mediaCodecRequest: CodecRequest): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(mediaCodecRequest)
            Trace.beginSection("configureCodec")
            var flags = 0
            // A flags value of 8 is passed only when there is no output surface, the codec config
            // supports a detached surface, and the SDK level is at least 35; otherwise configure
            // gets 0.
            if (mediaCodecRequest.surface == null && (mediaCodecRequest.codecConfig as CodecConfig).detachedSurfaceSupported) {
                if (CoroutineBuilders.sdkInt >= 35) {
                    flags = 8
                }
            }
            mediaCodec.configure(
                mediaCodecRequest.mediaFormat as MediaFormat?,
                mediaCodecRequest.surface as Surface?,
                mediaCodecRequest.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // The started codec is handed to the adapter, which from here on is the caller's
            // handle to it.
            return SyncCodecAdapter(mediaCodec, mediaCodecRequest.taggedHolder as TaggedHolder?)
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e
        }
    }

    fun getCarrierType(context: Context, telephonyManager: TelephonyManager): Int = 3

    override fun getDurationUs(): Long = throw NoSuchElementException()

    /**
     * Starts a fresh WorkerThread on every call and reports success without waiting for it.
     */
    override fun startWorker(target: String): Boolean {
        WorkerThread(0, target).start()
        return true
    }

    fun onPrepare(context: Context) {}

    // Loads the offset once; the outer lock serializes loaders, the inner one guards the stored values
    override fun ensureInitialized() {
        synchronized(Cache.loaderLock) {
            val lock = Cache.valueLock
            synchronized(lock) {
                // This early return under the value lock makes repeated calls cheap once
                // initialization has happened.
                if (Cache.initialized) return
            }
            // The load runs while holding only the outer lock, so a second loader waits here, but
            // code that takes only the value lock is not blocked during the load.
            val offsetMs = Cache.loadOffsetMs()
            synchronized(lock) {
                SystemClock.elapsedRealtime()
                Cache.offsetMs = offsetMs
                Cache.initialized = true
            }
        }
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        val afd = source as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Returns a new, empty mutable list on each call.
     */
    override fun newList(): Any = ArrayList<Any>()

    /**
     * Keeps the registrar's order. Each component that has a name is rebuilt with all its fields
     * unchanged except the factory, which becomes a ComponentWrapper built from the name and the
     * original info. Components without a name are added as they are.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<ComponentInfo<*>> {
        val components = ArrayList<ComponentInfo<*>>()
        for (originalInfo in componentRegistrar.components) {
            var infoToAdd: ComponentInfo<*> = originalInfo as ComponentInfo<*>
            val name = infoToAdd.name
            if (name != null) {
                val wrapperFactory = ComponentWrapper(2, name, infoToAdd)
                infoToAdd = ComponentInfo(
                    name,
                    infoToAdd.interfaces, infoToAdd.dependencies, infoToAdd.instantiation, infoToAdd.type, wrapperFactory, infoToAdd.publishedEvents
                )
            }
            components.add(infoToAdd)
        }
        return components
    }

    /**
     * The indicator's left and right edges come from lerp between the two tabs' edges, with
     * positionOffset as the fraction. Top and bottom keep the drawable's current values. Edges are
     * truncated to Int before interpolating, and a null tab view contributes an all-zero
     * rectangle.
     */
    fun updateIndicatorBounds(
        layout: TabLayout,
        startTabView: View?,
        endTabView: View?,
        positionOffset: Float,
        indicatorDrawable: Drawable
    ) {
        val startBounds = getTabBounds(layout, startTabView)
        val endBounds = getTabBounds(layout, endTabView)
        val left = Interpolator.lerp(startBounds.left.toInt(), positionOffset, endBounds.left.toInt())
        val right = Interpolator.lerp(startBounds.right.toInt(), positionOffset, endBounds.right.toInt())
        indicatorDrawable.setBounds(left, indicatorDrawable.bounds.top, right, indicatorDrawable.bounds.bottom)
    }

    fun prepareActivity(activity: Activity) {}

    fun getAudioFlags(audioManager: AudioManager): Int = 0

    fun isAvailable(context: Context): Boolean = false

    /**
     * Targets the app notification settings screen, passing the activity's package name and uid as
     * extras.
     */
    fun createNotificationSettingsIntent(activity: Activity): Intent =
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
        }

    companion object {
        // Binary search over newline-separated, sorted rules; returns the rule equal to the labels or null
        @JvmStatic
        fun findMatchingRule(
            domainLabelsBytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // lo and hi are byte offsets into the buffer, not rule indexes; each round jumps to
            // the middle byte and then finds the whole rule that contains it.
            var lo = 0
            var hi = domainLabelsBytes.size
            while (lo < hi) {
                var mid = (lo + hi) / 2
                // Backs up to the preceding newline, or to -1 for the first rule, so start is the
                // rule's first byte.
                while (mid > -1 && domainLabelsBytes[mid] != 0x0a.toByte()) --mid
                val start = mid + 1
                // Starts at 1 because a rule has at least one byte; the forward scan assumes every
                // rule, including the last one, ends with a newline.
                var end = 1
                while (domainLabelsBytes[start + end] != 0x0a.toByte()) ++end
                val length = start + end - start
                var compareResult: Int
                var wildcard = 0
                var label = labelIndex
                var charIndex = 0
                var segmentIndex = 0
                // Compares the labels, joined by '.', against the rule as unsigned bytes. When a
                // label runs out and more labels remain, the wildcard flag makes the next step
                // compare a '.' and charIndex -1 becomes 0. Tracing labels ["a","b"] against rule
                // "a.b": 'a' matches, then the dot, then 'b', and segmentIndex reaches 3, so the
                // loop stops with compareResult 0.
                while (true) {
                    if (wildcard != 0) {
                        wildcard = 0
                        compareResult = 0x2e
                    } else {
                        compareResult = labels[label][charIndex].toInt() and 0xff
                    }
                    val rawValue = domainLabelsBytes[start + segmentIndex].toInt()
                    compareResult -= rawValue and 0xff
                    if (compareResult != 0) break
                    ++segmentIndex
                    ++charIndex
                    if (segmentIndex == length) break
                    if (labels[label].size != charIndex) continue
                    // Running out of the last label also stops the loop, with compareResult still
                    // 0.
                    if (label == labels.size - 1) break
                    ++label
                    charIndex = -1
                    wildcard = 1
                }
                // A negative result means the labels sort before this rule, so hi drops to the
                // newline before it; a positive result moves lo past the rule's trailing newline.
                if (compareResult < 0) {
                    hi = mid
                } else if (compareResult > 0) {
                    lo = start + end + 1
                } else {
                    // All compared bytes match, so the bytes left on each side decide the outcome.
                    // Extra label bytes mean the rule is a shorter prefix and the search moves
                    // right. Extra rule bytes move it left. Only when both sides are used up is
                    // the rule returned.
                    val patternRemaining = length - segmentIndex
                    var matchedRemaining = labels[label].size - charIndex
                    var k = label + 1
                    val kEnd = labels.size
                    while (k < kEnd) {
                        matchedRemaining += labels[k].size
                        ++k
                    }
                    if (matchedRemaining < patternRemaining) {
                        hi = mid
                    } else if (matchedRemaining > patternRemaining) {
                        lo = start + end + 1
                    } else {
                        // Returns the rule's bytes as a UTF-8 string, without its newline.
                        return String(domainLabelsBytes, start, length, StandardCharsets.UTF_8)
                    }
                }
            }
            // Returns null once the search range is empty.
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecInfo: CodecRequest): MediaCodec {
            // Creates the codec by the exact name in the codec config; configuring and starting it
            // are left to the caller.
            val name = (codecInfo.codecConfig as CodecConfig).name
            val traceName = "createCodec:$name"
            Trace.beginSection(traceName)

            val codec = MediaCodec.createByCodecName(name)

            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun getTabBounds(tabLayout: TabLayout, tabView: View?): RectF {
            // An empty RectF (all zeros) stands in for a missing tab.
            if (tabView == null) {
                return RectF()
            }
            // Applies when the indicator is not full width and the tab is a TouchHost. It centers
            // a content-sized box on the view, using integer division. For a view spanning 100 to
            // 200 with a content width of 40px and a 24dp minimum of 48px, centerX is 150 and the
            // box runs from 126 to 174.
            if (!tabLayout.isTabIndicatorFullWidth && tabView is TouchHost) {
                val iconView = tabView
                val contentWidth = iconView.contentWidth
                val contentHeight = iconView.contentHeight
                val minWidth = ViewUtils.dpToPx(iconView.context, 24).toInt()

                // The indicator is at least 24dp wide
                val effectiveWidth = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (iconView.left + iconView.right) / 2
                val centerY = (iconView.top + iconView.bottom) / 2

                val left = centerX - (effectiveWidth / 2)
                val top = centerY - (contentHeight / 2)
                val right = centerX + (effectiveWidth / 2)
                val bottom = centerY + (contentHeight / 2)

                return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            }

            // Otherwise the indicator spans the whole tab view.
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat()
            )
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Odd lengths are rejected; an empty string yields an empty ByteString.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = Comparators.decodeHexDigit(hex[i * 2])
                val d2 = Comparators.decodeHexDigit(hex[i * 2 + 1])
                // Each pair forms one byte as high digit × 16 + low digit; digit values 1 and 15
                // give 31.
                result[i] = ((d1 shl 4) + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val globals = AdsState.instance
            val settings = globals.settings
            val uid = Process.myUid()
            // Processes running as root or system get null without calling CookieManager.
            if (uid != Process.ROOT_UID && uid != Process.SYSTEM_UID) {
                try {
                    return CookieManager.getInstance()
                } catch (t: Throwable) {
                    Logger.error("Failed to obtain CookieManager.", t)
                    globals.logger.report("ApiLevelUtil.getCookieManager", t)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun toByteString(str: String): ByteString {
            val bytes = str.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // Stores the source string on the ByteString alongside its UTF-8 bytes.
            byteString.utf8String = str
            return byteString
        }
    }
}
