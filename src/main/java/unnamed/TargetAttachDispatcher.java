package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners that a target model was bound to its view. */
public final class TargetAttachDispatcher {
    public final List<TargetAttachListener> listeners = new ArrayList<>();

    public void dispatch(Object target, View view) {
        for (TargetAttachListener listener : listeners) listener.onTargetAttached(target, view);
    }
}
