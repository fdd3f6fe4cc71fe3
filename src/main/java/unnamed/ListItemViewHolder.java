/*
 * Caches the subviews of an enableable row for BottomSheetListAdapter, found by id in the row's
 * root view. The constructor flag decides which optional views are looked up: the text container
 * for modern layout, or the secondary text and separator otherwise. The fields for the set that is
 * not looked up stay null.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ListItemViewHolder {
    public final View rootView;
    public final ImageView primaryIconView;
    public final ImageView secondaryIconView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public TextView secondarySubtitleView = null;
    public TextView secondarySeparatorView = null;
    public View containerView = null;
    public final FrameLayout iconContainer;

    public ListItemViewHolder(
            View rootView,
            boolean hasContainer
    ) {
        // findViewById returns null for ids missing from the inflated layout, so any of these
        // fields may be null.
        titleView = rootView.findViewById(R.id.list_item_text);
        primaryIconView = rootView.findViewById(R.id.list_item_icon_primary);
        secondaryIconView = rootView.findViewById(R.id.list_item_icon_secondary);
        progressBar = rootView.findViewById(R.id.loading_spinner);
        iconContainer = rootView.findViewById(R.id.list_item_icon_primary_container);
        if (hasContainer) {
            containerView = rootView.findViewById(R.id.list_item_text_container);
        } else {
            secondarySubtitleView = rootView.findViewById(R.id.list_item_text_secondary);
            secondarySeparatorView = rootView.findViewById(R.id.list_item_text_secondary_separator);
        }
        this.rootView = rootView;
    }
}
