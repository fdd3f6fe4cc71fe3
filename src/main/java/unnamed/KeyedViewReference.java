package unnamed;

import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an anchor view that remembers the key it was registered under. */
public final class KeyedViewReference extends WeakReference<View> {
    public final String key;

    public KeyedViewReference(View view, ReferenceQueue queue, String key) {
        super(view, queue);
        this.key = key;
    }
}
