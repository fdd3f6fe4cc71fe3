package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The chat's action panel host: tells its listeners when a new action item comes. */
public final class ActionPanelHost extends ActionPresenter {
    public final List<ActionPanelListener> listeners = new ArrayList<>();

    public void addListener(ActionPanelListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setActionItem(ActionPanelRenderer item) {
        if (item == actionItem) return;
        super.setActionItem(item);
        for (ActionPanelListener listener : listeners) listener.setPendingItem(item);
    }
}
