package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame an item presenter shows: it holds the item's content view, and logs its element, if it has one, as visible when presented. */
public final class ItemViewController implements ViewPresenter {
    public final FrameLayout view;
    private final FallbackVisualElement element;

    public ItemViewController(Context context) {
        this(context, null);
    }

    /** element: what the item is logged as, or null for an item that logs itself. */
    public ItemViewController(Context context, FallbackVisualElement element) {
        this.view = new FrameLayout(context);
        this.element = element;
    }

    @Override
    public void attachView(View contentView) {
        view.removeAllViews();
        view.addView(contentView);
    }

    @Override
    public void present(InteractionContext interactionContext) {
        if (element != null && interactionContext != null && interactionContext.logger != null) {
            interactionContext.logger.logVisibility(element);
        }
    }
}
