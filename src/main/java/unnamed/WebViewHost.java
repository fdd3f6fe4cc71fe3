package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.music.browser.BrowserActivity;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Collections;
import java.util.concurrent.Executor;

/** The browser activity's peer: loads the destination's page, signed in as the account, in its WebView. */
public final class WebViewHost {
    public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/browser/BrowserActivityPeer");
    public final BrowserActivity activity;
    public final Context context;
    public final DeviceAccounts accountProvider;
    public final DeviceAccounts tokenProvider;
    public final HistoryHelper historyHelper;
    public final Executor executor;
    public final SharedPreferences settings;
    public BrowserActivity owner;
    public String helpUrl;
    public LoadingFrameLayout loadingFrame;
    public AuthWebView webView;
    /** Whether the page's last load failed. */
    public boolean errorOccurred;

    public WebViewHost(BrowserActivity activity, DeviceAccounts accounts, HistoryHelper historyHelper, Executor executor, SharedPreferences settings) {
        this.activity = activity;
        this.context = activity;
        this.accountProvider = accounts;
        this.tokenProvider = accounts;
        this.historyHelper = historyHelper;
        this.executor = executor;
        this.settings = settings;
    }

    /** Shows the spinner and loads the page, with the account's token when there is one. */
    public void startLoading() {
        errorOccurred = false;
        loadingFrame.showLoading();
        webView.loadUrl(helpUrl, webView.authToken == null ? Collections.emptyMap() : Collections.singletonMap("Authorization", "Bearer " + webView.authToken));
    }
}
