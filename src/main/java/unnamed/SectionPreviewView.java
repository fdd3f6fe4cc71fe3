package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

/** A preview over a page's loading frame of the list it shows, until released. */
public final class SectionPreviewView extends FrameLayout {
    private RecyclerView list;

    public SectionPreviewView(Context context, RecyclerView list, AdapterFactory adapterFactory, PresenterFactory presenterFactory, InteractionLogger interactionLogger, HistoryPreviewCallback callback, Object pagePaddingProvider) {
        super(context);
        this.list = list;
    }

    /** Lets go of the list. */
    public void release() {
        list = null;
    }
}
