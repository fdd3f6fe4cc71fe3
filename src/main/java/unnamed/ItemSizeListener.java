package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Gives each item a carousel binds the width of the carousel's item size. */
public final class ItemSizeListener implements PresenterAdapter.Listener {
    public SizeSpec sizeSpec;
    public CollectionItemSize itemSize = CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN;

    @Override
    public void onBound(View view, Object item, int position) {
        if (sizeSpec != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new android.widget.LinearLayout.LayoutParams(sizeSpec.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = sizeSpec.width;
            view.setLayoutParams(params);
        }
    }
}
