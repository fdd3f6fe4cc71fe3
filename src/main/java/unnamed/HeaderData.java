package unnamed;

import android.support.v7.widget.RecyclerView;

/** The header model of a page's state: the page, its list, the view of its header content and who hears the app bar move. */
public final class HeaderData extends HeaderBinding {
    public final RendererHolder holder;
    public final RecyclerView recyclerView;
    /** The page's list. */
    public final RecyclerView listView;
    public final HeaderContainer container;
    public final Object listener;
    /** Whether a wide screen shows the header beside the page's list. */
    public boolean supportsSplitLayout;

    public HeaderData(RendererHolder holder, RecyclerView recyclerView, HeaderContainer container, Object listener) {
        super(null, null);
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.listView = recyclerView;
        this.container = container;
        this.listener = listener;
    }
}
