package unnamed;

import android.support.v7.widget.RecyclerView;

/** A presenter registry whose nested lists share one pool of views. */
public class PooledUnbindEvent extends ItemUnbindEvent {
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
}
