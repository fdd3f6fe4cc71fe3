package unnamed;

/** A tab's content: a section list (case 90823135) or an elements tab (case 153515154). */
public final class TabContentRenderer {
    public static final TabContentRenderer DEFAULT_INSTANCE = new TabContentRenderer(0, null);
    public final int rendererCase;
    public final Object renderer;

    public TabContentRenderer(int rendererCase, Object renderer) {
        this.rendererCase = rendererCase;
        this.renderer = renderer;
    }
}
