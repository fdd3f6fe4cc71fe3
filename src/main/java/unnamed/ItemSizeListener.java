/*
 * Reshapes each bound view only while a size spec is set: first the view's own width, then, for a
 * two-column row, its inner layout into a stacked tile.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Gives each item a carousel binds the width of the carousel's item size; a list row shows there
 * as a tile: its cover at that width over its title and subtitle.
 */
public final class ItemSizeListener implements PresenterAdapter.Listener {
    public SizeSpec sizeSpec;
    public CollectionItemSize itemSize = CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN;

    @Override
    public void onBound(View view, Object item, int position) {
        if (sizeSpec != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view not yet laid out in a parent has no params; WRAP_CONTENT lets its content
            // decide the height.
            if (params == null) {
                params = new android.widget.LinearLayout.LayoutParams(sizeSpec.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Assigned again for existing params too, so their height stays while the width
            // follows the spec.
            params.width = sizeSpec.width;
            view.setLayoutParams(params);
            LinearLayout content = view.findViewById(R.id.two_column_item_content);
            // Views without the two-column content get only the width.
            if (content != null) {
                content.setOrientation(LinearLayout.VERTICAL);
                ((ViewGroup.MarginLayoutParams) view.findViewById(R.id.thumbnail_index_container).getLayoutParams()).setMarginsRelative(0, 0, 0, 0);
                // The cover becomes square at the spec width, e.g. a width of 160 gives a 160 by
                // 160 cover.
                ViewGroup.LayoutParams cover = view.findViewById(R.id.thumbnail_parent).getLayoutParams();
                cover.width = cover.height = sizeSpec.width;
                ((View) view.findViewById(R.id.title).getParent()).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((TextView) view.findViewById(R.id.subtitle)).setMaxLines(2);
            }
        }
    }
}
