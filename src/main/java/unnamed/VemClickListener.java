package unnamed;

import android.view.View;

/** A tap on a viewer engagement message: logs the click with the row's tracking params. */
public final class VemClickListener implements View.OnClickListener {
    private final LiveChatVemItem item;
    private final VemRenderer renderer;

    public VemClickListener(LiveChatVemItem item, VemRenderer renderer) {
        this.item = item;
        this.renderer = renderer;
    }

    @Override
    public void onClick(View view) {
        if (renderer.trackingParams != null) item.getSpanner().logClick(renderer.trackingParams);
    }
}
