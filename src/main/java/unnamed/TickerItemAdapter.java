/*
 * Feeds the public items list to a RecyclerView. The presenter factory maps each item to a view
 * type and builds the bindable row for that type, and each bind hands the row its item. Callers
 * change items directly and must notify the adapter afterwards.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Shows the ticker's items, each in the row its presenter makes. */
public class TickerItemAdapter extends RecyclerView.Adapter<TickerItemAdapter.Holder> {
    public final List<Object> items = new ArrayList<>();
    private final PresenterFactory presenters;

    public static final class Holder extends RecyclerView.ViewHolder implements BoundItem {
        final BindableItem item;

        Holder(BindableItem item) {
            super(item.getView());
            this.item = item;
        }
    }

    public TickerItemAdapter(PresenterFactory presenters) {
        this.presenters = presenters;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so a row made for one kind of item is only
        // reused for items of the same type.
        return presenters.getViewType(items.get(position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(presenters.create(viewType, parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A new interaction context is made on every bind.
        holder.item.bind(new InteractionContext(), items.get(position));
    }
}
