package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Back goes back in the page's history first, while it has one. */
public final class BrowserKeyListener implements View.OnKeyListener {
    private final WebViewHost host;

    public BrowserKeyListener(WebViewHost host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && host.webView.canGoBack()) {
            host.webView.goBack();
            return true;
        }
        return false;
    }
}
