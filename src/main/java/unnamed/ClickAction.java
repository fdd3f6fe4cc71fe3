package unnamed;

import android.net.Uri;

import java.util.Objects;

/** What tapping a widget's item opens: a link in the app, or the app itself (DEFAULT). */
public final class ClickAction {
    public static final ClickAction DEFAULT = new ClickAction(null);
    public final Uri uri;

    public ClickAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickAction && Objects.equals(uri, ((ClickAction) other).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
