package unnamed;

/** The extension of a renderer container that holds a button. */
public final class ButtonRendererExtension {
    public static final ProtoExtension DEFAULT = new ProtoExtension(null, 65153810, new ButtonRenderer(FormattedText.DEFAULT_INSTANCE, null));

    public static final ProtoExtension buttonRenderer = DEFAULT;

    private ButtonRendererExtension() {}
}
