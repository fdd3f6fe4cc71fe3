/*
 * Caches the subviews of one checkmark row, looked up once by id from its root so binding can
 * reuse them. Any id missing from the layout leaves its field null. CheckmarkListAdapter
 * null-checks the subtitle, separator and divider, but not the title or icon views.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class CheckmarkViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView primaryIconView;
    public final ImageView secondaryIconView;
    public final TextView separatorView;
    public final View bottomDividerView;

    public CheckmarkViewHolder(View rootView) {
        titleView = rootView.findViewById(R.id.list_item_text);
        subtitleView = rootView.findViewById(R.id.list_item_secondary_text);
        primaryIconView = rootView.findViewById(R.id.list_item_icon_primary);
        secondaryIconView = rootView.findViewById(R.id.list_item_icon_secondary);
        separatorView = rootView.findViewById(R.id.list_item_text_secondary_separator);
        bottomDividerView = rootView.findViewById(R.id.list_item_bottom_divider);
    }
}
