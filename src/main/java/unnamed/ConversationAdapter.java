package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Shows the chat's items in order, each in the row its presenter makes. */
public final class ConversationAdapter extends RecyclerView.Adapter<TickerItemAdapter.Holder> {
    private final DataSource dataSource;
    private final TickerItemAdapter rows;

    public ConversationAdapter(DataSource dataSource, PresenterFactory presenters) {
        this.dataSource = dataSource;
        this.rows = new TickerItemAdapter(presenters);
    }

    @Override
    public int getItemCount() {
        return dataSource.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        rows.items.clear();
        rows.items.addAll(dataSource.getItems());
        return rows.getItemViewType(position);
    }

    @Override
    public TickerItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TickerItemAdapter.Holder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }
}
