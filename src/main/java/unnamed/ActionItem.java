package unnamed;

import android.view.View;

/** One of a header's extra buttons: its renderer and, once added, its view. */
public final class ActionItem {
    public final Object data;
    public View view;

    public ActionItem(Object data) {
        this.data = data;
    }
}
