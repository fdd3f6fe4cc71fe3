/*
 * The constructor sets up the list's layout manager and a SectionListController, and shows any
 * saved sections at once. Every load goes through show(), including a restore and that first call.
 * It keeps the sections for saveState and moves a leading ImmersiveHeaderRenderer into the header
 * container when that container is visible. It passes the rest to the controller, then tells the
 * refresh holder, the consumers and the pageListener, in that order. The header's play button sets
 * up the extended floating button.
 */
package unnamed;

import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Shows a page's sections in its list: a header section goes to the page's header container where
 * it has one, the others to the list; a pull to refresh runs the page's refresh action.
 */
public class PagePresenter extends BasePresenter {
    private final PresenterOptions options;
    private final PresenterFactory factory;
    private final SectionListController controller;
    private final InteractionContext context = new InteractionContext();
    private final List<Consumer<PagePresenter>> listeners = new ArrayList<>();
    private List sections = new ArrayList();
    private BindableItem header;
    public PageListener pageListener;

    public PagePresenter(PresenterOptions options, PresenterFactory factory) {
        this.options = options;
        this.factory = factory;
        view = options.recyclerView;
        // Options can supply their own layout manager; otherwise a vertical LinearLayoutManager is
        // built on the list's context.
        options.recyclerView.setLayoutManager(options.layoutManager != null ? options.layoutManager : new LinearLayoutManager(options.recyclerView.getContext()));
        DefaultSectionListConfigBuilder builder = new DefaultSectionListConfigBuilder();
        builder.setRecyclerView(options.recyclerView);
        builder.setCommandResolver(options.commandRouter.getRouter());
        builder.setRefreshHandler(options.refreshHandler);
        builder.setInteractionLogger(options.interactionLogger);
        controller = new SectionListController(builder.build(), factory);
        context.setInteractionLogger(options.interactionLogger);
        // The header is bound with this context, so it reaches the same router that the section
        // list was built with.
        context.put("commandRouter", options.commandRouter.getRouter());
        // This runs before any listener can be added and while pageListener is still null, so no
        // one is told of a restored load here.
        if (options.savedState != null) show(options.savedState.sections);
    }

    public void addListener(Consumer<PagePresenter> listener) {
        listeners.add(listener);
    }

    /** Shows the sections of the request. */
    public void load(TabContent request) {
        show(request.getSections());
    }

    private void show(List sections) {
        this.sections = sections;
        // The copy lets the header be removed while this.sections stays whole. saveState and
        // onStateRestored then still see the header first.
        List rest = new ArrayList(sections);
        // Each condition must hold. For example, if the container or any of its ancestors is GONE,
        // the header model stays in the list passed to the controller.
        if (options.headerContainer != null && shows(options.headerContainer) && !rest.isEmpty() && rest.get(0) instanceof ImmersiveHeaderRenderer) {
            bindHeader(rest.remove(0));
        }
        controller.loadSections(rest);
        if (options.refreshHandler instanceof RefreshHolder) ((RefreshHolder) options.refreshHandler).onRefreshed();
        for (Consumer<PagePresenter> listener : listeners) listener.accept(this);
        if (pageListener != null) pageListener.onPageLoaded(this);
    }

    /** Whether the view and the views it sits in are not hidden. */
    private static boolean shows(android.view.View view) {
        // The walk climbs through parents while they are Views. It stops at a non-View parent or
        // at null, returning true if nothing on the way was hidden.
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            if (((android.view.View) v).getVisibility() != android.view.View.VISIBLE) return false;
        }
        return true;
    }

    private void bindHeader(Object model) {
        ViewGroup container = options.headerContainer;
        // Unbinding first means a second load replaces the earlier header's view in the container
        // rather than stacking a new one next to it.
        unbindHeader();
        header = factory.create(factory.getViewType(model), container);
        container.addView(header.getView());
        header.bind(context, model);
        // The cast holds because show passes only ImmersiveHeaderRenderer models here.
        bindExtendedFab(((ImmersiveHeaderRenderer) model).playButton);
    }

    /** The page's extended floating button plays what the header's play button plays; the detail page shows it once the header collapses. */
    private void bindExtendedFab(DefaultRendererInstance playButton) {
        android.widget.Button fab = options.extendedFab;
        if (fab == null) return;
        // A null play button, or one without the BUTTON extension, gives an empty Optional, and
        // the button is then hidden.
        java.util.Optional button = playButton == null ? java.util.Optional.empty() : Renderers.getExtension(playButton, ButtonExtensions.BUTTON);
        if (!button.isPresent()) {
            fab.setVisibility(android.view.View.GONE);
            return;
        }
        ButtonRenderer renderer = (ButtonRenderer) button.get();
        fab.setText(SpannedTextUtil.toSpanned(renderer.text));
        // Each bind replaces the click listener, so a tap sends the command of the latest header's
        // button.
        fab.setOnClickListener(view -> options.commandRouter.getRouter().navigate(renderer.command, null));
        fab.setVisibility(android.view.View.VISIBLE);
    }

    private void unbindHeader() {
        if (header == null) return;
        // The header is unbound before its view is removed from the container, and the field is
        // cleared last, so a repeat call does nothing.
        header.unbind(factory.registry);
        options.headerContainer.removeView(header.getView());
        header = null;
    }

    /** Clears the list for a new load. */
    public void reset(boolean animate) {
        // A fresh list means a following saveState holds no sections. Unlike show, reset tells no
        // listener.
        sections = new ArrayList();
        unbindHeader();
        controller.loadSections(sections);
    }

    /** Shows again the sections of the saved state. */
    public void onStateRestored() {
        // The header is bound again and every listener is told again, using the sections kept from
        // the last show.
        show(sections);
    }

    public SavedPageState saveState() {
        return new SavedPageState(sections);
    }

    public void refresh() {
        options.refreshAction.refresh();
    }

    public void release() {
        unbindHeader();
        // Consumers added earlier hear nothing after this, but pageListener stays set.
        listeners.clear();
    }

    public void onConfigurationChanged(Configuration configuration) {
        view.requestLayout();
    }
}
