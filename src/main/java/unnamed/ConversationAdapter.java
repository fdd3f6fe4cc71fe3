/*
 * Adapts the chat's data source to a RecyclerView: the count and items are read live from the data
 * source, while view types and holders come from a wrapped TickerItemAdapter built with the
 * presenter factory. It also reports which rows dock as headers.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Shows the chat's items in order, each in the row its presenter makes. */
public final class ConversationAdapter extends RecyclerView.Adapter<TickerItemAdapter.Holder> implements DockAdapter {
    private final DataSource dataSource;
    private final TickerItemAdapter rows;
    /**
     * Set from outside after construction; while it is null, rows bind with no extra padding.
     */
    public PaddingApplier paddingApplier;

    public ConversationAdapter(DataSource dataSource, PresenterFactory presenters) {
        this.dataSource = dataSource;
        this.rows = new TickerItemAdapter(presenters);
    }

    /** Headers dock over the list. */
    @Override
    public boolean isDockable(int position) {
        return getItem(position) instanceof HeaderItemRenderer;
    }

    @Override
    public Object getItem(int position) {
        return dataSource.getItems().get(position);
    }

    @Override
    public Object getHeaderData(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return dataSource.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapped adapter answers from its own list, so that list is refilled with the current
        // items before each lookup; otherwise its positions could lag behind the data source.
        rows.items.clear();
        rows.items.addAll(dataSource.getItems());
        return rows.getItemViewType(position);
    }

    @Override
    public TickerItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    /** Binds the row with the paddings that the applier puts in its context. */
    @Override
    public void onBindViewHolder(TickerItemAdapter.Holder holder, int position) {
        BindContext context = new BindContext();
        // Each bind starts from a fresh context, so paddings from an earlier bind of the same
        // holder never carry over.
        if (paddingApplier != null) paddingApplier.applyPadding(context, holder, position);
        holder.item.bind(context, getItem(position));
    }
}
