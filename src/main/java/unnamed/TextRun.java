package unnamed;

/** The builder of an AccessibilityInfo. */
public final class TextRun extends ProtoBuilder {
    public TextRun(AccessibilityInfo instance) {
        super(instance);
    }
}
