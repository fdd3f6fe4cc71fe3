package unnamed;

/** Builds a button renderer. */
public final class ButtonRendererBuilder extends ProtoBuilder {
    public ButtonRendererBuilder(blhw instance) {
        super(instance);
    }
}
