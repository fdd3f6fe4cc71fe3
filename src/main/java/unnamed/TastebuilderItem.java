package unnamed;

import android.view.View;

/** One tile of the taste picker: the server's renderer, whether the user picked it, and its group. */
public final class TastebuilderItem {
    public final GridTastebuilderItemRenderer renderer;
    public final ItemGroup group;
    public boolean selected;
    /** A tap picks the tile, or un-picks it, and lets its group know. */
    public final View.OnClickListener clickListener;

    public TastebuilderItem(GridTastebuilderItemRenderer renderer, ItemGroup group) {
        this.renderer = renderer;
        this.group = group;
        this.clickListener = view -> {
            selected = !selected;
            if (group != null) {
                group.onSelectionChanged();
            }
        };
    }
}
