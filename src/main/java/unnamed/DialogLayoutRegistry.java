package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The width and gravity of the chat's dialogs, and the dialogs that follow them. */
public final class DialogLayoutRegistry {
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int gravity = Gravity.BOTTOM;
    public final List<DialogLayoutListener> listeners = new ArrayList<>();

    public void register(DialogLayoutListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(DialogLayoutListener listener) {
        listeners.remove(listener);
    }
}
