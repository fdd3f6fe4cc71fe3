package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tiles of one taste picker; its controller is enabled once more than the threshold are picked. */
public final class ItemGroup {
    public final List<TastebuilderItem> items = new ArrayList<>();
    public final ItemGroupState state;

    public ItemGroup(GroupController controller, GroupConfig config) {
        this.state = new ItemGroupState(this, controller, config);
    }

    /** A shown tile counts among the group's tiles. */
    public void onItemBound(TastebuilderItem item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void onSelectionChanged() {
        state.controller.setEnabled(items.stream().filter(new SelectedItemFilter()).count() > state.config.selectionThreshold);
    }
}
