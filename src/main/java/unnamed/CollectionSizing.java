package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Works out the width of a carousel's items: the page's width, less its padding, shared by 3.5
 * small, 2.5 medium or 1.5 large items (2.5 for an unknown size) in each phone's width (360dp) of
 * it, so that the next item peeks in and a wide screen shows more items, not larger ones.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static SizeSpec computeItemWidth(Context context, CollectionItemSize itemSize, List contents, LibraryNavigationConfig layout) {
        float perScreen = itemSize == CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_SMALL ? 3.5f : itemSize == CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_LARGE ? 1.5f : 2.5f;
        int width = context.getResources().getDisplayMetrics().widthPixels - 2 * layout.getHorizontalPadding(context);
        float phones = Math.max(1f, context.getResources().getConfiguration().screenWidthDp / 360f);
        return new FixedSize((int) (width / (perScreen * phones)), -2);
    }
}
