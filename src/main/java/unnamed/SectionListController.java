package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tab's sections in its list: a list shelf gives its items one by one (or its empty message,
 * among other sections), any other section is one item; a pull to refresh goes to the refresh handler.
 */
public final class SectionListController implements ListController {
    public final BoundAdapter adapter;
    public final SectionListConfig config;
    private final ListItemSource contentSource = new ListItemSource();
    public ItemSource headerSource;
    public ItemSource footerSource;
    public boolean attached;
    public TopLevelFragment topLevelFragment;
    public ReloadableFragment reloadableFragment;
    private BrowseLoadListener loadListener;

    public SectionListController(SectionListConfig config, PresenterFactory presenterFactory) {
        this.config = config;
        InteractionContext context = new InteractionContext();
        context.setInteractionLogger(config.interactionLogger);
        context.put("commandRouter", config.commandResolver);
        adapter = new BoundAdapter(presenterFactory, context);
        adapter.addSource(contentSource);
        config.recyclerView.ah(adapter);
        if (config.bottomPaddingSupplier != null) {
            android.support.v7.widget.RecyclerView list = config.recyclerView;
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), (Integer) config.bottomPaddingSupplier.get());
            list.setClipToPadding(false);
        }
        attached = true;
    }

    public void setLoadListener(BrowseLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void loadContent(TabContent content) {
        loadSections(content.getSections());
    }

    /** Shows the sections. */
    public void loadSections(List sections) {
        List<Object> items = new ArrayList<>();
        for (Object section : (List<Object>) sections) {
            if (section instanceof MusicShelfRenderer) {
                // A titled shelf shows its title above its rows.
                String title = ((MusicShelfRenderer) section).title;
                if (title != null && !title.isEmpty()) items.add(section);
                items.addAll(((MusicShelfRenderer) section).contents);
                // An empty shelf among other sections says so in its place (the page says it only where it shows nothing else).
                String emptyMessage = ((MusicShelfRenderer) section).emptyMessage;
                if (((MusicShelfRenderer) section).contents.isEmpty() && emptyMessage != null && showsOther(sections)) items.add(new NoResultsModel(SpannedTextUtil.fromString(emptyMessage), emptyMessage));
            } else {
                items.add(section);
            }
        }
        contentSource.setItems(items);
        if (config.sectionListListener != null) config.sectionListListener.onSectionsLoaded(this);
    }

    /** Whether the sections show more than shelves, their dividers and a page's header. */
    public static boolean showsOther(List sections) {
        for (Object section : sections) {
            if (!(section instanceof MusicShelfRenderer || section instanceof ShelfDividerModel || section instanceof ImmersiveHeaderRenderer)) return true;
        }
        return false;
    }

    /** The adapter bound to the list. */
    public BoundAdapter getBoundAdapter() {
        return adapter;
    }

    /** Runs the pull-to-refresh. */
    public void refresh() {
        if (config.refreshHandler != null) config.refreshHandler.refresh();
    }
}
