/*
 * Implements many unrelated callback and adapter interfaces in one class, selecting behaviour
 * through an integer type code and an untyped value field that each method casts to the kind it
 * needs. So a handler only works for the methods matching the value it was built with. The
 * constructors fix the type and seed the value: a big-endian byte buffer for the reader methods, a
 * thread pool, a frozen option map, parsed enveloped content, an ad request or a pool deque. Other
 * methods bridge WebView messages to ad session tracking, send FIDO and sign-in requests over
 * binder, resume pending calls and update action bar and app bar state. Apart from the type
 * constructor, only accept reads type.
 */
package app.bridge

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import ads.AdRequestData
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.A_2
import androidx.appcompat.app.MyClassC
import api.CallResult
import api.ClientCall
import asn1.Asn1Reader
import binders.ResultBinder
import boundary.BoundaryProxies
import callbacks.HandleListener
import callbacks.PeerFactory
import cms.ContentWrapper
import cms.EnvelopedContent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.ads.Cr
import com.google.android.gms.internal.ads.Pj
import com.google.android.gms.internal.ads.Tv
import com.google.android.gms.internal.ads.W4_2
import com.google.android.gms.internal.ads.dB
import com.google.android.gms.internal.ads.gc
import com.google.android.gms.internal.ads.n4
import com.google.android.gms.internal.ads.ns
import com.google.android.gms.internal.ads.ri
import com.google.android.gms.internal.ads.uv
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.OptionSet
import content.ByteSource
import content.ContentException
import coroutines.PendingCall
import crypto.EngineCreator
import crypto.EngineProvider
import failures.CallException
import fido.FidoClient
import fido.FidoService
import futures.Completer
import futures.CompleterHandle
import futures.Mapper
import futures.Resolver
import graphics.IndicatorDrawable
import image.ByteReader
import image.EndOfDataException
import insets.InsetsListener
import insets.WindowInsetsData
import menu.MenuCallback
import menu.MenuModel
import messages.WebMessageData
import models.Payload
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.screens.main.NavigationItemListener
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import pool.PooledEntry
import signin.SignInClient
import signin.SignInParcels
import signin.SignInResultBinder
import signin.SignInService
import styles.AttributeReader
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskImpl
import tasks.TaskSource
import threads.WorkerThreadFactory
import types.TypeSource
import util.ContentParsers
import util.TaskUtils
import values.Entry
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min

