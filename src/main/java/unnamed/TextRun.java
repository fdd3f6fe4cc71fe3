package unnamed;

/** The builder of an AccessibilityInfo. */
public final class TextRun extends ProtoBuilder {
    public static final TextRun DEFAULT_INSTANCE = new TextRun(AccessibilityInfo.DEFAULT_INSTANCE);
    public static final TextRun DEFAULT = DEFAULT_INSTANCE;
    /** The text a screen reader says. */
    public String text = "";

    public TextRun(AccessibilityInfo instance) {
        super(instance);
    }
}
