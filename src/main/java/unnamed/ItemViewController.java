package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame an item presenter shows: it holds the item's content view, and logs it as visible when presented. */
public final class ItemViewController implements ViewPresenter {
    public final FrameLayout view;
    private final FallbackVisualElement element;

    public ItemViewController(Context context) {
        this(context, null);
    }

    /** element: what the item is logged as, or null to log it by its content view's class. */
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
        if (interactionContext != null && interactionContext.logger != null && view.getChildCount() > 0) {
            interactionContext.logger.logVisibility(element != null ? element : new FallbackVisualElement(view.getChildAt(0).getClass().getSimpleName()));
        }
    }
}
