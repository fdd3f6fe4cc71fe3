/*
 * Drives a host's loading frame from WebView page events. A finished page shows the content unless
 * an error was recorded. A load error flags the host, installs a retry that calls the host's
 * startLoading, and shows an error message.
 */
package unnamed;

import anddea.youtube.music.R;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class HeaderWebViewClient extends WebViewClient {
    final WebViewHost host;

    public HeaderWebViewClient(WebViewHost webViewHost) {
        this.host = webViewHost;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        WebViewHost webViewHost = this.host;
        // errorOccurred is set in onReceivedError, so a page that finishes after an error keeps
        // showing the error.
        if (!webViewHost.errorOccurred) {
            LoadingFrameLayout loadingFrameLayout = webViewHost.loadingFrame;
            if (loadingFrameLayout != null) {
                loadingFrameLayout.showContent();
            }
        }
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        this.host.errorOccurred = true;
        LoadingFrameLayout loadingFrameLayout = this.host.loadingFrame;
        if (loadingFrameLayout != null) {
            loadingFrameLayout.setOnRetryListener(this.host::startLoading);
            LoadingFrameLayout loadingFrameLayout2 = this.host.loadingFrame;
            String message = str;
            // Error code -2 shows the app's no-connection text; any other code shows the
            // description the WebView passed in.
            if (i == -2) {
                message = this.host.context.getString(R.string.no_connection);
            }
            loadingFrameLayout2.showError(message, true);
        }
        super.onReceivedError(webView, i, str, str2);
    }
}
