package unnamed;

import android.widget.TextView;

/** A row of the other methods: its label. */
public final class MethodViewHolder extends RecyclerItemHolder {
    public final TextView label;

    public MethodViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
