package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The holder of one row's view. */
public class RecyclerItemHolder extends RecyclerView.ViewHolder {
    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }
}
