package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A sheet's list adapter over the items added to it: each row is inflated from its item's layout, given a holder once and
 * bound on every show; a disabled item cannot be chosen.
 */
public abstract class BaseListAdapter extends ArrayAdapter<Object> {
    protected BaseListAdapter(Context context) {
        this(context, 0);
    }

    protected BaseListAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public boolean isEnabled(int position) {
        return ((ListItem) getItem(position)).isEnabled();
    }

    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(((ListItem) getItem(position)).getLayoutResId(), parent, false);
        Object holder = createViewHolder(position, view);
        view.setTag(holder);
        bindViewHolder(position, holder);
        // A row that can be chosen passes its tap to the list.
        if (isEnabled(position) && parent instanceof AdapterView) view.setOnClickListener(row -> ((AdapterView<?>) parent).performItemClick(row, position, position));
        return view;
    }

    /** A plain row's holder is its title view. */
    protected Object createViewHolder(int position, View view) {
        return view.findViewById(anddea.youtube.music.R.id.list_item_text);
    }

    protected void bindViewHolder(int position, Object viewHolder) {
        Object item = getItem(position);
        if (viewHolder instanceof TextView && item instanceof BaseListItem) ((TextView) viewHolder).setText(((BaseListItem) item).title);
    }
}
