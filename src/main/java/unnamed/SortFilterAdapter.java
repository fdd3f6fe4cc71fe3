package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** The options of a sort or filter menu; the chosen one shows with the drop-down icon. */
public final class SortFilterAdapter extends ArrayAdapter<SortFilterOption> {
    private final int icon;

    public SortFilterAdapter(Context context, int icon) {
        super(context, android.R.layout.simple_spinner_item);
        this.icon = icon;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
        return view;
    }
}
