package unnamed;

/** The chat's action panel host: the action item it shows, and whether its panel is expanded. */
public class ActionPresenter {
    public ActionPanelRenderer actionItem;
    private boolean expanded;

    public void setActionItem(ActionPanelRenderer item) {
        actionItem = item;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse() {
        expanded = false;
    }
}
