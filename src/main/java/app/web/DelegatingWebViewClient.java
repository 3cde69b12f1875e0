/*
 * Sits between a WebView and an optional inner WebViewClient, so every callback the WebView makes
 * arrives here first. Each callback reads delegate once and either forwards to it or applies a
 * fallback. Page start and page finish do extra work before forwarding. They format a template
 * string taken from FlagStore.instance.flags with the argument from params and queue the result in
 * the stored webView. The only state shared across callbacks is the delegate field, the fixed
 * webView and params.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.S6_2;
import com.google.android.gms.internal.ads.W6_2;

import ads.callbacks.FlagStore;

import java.util.Locale;

/**
 * Wraps another WebViewClient held in delegate and forwards each callback to it. When delegate is
 * null, void callbacks do nothing, except that certificate, auth, SSL and safe browsing requests
 * get WebView's default answer, and the others return false or null, so WebView falls back to
 * its own default handling. Page start and page finish also run the configured script before
 * forwarding.
 */
public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Public and reassignable at any time, even after the WebView has begun calling back; null
     * means no inner client. Each callback copies it into a local first, so the null check and the
     * call see the same object even if the field changes between them.
     */
    public WebViewClient delegate;
    public final Bv config;
    public final ScriptParams params;
    /**
     * The WebView that receives the injected script. It is fixed at construction and used even
     * when a callback's own webView argument is a different instance.
     */
    public final WebView webView;

    /**
     * delegate is not set here, so until something assigns it every callback takes its fallback
     * path.
     */
    public DelegatingWebViewClient(WebView webView, ScriptParams params, Bv config) {
        this.webView = webView;
        this.params = params;
        this.config = config;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override // android.webkit.WebViewClient
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onFormResubmission(webView, dontResend, resend);
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onLoadResource(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageCommitVisible(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // The script is queued before the delegate hears of the finished load. Because
        // evaluateJavascript runs asynchronously, the delegate's onPageFinished may run before the
        // script does. Start and finish both inject, so one page load runs the script twice.
        evaluateLocaleScript();
        notifyPageFinished(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Same order as onPageFinished, inject then forward, so the script is injected even when
        // no delegate is set.
        evaluateLocaleScript();
        notifyPageStarted(webView, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // The base class cancels the certificate request, so it is still answered rather than
            // left waiting.
            super.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // The base class cancels the authentication, so the page gets no credentials instead
            // of waiting on an unanswered handler.
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            return;
        }
        webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // The base class cancels the load on an SSL error; only a delegate can choose to
            // proceed.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            return;
        }
        webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // The base class shows the standard safe browsing interstitial when no delegate
            // decides otherwise.
            super.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
            return;
        }
        webViewClient.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
    }

    @Override // android.webkit.WebViewClient
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onScaleChanged(webView, oldScale, newScale);
    }

    @Override // android.webkit.WebViewClient
    public final void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override // android.webkit.WebViewClient
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // Null tells WebView to fetch the resource itself.
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // False lets WebView handle the key itself.
            return false;
        }
        return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // False lets WebView load the URL in place, so with no delegate every navigation stays
            // inside this WebView.
            return false;
        }
        return webViewClient.shouldOverrideUrlLoading(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // False reports the renderer loss as unhandled, which makes the system end the app's
            // process; only a delegate returning true can keep the app running.
            return false;
        }
        return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    /**
     * The request-based overloads are forwarded separately from the URL-string ones, so the
     * delegate receives whichever form WebView calls.
     */
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return false;
        }
        return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * Forwards page start to the delegate without injecting the script. onPageStarted calls it
     * after injecting, and other callers can use it to notify the delegate alone.
     */
    public final void notifyPageStarted(WebView webView, String url, Bitmap favicon) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageStarted(webView, url, favicon);
    }

    /**
     * Finish counterpart of notifyPageStarted, likewise with no script injection.
     */
    public final void notifyPageFinished(WebView webView, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageFinished(webView, url);
    }

    // Formats the configured script template with the params and runs it in the WebView.
    public final void evaluateLocaleScript() {
        // The default locale governs locale-sensitive conversions in the template, such as %d or
        // %f, so they follow the device setting.
        Locale locale = Locale.getDefault();
        S6_2 flag = W6_2.Y8;
        // The template is read from FlagStore.instance.flags on each call rather than cached. If
        // the lookup yields null, String.format throws NullPointerException before any script is
        // queued.
        String format = String.format(locale, (String) FlagStore.instance.flags.get(flag), this.params.toScriptArgument());
        // A null callback discards whatever value the script returns.
        this.webView.evaluateJavascript(format, null);
    }
}
