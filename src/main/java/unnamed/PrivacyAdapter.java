/*
 * Fills spinner rows with privacy options. The closed view comes from ArrayAdapter's simple
 * spinner item, and drop-down rows are inflated from the popup context. Both pass through bind,
 * which sets the label and a start icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** Shows a playlist setting spinner's choices: each its label, after its icon where it has one. */
public class PrivacyAdapter extends ArrayAdapter<PrivacyOption> {
    private final Context popupContext;
    private final IconResolver iconResolver;

    public PrivacyAdapter(Context context, Context popupContext, PrivacyOption[] options, IconResolver iconResolver) {
        super(context, android.R.layout.simple_spinner_item, options);
        // A null popup context falls back to the adapter's own context.
        this.popupContext = popupContext != null ? popupContext : context;
        this.iconResolver = iconResolver;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView; otherwise a new drop-down item is
        // inflated.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) android.view.LayoutInflater.from(popupContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        return bind(row, position);
    }

    private View bind(View view, int position) {
        TextView text = (TextView) view;
        PrivacyOption option = getItem(position);
        text.setText(option.getLabel());
        // Resource 0 means no icon and is used when the option has no icon or no resolver was
        // given. It also clears an icon left on a reused row.
        int icon = option.getIcon() == null || iconResolver == null ? 0 : iconResolver.getDrawableResId(option.getIcon());
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        return text;
    }
}
