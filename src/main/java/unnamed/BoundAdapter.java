/*
 * Flattens its header, content and footer sources, in that order, into one item list, keeping only
 * items for which the presenter factory returns a view type of zero or more. Each add or remove of
 * a source, and each change a source reports to its observer, rebuilds that list and redraws all
 * rows. Each bind gets a new context made from the adapter's, holding the row's position, which
 * then passes through the decorators before the presenter binds. A recycled row's presenter is
 * unbound with the factory's registry.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a section list: shows the items of its header sources, its content and its footer
 * sources in that order, each with the presenter the presenter factory picks for its model. Items
 * that no presenter shows are left out.
 */
public class BoundAdapter extends RecyclerView.Adapter<BoundAdapter.PresenterViewHolder> {
    /** Holds the presenter of one item's view. */
    public static final class PresenterViewHolder extends RecyclerView.ViewHolder {
        public final BindableItem presenter;

        PresenterViewHolder(BindableItem presenter) {
            super(presenter.getView());
            this.presenter = presenter;
        }
    }

    public final PresenterFactory presenterFactory;
    private final InteractionContext interactionContext;
    private final List<ItemSource> headerSources = new ArrayList<>();
    private final List<ItemSource> sources = new ArrayList<>();
    private final List<ItemSource> footerSources = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    /**
     * One shared Runnable, so removeObserver receives the same instance that addObserver was
     * given.
     */
    private final Runnable onSourceChanged = this::refresh;

    /** What each item's context gets before it binds. */
    public final List<InteractionContextDecorator> decorators = new java.util.ArrayList<>();

    public BoundAdapter(PresenterFactory presenterFactory, InteractionContext interactionContext) {
        this.presenterFactory = presenterFactory;
        this.interactionContext = interactionContext;
    }

    public final void addSource(ItemSource source) {
        add(sources, source);
    }

    public final void addHeaderSource(ItemSource source) {
        add(headerSources, source);
    }

    public final void addFooterSource(ItemSource source) {
        add(footerSources, source);
    }

    private void add(List<ItemSource> list, ItemSource source) {
        list.add(source);
        // The source is observed before the first refresh, so its current items show at once and
        // its later changes rebuild the list.
        source.addObserver(onSourceChanged);
        refresh();
    }

    public final void removeSource(ItemSource source) {
        // The source is removed from all three lists, because the caller does not say which list
        // holds it.
        source.removeObserver(onSourceChanged);
        headerSources.remove(source);
        sources.remove(source);
        footerSources.remove(source);
        refresh();
    }

    /** The items shown, in order. */
    public final List<Object> getItems() {
        return items;
    }

    private void refresh() {
        items.clear();
        // Example: header [a], content [b, c] and footer [d], where c's view type is -1, give
        // items [a, b, d], so d takes position 2.
        for (List<ItemSource> list : List.of(headerSources, sources, footerSources)) {
            for (ItemSource source : list) {
                for (Object item : source.getItems()) {
                    if (presenterFactory.getViewType(item) >= 0) items.add(item);
                }
            }
        }
        // The whole list is redrawn, because the rebuild does not track which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return presenterFactory.getViewType(items.get(position));
    }

    @Override
    public PresenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the factory's own; create builds the presenter for it, and the holder
        // wraps that presenter's view.
        return new PresenterViewHolder(presenterFactory.create(viewType, parent));
    }

    @Override
    public void onBindViewHolder(PresenterViewHolder holder, int position) {
        InteractionContext context = new InteractionContext(interactionContext);
        // position is the row's index in the flattened list, counting header items;
        // sectionControllerPosition is always 0 here.
        context.put("position", position);
        context.put("sectionControllerPosition", 0);
        // Decorators run in the order they were added and receive getItems as a callback, so they
        // can look at the current items around the row.
        for (InteractionContextDecorator decorator : decorators) decorator.decorate(context, this::getItems, position);
        holder.presenter.bind(context, items.get(position));
    }

    @Override
    public void onViewRecycled(PresenterViewHolder holder) {
        // Unbinding on recycle clears what the last bind set up before the holder is bound to
        // another item.
        holder.presenter.unbind(presenterFactory.registry);
    }
}
