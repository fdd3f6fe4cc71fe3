/*
 * Builds each SectionListPresenter from a given converter and action handler, and keeps no state.
 */
package unnamed;

/** Makes section list presenters. */
public final class SectionListPresenterFactory {
    public SectionListPresenter create(ElementConverter converter, ActionHandler actionHandler) {
        return new SectionListPresenter(converter, actionHandler);
    }
}
