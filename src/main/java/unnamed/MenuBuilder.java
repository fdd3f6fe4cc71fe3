package unnamed;

/** The builder of a Menu. */
public final class MenuBuilder extends ProtoBuilder {
    public MenuBuilder(Menu instance) {
        super(instance);
    }
}
