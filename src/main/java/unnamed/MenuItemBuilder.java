package unnamed;

/** The builder of a MenuItem. */
public final class MenuItemBuilder extends ProtoBuilder {
    public MenuItemBuilder(MenuItem instance) {
        super(instance);
    }
}