open class MultiTypeHandler : WebMessageListenerBoundaryInterface, ByteReader, Resolver, Mapper, uv, ClientCall,
        MyClassC, InsetsListener, MenuCallback, TypeSource, TaskContinuation, EngineProvider {
    /**
     * Shared untyped state; every method casts it, so calling a method whose cast does not match
     * the stored object throws ClassCastException.
     */
    var value : Any? = null
    val type: Int
        get() = field

        /**
     * Construct a handler of the given type and initialise its value for that type
     *
     * @param type The handler type
     */
    constructor(type: Int) {
        this.type = type

        // Type 7 gets an empty list, 10 an accessibility node provider, and 28 an ad request with
        // one test device preregistered. Any other code gets an empty ArrayDeque, which recycle
        // uses as a pool.
        when (type) {
            7 -> value = ArrayList<Any>()
            // On API 26 and later the newer provider is used; both receive this handler.
            10 -> if (Build.VERSION.SDK_INT >= 26) {
                value = NodeProviderApi26(this)
            } else {
                value = NodeProviderBase(this)
            }
            28 -> {
                val request = AdRequestData()
                value = request
                // addNetworkExtrasBundle removes this same device again when its extras ask for
                // emulator live ads.
                request.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }

            else -> value = ArrayDeque<Any>(0)
        }

    }

    /**
     * Stores the caller's object as it is, so the type code and the value must be chosen to agree.
     */
    constructor(value : Any?, type: Int) {
        this.type = type
        this.value = value
    }

    /**
     * Type 1 handlers back the reader methods below, which consume this buffer from its current
     * position.
     */
    constructor(buffer: ByteBuffer) {

        this.type = 1

        value = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * The flag is ignored and value stays null until the caller assigns it, as onPostMessage does
     * for each port.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * The parcelable becomes the value, for example the FIDO options or the sign-in request that
     * accept casts and sends.
     */
    constructor(api: com.google.android.gms.common.api.c_2, parcelable: AbstractSafeParcelable, type: Int) {
        this.type = type
        value = parcelable
    }

    /**
     * Two stages: decode the outer ASN.1 wrapper, then the enveloped structure inside it. Every
     * failure in either stage surfaces as ContentException.
     */
    constructor(bytes: ByteArray) {
        this.type = 27
        // 读取并解析封装的内容
        val reader = Asn1Reader(bytes)
        val wrapper = try {
            // A null wrapper is reported the same way as a parse failure, as "No content found."
            ContentWrapper.fromObject(reader.readObject()) ?: throw ContentException("No content found.")
        } catch (e: IOException) {
            throw ContentException("IOException reading content.", e)
        } catch (e: ClassCastException) {
            throw ContentException("Malformed content.", e)
        } catch (e: IllegalArgumentException) {
            throw ContentException("Malformed content.", e)
        }
        // The entries, the body's algorithm and a byte source over the body data go to
        // ContentParsers, and its result becomes the value.
        try {
            val enveloped = EnvelopedContent.fromObject(wrapper.content)
            val info = enveloped.info
            val entries = enveloped.entries
            val body = enveloped.body
            val algorithm = body.algorithm
            val source = ByteSource(body.data.bytes, 0)
            value = ContentParsers.parse(entries, algorithm,
                    com.google.android.gms.auth.api.signin.internal.e_2(body.contentType, source))
        } catch (e: ClassCastException) {
            throw ContentException("Malformed content.", e)
        } catch (e: IllegalArgumentException) {
            throw ContentException("Malformed content.", e)
        }
    }

    constructor(optionSet: OptionSet) {
        this.type = 18
        // Copying into a new HashMap means later changes to optionSet.options do not show through,
        // and the unmodifiable wrapper rejects writes.
        value = Collections.unmodifiableMap(HashMap(optionSet.options))
    }

    constructor(threadFactory: WorkerThreadFactory) {
        this.type = 5
        // Core size 0, no practical maximum and a SynchronousQueue: each task goes straight to an
        // idle thread or a new one, and idle threads end after 60 seconds.
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }




    // *************************   Reader  *************************
    override fun readByte(): Short {

        // Throws EndOfDataException when the buffer is exhausted, rather than the buffer's own
        // underflow.
        val buffer = value as ByteBuffer

        //检查可读的数量
        if(buffer.remaining() < 1)  {
            throw EndOfDataException()
        }

        val b = buffer.get()
        // Masking keeps the result in 0..255, so a stored byte of -1 comes back as 255.
        return ( b.toInt() and 0xff ).toShort()
    }

    override fun readUnsignedShort(): Int {
        // Composed as (first shl 8) or second: bytes 0x12 then 0x34 give 0x1234 = 4660. If only
        // one byte remains, it is consumed before the second read throws.
        val value = readByte().toInt() shl 8 or readByte().toInt()
        return  value
    }

    override fun readInto(bytesToRead:Int, output:ByteArray): Int {
        // Constrain reads to the number of bytes remaining to be read in the buffer
        val buffer = value as ByteBuffer
        // Example: with 10 bytes remaining and 16 requested, 10 are copied into output from index
        // 0 and 10 is returned; the next call gets -1.
        val readSize: Int = min(bytesToRead, buffer.remaining())
        // Also returns -1 when bytesToRead is 0, even if data remains.
        if (readSize == 0) {
            // Nothing more to read
            return -1
        }
        // Otherwise read
        buffer.get(output,0,readSize)
        return readSize

    }

    override fun skip(bytesToSkip: Long): Long {

        val buffer = value as ByteBuffer
        // Clamped to what remains: skipping 8 with 5 left moves the position to the limit and
        // returns 5.
        val skippedBytes: Int = min(buffer.remaining().toLong(), bytesToSkip).toInt()
        buffer.position(buffer.position() + skippedBytes)
        return skippedBytes.toLong()
    }

    // *************************   Reader  *************************




    override fun onMenuModeChange(menu: MenuModel){

    }

    /**
     * Returns false when the navigation view has no listener; otherwise it returns the inverse of
     * what MainActivity.handleNavigationItem reports.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem):Boolean{
        val listener = (value as BottomNavigationView).F
        return listener != null && !MainActivity.handleNavigationItem((listener as NavigationItemListener).activity, menuItem)
    }

    fun onTransact(code: Int, data: Int, reply: Bundle?): Boolean {

        return false
    }

    fun getEmptyResult(code:Int): NodeInfo? {

        return null
    }

    override fun i(): Context {
        return (value as A_2).w()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsData) : WindowInsetsData {
        val layout = value as AppBarLayout
        // Insets are recorded only when the layout fits system windows; otherwise null is stored.
        val appliedInsets: WindowInsetsData? = if (layout.fitsSystemWindows) {
            insets
        } else {
            null
        }
        // Objects.equals tolerates null, so the layout is invalidated only when the recorded
        // insets actually change.
        if (!Objects.equals(layout.H, appliedInsets)) {
            layout.H = appliedInsets
            layout.setWillNotDraw(!(layout.V != null && layout.topInset > 0))
            layout.requestLayout()
        }
        // The incoming insets are returned unchanged whichever branch ran.
        return insets
    }

    override fun resolve(completer: Completer): Any? {
        // The handle is returned at once, and the listener built around it is attached to the
        // completer with code 3.
        val handle = CompleterHandle(completer)
        completer.addListener(HandleListener(handle, 3))
        return handle
    }

    override fun accept(client: Any?, source: Any?) {
        // Type 21 takes the FIDO path; every other type is treated as a sign-in request.
        when (type) {
            21 -> {
                val fidoClient = client as FidoClient
                val taskSource = source as TaskSource
                val callback = ResultBinder(taskSource, 0)
                val service = fidoClient.q() as FidoService
                val options: Parcelable = value as PublicKeyCredentialCreationOptions
                // 手动编组请求并发送事务1
                val data = Parcel.obtain()
                // Parcel layout: interface token, callback binder, the int 1 marking a non-null
                // parcelable, then the options, sent as transaction 1.
                data.writeInterfaceToken(service.descriptor)
                data.writeStrongBinder(callback)
                data.writeInt(1)
                options.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(1, data, reply, 0)
                    // readException rethrows any error the remote side reported; the finally block
                    // recycles both parcels even when transact or readException throws.
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
                return
            }
            else -> {
                val signInClient = client as SignInClient
                val taskSource = source as TaskSource
                val callback = SignInResultBinder(taskSource, 2)
                val service: W4_2 = signInClient.q() as SignInService
                val request = value as GetSignInIntentRequest
                val data = service.V()
                // The callback binder is written before the request, and c0 receives the parcel
                // with 3.
                data.writeStrongBinder(callback)
                SignInParcels.writeParcelable(data, request)
                service.c0(data, 3)
                return
            }
        }
    }

    override fun map(input: Any?): Any? {
        val entry = input as Entry
        // Wraps the delegate's result, so a null mapping becomes Optional.empty instead of null.
        return Optional.ofNullable((value as Mapper).map(entry))
    }

    override fun c(): Boolean {
        val delegate = value as A_2
        delegate.z()
        val actionBar = delegate.P_3
        return actionBar != null && (actionBar.a() and 4) != 0
    }

    override fun then(task: PendingTask): Any? {
        val appSetSource = value as E1_2
        var result = task
        // Only failed tasks that were not cancelled are examined; successes and cancellations pass
        // through unchanged.
        if (!task.isSuccessful() && !(task as TaskImpl).canceled) {
            val e = task.getException()
            if (e is com.google.android.gms.common.api.a_2) {
                val statusCode = e.B.statusCode
                // Status codes 43001, 43002, 43003 and 17 retry through requestAppSetIdInfo. 43000
                // and 15 become failed tasks with fixed messages, so 15 yields the timeout
                // message. Any other code returns the original failed task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return TaskUtils.failedTask(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (statusCode == 15) {
                        return TaskUtils.failedTask(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = (appSetSource.D as AttributeReader).requestAppSetIdInfo()
                }
            }
        }
        return result
    }

    override fun getTargetType(): Type {
        return value as Type
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun getInstance(algorithm: String): Any? {
        val creator = value as EngineCreator
        // Both named providers are looked up and absent ones skipped. They are tried in order and
        // the first successful creation wins.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // 依次尝试首选的提供者，全部失败时使用默认提供者
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                return creator.create(algorithm, provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        // Reached when no named provider is installed or all of them threw; exceptions from this
        // last call propagate to the caller.
        return creator.create(algorithm, null)
    }

    override fun n(result: Any?) {
        val host: dB = value as ri
        val payload = result as Payload
        // Locking on the host serializes this t1 call with the one in q.
        synchronized(host) {
            host.t1(n4(payload, 27))
        }
    }

    override fun onPostMessage(view: WebView?, message: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean,
                               replyProxy: InvocationHandler?) {
        val webMessage = BoundaryProxies.cast(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        // Each port is wrapped in a new type-17 handler whose value is the port proxy.
        val portHandlers = arrayOfNulls<MultiTypeHandler>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val port = MultiTypeHandler(17, false)
            port.value = BoundaryProxies.cast(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            portHandlers[i] = port
        }
        var messageData: WebMessageData?
        if (WebViewFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryProxies.cast(WebMessagePayloadBoundaryInterface::class.java,
                    webMessage.messagePayload) as WebMessagePayloadBoundaryInterface
            val payloadType = payload.type
            if (payloadType != 0) {
                if (payloadType != 1) {
                    messageData = null
                } else {
                    val asArrayBuffer = payload.asArrayBuffer
                    messageData = WebMessageData()
                    Objects.requireNonNull(asArrayBuffer)
                    messageData.content = null
                    messageData.kind = 1
                }
            } else {
                val asString = payload.asString
                messageData = WebMessageData(asString)
            }
        } else {
            val data = webMessage.data
            messageData = WebMessageData(data)
        }
        if (messageData != null) {
            val replyProxyObject: IsomorphicObjectBoundaryInterface = BoundaryProxies.cast(JsReplyProxyBoundaryInterface::class.java,
                    replyProxy) as JsReplyProxyBoundaryInterface
            val peer = replyProxyObject.getOrCreatePeer(PeerFactory(replyProxyObject, 2)) as ReplyProxyPeer
            val sessionService = (value as Pj).C as gc
            val sessions = sessionService.E as HashMap<Any?, Any?>
            val kind = messageData.kind
            // Only string messages are accepted: a kind 1 message throws with "Wrong data accessor
            // type detected. ArrayBuffer expected, but got String".
            if (kind != 0) {
                val s = StringBuilder("Wrong data accessor type detected. ")
                        .append(if (kind != 0) (if (kind != 1) "Unknown" else "ArrayBuffer") else "String").append(" expected, but got ")
                        .append("String").toString()
                throw IllegalStateException(s)
            }
            val text = messageData.content as String
            // 处理会话开始/结束消息
            try {
                // Expects JSON with "method" and "data.adSessionId". A missing key throws
                // JSONException like bad syntax, so it is logged and the message is dropped.
                val json = JSONObject(text)
                val method = json.getString("method")
                val sessionId = json.getJSONObject("data").getString("adSessionId")
                // startSession hands the id to the session service. finishSession calls value1 on
                // a known session and removes it, while unknown ids and other methods are ignored.
                if (method == "startSession") {
                    gc.o(sessionService, sessionId)
                    return
                }
                if (method == "finishSession") {
                    val session = sessions[sessionId] as Cr?
                    if (session != null) {
                        session.value1()
                        sessions.remove(sessionId)
                        return
                    }
                }
            } catch (e: JSONException) {
                ns.p("Error parsing JS message in JavaScriptSessionService.", e)
                return
            }
        }
    }

    fun onError(e: Any) {
        val error = e as CallException
        val continuation = value as PendingCall<Any?>
        // A call that is no longer active is left alone, so a late error after cancellation does
        // not resume it a second time.
        if (continuation.isActive()) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun q(e: Throwable) {
        val host: dB = value as ri
        val message = e.message
        synchronized(host) {
            // The message may be null when the throwable carries none.
            host.t1(Tv(message, 10))
        }
    }

    override fun r(): Drawable? {
        // Reads a single drawable attribute and recycles the attribute reader before returning, so
        // the drawable is fetched first.
        val attributes = AttributeReader.obtain((value as A_2).w(), null, intArrayOf(2130969177))
        val drawable = attributes.getDrawable(0)
        attributes.recycle()
        return drawable
    }

    override fun s(resId: Int) {
        val delegate = value as A_2
        delegate.z()
        val actionBar = delegate.P_3
        if (actionBar != null) {
            // Does nothing when there is no action bar.
            actionBar.j(resId)
        }
    }

    fun onResult(result: Any) {
        val response = result as CallResult
        val continuation = value as PendingCall<Any?>
        // As in onError, the result is dropped if the call is no longer active.
        if (continuation.isActive()) {
            continuation.resumeWith(Result.success(response))
        }
    }

    @Synchronized
    fun recycle(entry: PooledEntry) {
        // Key and payload are cleared before pooling, so pooled entries keep no references to old
        // data.
        entry.key = null
        entry.payload = null
        (value as ArrayDeque<Any?>).offer(entry)
    }

    fun addNetworkExtrasBundle(bundle: Bundle) {
        val request = value as AdRequestData
        request.networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
        // Both sides of the class comparison are the same class, so removal depends only on the
        // bundle's _emulatorLiveAds flag.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            request.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    fun getNodeInfo(id: Int): NodeInfo? {
        return null
    }

    /**
     * Sets the indicator drawable first and then the resource id, and skips both when there is no
     * action bar.
     */
    override fun value3(drawable: IndicatorDrawable, resId: Int) {
        val delegate = value as A_2
        delegate.z()
        val actionBar = delegate.P_3
        if (actionBar != null) {
            actionBar.k(drawable)
            actionBar.j(resId)
        }
    }


}
