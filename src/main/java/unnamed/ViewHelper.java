package unnamed;

import android.text.Spannable;
import android.text.util.Linkify;

/** Turns the web addresses in a text into links. */
public final class ViewHelper {
    public void linkify(Spannable text) {
        Linkify.addLinks(text, Linkify.WEB_URLS);
    }
}
