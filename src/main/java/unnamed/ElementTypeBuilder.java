package unnamed;

/** The builder of an ElementType. */
public final class ElementTypeBuilder extends ProtoBuilder {
    public ElementTypeBuilder(ElementType instance) {
        super(instance);
    }
}
