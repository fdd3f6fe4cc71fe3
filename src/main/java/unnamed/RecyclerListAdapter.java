/*
 * Sends RecyclerView's adapter callbacks to abstract methods. The overrides are final, so a
 * subclass only supplies the item count, holder creation and binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** A list's adapter, under the names its subclasses write. */
public abstract class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerItemHolder> {
    public abstract int itemCount();

    public abstract RecyclerItemHolder createItemHolder(ViewGroup parentView, int viewType);

    public abstract void bindItemHolder(RecyclerItemHolder viewHolder, int position);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerItemHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public final void notifyItemsChanged() {
        // Every bound row is rebound and laid out again, because no range of changed items is
        // reported.
        notifyDataSetChanged();
    }
}
