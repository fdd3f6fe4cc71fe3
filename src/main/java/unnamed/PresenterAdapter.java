/*
 * Adapts a RecyclerView to a list of items. The registry supplies each item's view type, creates
 * the bindable item behind each new holder and receives it back on unbinding. Binding passes the
 * current interaction context, then notifies the listeners.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Shows the items of an item list, each by the presenter that the registry picks for it. */
public final class PresenterAdapter extends RecyclerView.Adapter<PresenterAdapter.Holder> {
    /** Told of each item as it is bound. */
    public interface Listener {
        void onBound(View view, Object item, int position);
    }

    /** Holds one item's presenter. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final BindableItem presenter;

        Holder(BindableItem presenter) {
            super(presenter.getView());
            this.presenter = presenter;
        }
    }

    private final ItemUnbindEvent registry;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Starts empty, so getItemCount is 0 before any setItems call.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * This default context is used until bind supplies another one.
     */
    private InteractionContext interactionContext = new InteractionContext();

    public PresenterAdapter(ItemUnbindEvent registry) {
        this.registry = registry;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is reported.
     */
    public void setItems(ItemList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Binds the items with the context from now on. */
    public void bind(ItemList items, InteractionContext interactionContext) {
        // The context is set before setItems, so the full redraw that setItems triggers already
        // binds with the new context.
        this.interactionContext = interactionContext;
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return registry.getViewType(items.get(position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(registry.createItem(viewType, parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        // Listeners run after the presenter has bound, in the order they were added, and receive
        // the holder's root view.
        holder.presenter.bind(interactionContext, item);
        for (Listener listener : listeners) {
            listener.onBound(holder.itemView, item, position);
        }
    }

    @Override
    public void onViewRecycled(Holder holder) {
        // The presenter receives the registry when its row is recycled.
        holder.presenter.unbind(registry);
    }
}
