package unnamed;

/** Hears a section presenter of a page show its sections. */
public interface PageListener {
    void onPageLoaded(PagePresenter presenter);
}
