package unnamed;

/** Hears the chat's action panel: a new action item, the draft sent, the panel to place again. */
public interface ActionPanelListener {
    void setPendingItem(ActionPanelRenderer item);

    void resetDraft();

    void applyMargins();
}
