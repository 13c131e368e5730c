/*
 * Makes every WebViewClient callback listed here final and inert. Notification callbacks do
 * nothing, and the ones that return a value give the answer that leaves the WebView to act on its
 * own. Because each override is final and the class declares no abstract methods, a subclass
 * cannot change any of these behaviours and can only add members of its own.
 */
package ads.formats;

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

public abstract class EmptyWebViewClient extends WebViewClient {
    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
    }

    @Override
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }

    /**
     * Returning false reports that this client did not handle the loss of the renderer.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return false;
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
    }

    /**
     * Null means no substitute response is supplied, so the WebView fetches the resource itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return null;
    }

    /**
     * The string-URL form also returns null, leaving the fetch to the WebView.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return null;
    }

    /**
     * False lets the WebView process the key event itself instead of handing it back to the host.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return false;
    }

    /**
     * False lets the WebView navigate to the requested URL within itself.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    /**
     * The string-URL form gives the same answer, so both forms let navigation proceed inside the
     * WebView.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    /**
     * The request-based error callback is silenced too, so neither this form nor the error-code
     * form reports load errors.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }
}
