package unnamed;

/** A button's hint: hint holds a HintRenderer when hintCase is 102716411. */
public final class HintContainer {
    public static final HintContainer DEFAULT_INSTANCE = new HintContainer();
    public int hintCase;
    public Object hint;
}
