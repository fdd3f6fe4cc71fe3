package unnamed;

/** The extension that holds a button in a renderer container. */
public final class ButtonRendererExtension {
    public static final ExtensionDescriptor BUTTON_RENDERER = new ExtensionDescriptor(null, 65153809, null);

    public static final ProtoExtension DEFAULT = new ProtoExtension(null, 65153810, new ButtonRenderer(FormattedText.DEFAULT_INSTANCE, null));

    public static final ProtoExtension buttonRenderer = DEFAULT;

    private ButtonRendererExtension() {
    }
}
