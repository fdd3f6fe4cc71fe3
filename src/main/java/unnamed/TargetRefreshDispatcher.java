package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners that a target model was bound again to its view. */
public final class TargetRefreshDispatcher {
    public final List<TargetRefreshListener> listeners = new ArrayList<>();

    public void dispatch(Object target, View view) {
        for (TargetRefreshListener listener : listeners) listener.onTargetRefreshed(target, view);
    }
}
