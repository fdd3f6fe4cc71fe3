package unnamed;

/** The builder of an Icon. */
public final class IconBuilder extends ProtoBuilder {
    public IconBuilder(Icon instance) {
        super(instance);
    }
}
