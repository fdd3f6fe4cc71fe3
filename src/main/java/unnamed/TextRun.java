package unnamed;

/** The builder of an AccessibilityInfo. */
public final class TextRun extends ProtoBuilder {
    /** As a run of a text: its words, and whether they are underlined. */
    public String text = "";
    public boolean underline;

    public TextRun(AccessibilityInfo instance) {
        super(instance);
    }
}
