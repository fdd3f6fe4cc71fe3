package unnamed;

/** The menu of a response: a menu renderer when rendererCase is 66439850. */
public final class MenuWrapper {
    public static final MenuWrapper DEFAULT_INSTANCE = new MenuWrapper();
    public int rendererCase;
    public Object renderer;
}
