package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Keeps the lists whose shown items are logged. */
public final class RecyclerAttacher {
    public final List<RecyclerView> attached = new ArrayList<>();

    public void attach(RecyclerView view) {
        if (view != null && !attached.contains(view)) attached.add(view);
    }
}
