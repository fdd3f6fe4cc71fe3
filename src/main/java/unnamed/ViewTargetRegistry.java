package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The views of the buttons that hints and tooltips point at, by target id. */
public final class ViewTargetRegistry {
    private final Map<String, View> views = new HashMap<>();

    public void register(String targetId, View view) {
        if (targetId != null) views.put(targetId, view);
    }

    public void unregister(String targetId) {
        views.remove(targetId);
    }
}
