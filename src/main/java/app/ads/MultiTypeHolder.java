/*
 * One holder type serves many unrelated callback roles. The int type, fixed at construction, picks
 * the role, and payload holds the object that role's methods cast and act on. Methods shared by
 * several roles (onResponse, onFailure, performAction, toString) switch on type. The other methods
 * simply cast payload, so calling a method that does not match how the instance was built fails
 * with ClassCastException. The roles cover an HTTP callback feeding a future or a suspended
 * continuation, cascading-menu timing, building a bit trie, navigation insets, a sign-in binder
 * call, request-body logging, measurement log routing and restore detection for stored
 * preferences.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.K0_2;
import androidx.appcompat.widget.k0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.W6_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.uv;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import accessibility.ViewCommand;
import adutil.AdLog;
import adutil.Hashes;
import adutil.JsonWritable;
import adutil.NetworkLogger;
import cache.Cache;
import cache.CacheFactory;
import cache.DiskCache;
import cache.NoCache;
import compat.ContextSupport;
import config.AdConfig;
import coroutines.Resumable;
import enums.EnumSupport;
import events.EventReporter;
import fallback.FallbackHandler;
import graphics.InsetValues;
import huffman.HuffmanNode;
import inputcontent.FrameworkInputContent;
import lifecycle.LifecycleConfig;
import lifecycle.StateOwner;
import logging.LogChannel;
import measurement.LevelMap;
import measurement.MeasurementService;
import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;
import net.CallFuture;
import net.HttpCall;
import app.tasks.HttpException;
import net.HttpResponse;
import net.ResponseCallback;
import records.DataRecord;
import remote.RemoteInvocation;
import results.Outcomes;
import runnables.DeferredTask;
import runtime.AdServices;
import session.SessionIds;
import signals.SdkWebView;
import signals.SignalGenerator;
import signin.IdentityClient;
import signin.IdentityService;
import signin.IdentityServiceClient;
import signin.ParcelUtils;
import signin.SignInResultCallback;
import source.CacheSource;
import tasks.TaskSource;
import viewcompat.ContentPayload;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsData;

public final class MultiTypeHolder implements e3_2, JsonWritable, ResponseCallback, uv, CacheFactory, ContentPayload, k0_2, MenuCallback, ViewCommand, com.google.android.gms.common.internal.MyClassC, InsetsListener, RemoteInvocation, K0_2 {
    /**
     * The tag that selects the role, as set by the constructors: 3 future callback, 9 ContentInfo
     * wrapper, 10 collection info, 11 join separator, 12 input content, 16 drawer action, 20
     * preferences, 22 trie root, 23 sign-in request. Any other value takes the default branch of
     * each switch.
     */
    public final int type;
    /**
     * Not final, because getCache replaces a null payload with a DiskCache on first use.
     */
    public Object payload;

    /**
     * Kind 8 leaves payload null, so getCache can fill it later. Kind 22 creates the root node
     * that insertPath and insertEntry grow. Every other kind gets an empty LinkedHashSet.
     */
    public MultiTypeHolder(int kind) {
        type = kind;
        switch (kind) {
            case 8:
                return;
            case 22:
                payload = new HuffmanNode();
                return;
            default:
                payload = new LinkedHashSet();
                return;
        }
    }

    public static MultiTypeHolder create(int rowCount, int columnCount, int selectionMode) {
        // Wraps a non-hierarchical CollectionInfo with type 10. A selectionMode outside the
        // platform's accepted values is passed through unchanged.
        return new MultiTypeHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 10);
    }

    @Override
    public Cache getCache(CacheSource source) {
        if (source == CacheSource.MEMORY_CACHE) {
            return NoCache.INSTANCE;
        }
        if (((DiskCache) this.payload) == null) {
            this.payload = new DiskCache();
        }
        return (DiskCache) this.payload;
    }

    @Override
    public void accept(Object client, Object result) {
        com.google.android.gms.common.internal.b_2 serviceClient = (IdentityServiceClient) client;
        TaskSource taskSource = (TaskSource) result;
        SignInResultCallback callback = new SignInResultCallback(taskSource, 1);
        W4_2 service = (IdentityService) serviceClient.q();
        BeginSignInRequest beginSignInRequest = (BeginSignInRequest) this.payload;
        Parcel parcel = service.V();
        int marker = ParcelUtils.MARKER;
        parcel.writeStrongBinder(callback);
        ParcelUtils.writeParcelable(parcel, beginSignInRequest);
        service.c0(parcel, 1);
    }

    @Override
    public void b(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.payload;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        int size = arrayList.size();
        int indexOf = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((ShownMenu) arrayList.get(i)).menu) {
                indexOf = i;
                break;
            }
        }
        if (indexOf == -1) {
            return;
        }
        int nextIndex = indexOf + 1;
        ShownMenu nextMenu = nextIndex < arrayList.size() ? (ShownMenu) arrayList.get(nextIndex) : null;
        handler.postAtTime(new DeferredTask(this, nextMenu, item, menu, 5, false), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void c(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void c0(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.e_2) this.payload).c0(connectionResult);
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object shared = NetworkLogger.SHARED;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.payload;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Hashes.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.payload).getFlags();
    }

    public void onResult(StateOwner owner) {
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        NavigationView navigationView = (NavigationView) this.payload;
        if (navigationView.C == null) {
            navigationView.C = new Rect();
        }
        navigationView.C.set(insets.left(), insets.top(), insets.right(), insets.bottom());
        com.google.android.material.internal.n presenter = navigationView.J;
        presenter.getClass();
        int top = presenter == null ? 0 : insets.top();
        int current = presenter.a0;
        boolean willNotDraw = false;
        if (current != top) {
            presenter.a0 = top;
            int headerPadding = (presenter.C.getChildCount() > 0 || !presenter.Y) ? 0 : presenter.a0;
            View menuView = presenter.B;
            menuView.setPadding(0, headerPadding, 0, menuView.getPaddingBottom());
        }
        View menuView2 = presenter.B;
        menuView2.setPadding(0, menuView2.getPaddingTop(), 0, insets.bottom());
        ViewSupport.dispatchInsets(presenter.C, insets);
        InsetsImpl impl = insets.impl;
        // Drawing is switched off when there are no system insets or B is null, and switched on
        // otherwise. Invalidating afterwards redraws with the new state.
        if (impl.systemInsets().equals(InsetValues.NONE) || navigationView.B == null) {
            willNotDraw = true;
        }
        navigationView.setWillNotDraw(willNotDraw);
        navigationView.postInvalidateOnAnimation();
        // The insets are returned consumed, so they do not reach views further down.
        return impl.consume();
    }

    public void onStateChanged(StateOwner owner) {
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    public void joinInto(StringBuilder sb, Iterator it) {
        // Appends each element with the payload string (the type-11 separator) between elements,
        // never before the first or after the last. With "a","b","c" and ", " it appends "a, b,
        // c". An empty iterator appends nothing, and a null element throws NullPointerException at
        // getClass. Appending to a StringBuilder does not throw IOException, so that branch is
        // turned into an AssertionError.
        try {
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ((String) this.payload));
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public void insertPath(int length, int code, int symbol) throws IOException {
        // Walks from the root, reading code's lowest length bits from the most significant one
        // down: bit 1 follows one, bit 0 follows zero, and missing nodes are created on the way.
        // Only a node created at the last bit becomes a leaf carrying symbol. Example: length 3,
        // code 5 (binary 101) goes one, zero, one.
        HuffmanNode node = (HuffmanNode) this.payload;
        for (int bitIndex = 0; bitIndex < length; bitIndex++) {
            int bit = (code >> ((length - 1) - bitIndex)) & 1;
            HuffmanNode child = bit == 1 ? node.one : node.zero;
            if (child == null) {
                child = new HuffmanNode();
                if (bitIndex == length - 1) {
                    child.symbol = symbol;
                    child.leaf = true;
                }
                // Every node created while inserting code 0 is marked allZeros, including inner
                // nodes along the all-zero path.
                if (code == 0) {
                    child.allZeros = true;
                }
                if (bit == 0) {
                    node.zero = child;
                } else {
                    node.one = child;
                }
            } else if (child.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            node = child;
        }
    }

    @Override
    public void openMenu(MenuModel menu) {
        androidx.appcompat.app.I_2 actionBar = (androidx.appcompat.app.I_2) this.payload;
        Window.Callback callback = actionBar.value2;
        boolean isOverflowMenuShowing = actionBar.value1.value1.isOverflowMenuShowing();
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    public void insertEntry(int code, HuffmanNode leafNode) throws IOException {
        // Same walk as insertPath but always over 12 bits (bit 11 down to bit 0). The node for the
        // last bit is the caller's leafNode, not a new node, so its symbol and leaf flag come from
        // the caller. For code 0, leafNode is also marked allZeros. Example: code 4095 follows one
        // twelve times.
        HuffmanNode node = (HuffmanNode) this.payload;
        for (int bitIndex = 0; bitIndex < 12; bitIndex = 1 + bitIndex) {
            int bit = (code >> (11 - bitIndex)) & 1;
            HuffmanNode child = bit == 1 ? node.one : node.zero;
            if (child == null) {
                child = bitIndex == 11 ? leafNode : new HuffmanNode();
                if (code == 0) {
                    child.allZeros = true;
                }
                if (bit == 0) {
                    node.zero = child;
                } else {
                    node.one = child;
                }
            } else if (child.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            node = child;
        }
    }

    public FallbackHandler getFallback() {
        return null;
    }

    public LifecycleConfig getConfig() {
        return (LifecycleConfig) this.payload;
    }

    @Override
    public void n(Object object) {
        SignalGenerator signalGenerator = (SignalGenerator) this.payload;
        SdkWebView webView = (SdkWebView) object;
        AdLog.info("Initialized webview successfully for SDKCore.");
        S6_2 flag = W6_2.U8;
        if (((Boolean) AdConfig.INSTANCE.flags.value1(flag)).booleanValue()) {
            EventReporter.report(signalGenerator.signalLogger, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.initAttempts.get())));
            signalGenerator.initialized.set(true);
        }
    }

    public UUID getSessionId() {
        return SessionIds.DEFAULT_ID;
    }

    @Override
    public void q(Throwable th) {
        AdServices.instance.exceptionReporter.e("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator signalGenerator = (SignalGenerator) this.payload;
        Gk gk = signalGenerator.signalLogger;
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair("sgf_reason", th.getMessage());
        pairArr[1] = new Pair("se", "query_g");
        pairArr[2] = new Pair("ad_format", "BANNER");
        pairArr[3] = new Pair("rtype", Integer.toString(6));
        pairArr[4] = new Pair("scar", "true");
        AtomicInteger attempts = signalGenerator.initAttempts;
        pairArr[5] = new Pair("sgi_rn", Integer.toString(attempts.get()));
        EventReporter.report(gk, "sgf", pairArr);
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        AdConfig config = AdConfig.INSTANCE;
        S6_2 flag = W6_2.U8;
        if (!((Boolean) config.flags.value1(flag)).booleanValue() || signalGenerator.initialized.get()) {
            return;
        }
        // Compares the count before incrementing, so with a limit of 3, failures seen at counts 0,
        // 1 and 2 retry, and the one at 3 does not. The logged sgi_rn is that pre-increment count.
        int andIncrement = attempts.getAndIncrement();
        S6_2 retryLimitFlag = W6_2.V8;
        if (andIncrement < ((Integer) config.flags.value1(retryLimitFlag)).intValue()) {
            signalGenerator.initializeWebView();
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        switch (this.type) {
            case 3:
                CompletableFuture future = (CallFuture) this.payload;
                if (response.raw.isSuccessful()) {
                    future.complete(response.body);
                    return;
                } else {
                    future.completeExceptionally(new HttpException(response));
                    return;
                }
            default:
                ((Resumable) this.payload).resumeWith(response);
                return;
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        switch (this.type) {
            case 3:
                ((CallFuture) this.payload).completeExceptionally(th);
                return;
            default:
                ((Resumable) this.payload).resumeWith(Outcomes.failure(th));
                return;
        }
    }

    @Override
    public boolean performAction(View view) {
        switch (this.type) {
            case 16:
                DrawerLayout drawerLayout = (DrawerLayout) this.payload;
                boolean isDrawer = DrawerLayout.k(view);
                boolean handled = false;
                if (isDrawer && drawerLayout.f(view) != 2) {
                    drawerLayout.value3(view, true);
                    handled = true;
                }
                return handled;
            default:
                // The default role needs a ViewPager2 as view. It moves the record's target pager,
                // smoothly, to one before the given pager's current item, and only when the
                // target's S is set. It returns true even when nothing moved.
                ViewPager2 pager = (ViewPager2) view;
                DataRecord record = (DataRecord) this.payload;
                int currentItem = pager.getCurrentItem() - 1;
                ViewPager2 viewPager2 = (ViewPager2) record.target;
                if (viewPager2.S) {
                    viewPager2.a(currentItem, true);
                }
                return true;
        }
    }

    @Override
    public void value3(f3_2 listener) {
        ((Jc) this.payload).value3(listener);
    }

    /**
     * Type 11: the string becomes the separator used by joinInto. A null string throws
     * NullPointerException at once.
     */
    public MultiTypeHolder(String str) {
        this.type = 11;
        str.getClass();
        this.payload = str;
    }

    /**
     * Type 20: a marker file in the no-backup directory detects a restore. The file is never
     * restored, so the first run after a restore finds it missing while the preferences may be
     * non-empty.
     */
    public MultiTypeHolder(Context context) {
        this.type = 20;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.payload = sharedPreferences;
        File noBackupDir = ContextSupport.noBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Only the call that actually creates the file checks the preferences. Empty
                // preferences return early, with payload already set. Non-empty ones are cleared
                // with a synchronous commit. When the file already exists nothing is cleared.
                if (file.createNewFile()) {
                    synchronized (this) {
                        if (sharedPreferences.getAll().isEmpty()) {
                            return;
                        }
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Failing to create the marker is logged only when debug logging is enabled, and
                // the preferences are then left untouched.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public MultiTypeHolder(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * Type 9. A null ContentInfo throws NullPointerException here rather than in a later accessor.
     */
    public MultiTypeHolder(ContentInfo contentInfo) {
        this.type = 9;
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    public boolean shouldSkip(String str) {
        return false;
    }

    /**
     * Picks a channel from the mapped ordinal: 1 verbose, 2 error, 3 warning, 4 info, anything
     * else debug. For errors and warnings, fromService wins over internal, so both being true
     * selects the service channel.
     */
    public void logEvent(int level, String str, List list, boolean fromService, boolean internal) {
        BaseComponent component = (MeasurementService) this.payload;
        LogChannel channel;
        switch (LevelMap.ORDINALS[EnumSupport.ordinal(level)]) {
            case 1:
                channel = component.logs().verbose;
                break;
            case 2:
                if (fromService) {
                    channel = component.logs().serviceError;
                    break;
                }
                if (!internal) {
                    channel = component.logs().error;
                    break;
                }
                channel = component.logs().internalError;
                break;
            case 3:
                if (fromService) {
                    channel = component.logs().serviceWarning;
                    break;
                }
                if (!internal) {
                    channel = component.logs().warning;
                    break;
                }
                channel = component.logs().internalWarning;
                break;
            case 4:
                channel = component.logs().info;
                break;
            default:
                channel = component.logs().debug;
                break;
        }
        // One to three arguments go to the matching formatting call. With zero or more than three,
        // only the message is logged and the arguments are dropped, so four arguments log just
        // str.
        int size = list.size();
        if (size == 1) {
            channel.logArg(list.get(0), str);
            return;
        }
        if (size == 2) {
            channel.logArgs(list.get(0), list.get(1), str);
        } else if (size != 3) {
            channel.log(str);
        } else {
            channel.logFormat(str, list.get(0), list.get(1), list.get(2));
        }
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Type 23 keeps only the request, which accept later writes into the parcel. identityClient is
     * not stored.
     */
    public MultiTypeHolder(IdentityClient identityClient, BeginSignInRequest beginSignInRequest) {
        this.type = 23;
        this.payload = beginSignInRequest;
    }

    public MultiTypeHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 12;
        // API 25 and later use the framework-backed input content. Older versions use oq with the
        // same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new FrameworkInputContent(uri, clipDescription, linkUri);
        } else {
            this.payload = new oq(uri, clipDescription, linkUri, 10);
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
            default:
                return super.toString();
        }
    }
}
