package unnamed;

/** The extension that holds a button in a renderer container. */
public final class ButtonRendererExtension {
    public static final ExtensionDescriptor BUTTON_RENDERER = new ExtensionDescriptor(null, 65153809, null);

    private ButtonRendererExtension() {
    }
}
