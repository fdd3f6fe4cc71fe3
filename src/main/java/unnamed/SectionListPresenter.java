package unnamed;

/** Presents a section list's rows: it converts them and runs their commands. */
public final class SectionListPresenter {
    public final ElementConverter converter;
    public final ActionHandler actionHandler;

    public SectionListPresenter(ElementConverter converter, ActionHandler actionHandler) {
        this.converter = converter;
        this.actionHandler = actionHandler;
    }
}
