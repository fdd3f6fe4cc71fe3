package unnamed;

/** The builder of a TextRun. */
public final class TextRunBuilder extends ProtoBuilder {
    public TextRunBuilder(TextRun instance) {
        super(instance);
    }
}
