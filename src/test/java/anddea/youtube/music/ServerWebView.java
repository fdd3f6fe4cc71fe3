package anddea.youtube.music;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The framework's WebView under Robolectric, with the server stand-in's site as its far end: a page
 * of the site loads (the client hears it start and finish) while the device is online; offline, or
 * off the site, the load fails as a host lookup does (the client hears the error, then the finish).
 */
@Implements(WebView.class)
public class ServerWebView extends ShadowWebView {
    public static final String SITE = "music.example";
    @RealObject private WebView realWebView;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        NetworkInfo network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected() && SITE.equals(Uri.parse(url).getHost())) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url, additionalHttpHeaders);
            return;
        }
        performNoPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client == null) return;
            client.onPageStarted(realWebView, url, null);
            client.onReceivedError(realWebView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
            client.onPageFinished(realWebView, url);
        });
    }
}
