package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

/** The WebView of signed-in pages: it runs the pages' scripts and holds the token that signs its loads in. */
public final class AuthWebView extends WebView {
    public String authToken;

    public AuthWebView(Context context, SharedPreferences settings) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
