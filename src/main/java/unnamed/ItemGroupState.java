package unnamed;

/** A taste picker group with the controller it enables and its configuration. */
public final class ItemGroupState {
    public final ItemGroup group;
    public final GroupController controller;
    public final GroupConfig config;

    public ItemGroupState(ItemGroup group, GroupController controller, GroupConfig config) {
        this.group = group;
        this.controller = controller;
        this.config = config;
    }
}
