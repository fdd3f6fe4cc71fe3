package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shows the sections of a tab in its list, through the section list controller; a pull refreshes it. */
public class SectionController implements ListController {
    public final SectionListController controller;
    private final SectionRefreshListener refreshListener;
    private final List<Object> listeners = new ArrayList<>();
    private ItemDataSource source;

    public SectionController(SectionListController controller, SectionRefreshListener refreshListener) {
        this.controller = controller;
        this.refreshListener = refreshListener;
    }

    public final void addListener(Object listener) {
        listeners.add(listener);
    }

    /** Takes the sections to show once started. */
    public final void bind(ItemDataSource source) {
        this.source = source;
        if (controller.attached) start();
    }

    public final void start() {
        if (source != null) controller.loadSections(source.getSections());
    }

    @Override
    public final void loadContent(TabContent content) {
        bind(content);
    }

    /** Runs the pull-to-refresh. */
    public final void refresh() {
        if (refreshListener != null) refreshListener.onRefreshRequested();
    }
}
