package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Small helpers for views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows or hides the view; null is left alone. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the background, tinted with the colour unless it is 0. */
    public static void setBackground(View view, Drawable background, int tint) {
        if (background != null && tint != 0) background.setTint(tint);
        view.setBackground(background);
    }

    // Rows: children bound through the presenter registry.

    /** Unbinds the presenter kept on each child, with the registry, and removes the children. */
    public static void clearChildren(android.view.ViewGroup parent, ItemUnbindEvent registry) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            Object presenter = parent.getChildAt(i).getTag(anddea.youtube.music.R.id.bound_presenter);
            if (presenter instanceof BindableItem) ((BindableItem) presenter).unbind(registry);
        }
        parent.removeAllViews();
    }

    /** Puts a view that was slid aside back at the offset. */
    public static void resetOffset(View view, int x, int y) {
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    /** The context that the view's children are bound with: the parent's, holding the view. */
    public static InteractionContext decorate(View view, InteractionContext interactionContext) {
        InteractionContext child = new InteractionContext(interactionContext);
        child.put("parentView", view);
        return child;
    }

    /** Shows the custom index column's items in the container. */
    public static void bindColumn(MenuProto column, android.view.ViewGroup container, ItemUnbindEvent registry, InteractionContext interactionContext) {
        bindAll(column.items, container, registry, interactionContext);
    }

    /** Shows the model in the container. */
    public static void bindModel(ThumbnailModel model, android.view.ViewGroup container, ItemUnbindEvent registry, InteractionContext interactionContext) {
        bindAll(java.util.Collections.singletonList(model), container, registry, interactionContext);
    }

    /** Shows the badges in the container. */
    public static void bindBadges(java.util.List badges, android.view.ViewGroup container, ItemUnbindEvent registry, InteractionContext interactionContext) {
        bindAll(badges, container, registry, interactionContext);
    }

    /** Sets the container style's background on the view. */
    public static void applyContainer(View view, TextContainer container) {
        if (container.backgroundColor != 0) view.setBackgroundColor(container.backgroundColor);
    }

    private static void bindAll(java.util.List models, android.view.ViewGroup container, ItemUnbindEvent registry, InteractionContext interactionContext) {
        for (Object model : models) {
            BindableItem presenter = ViewBindingUtils.createPresenter(registry, model, container);
            if (presenter == null) continue;
            presenter.bind(interactionContext, model);
            ViewBindingUtils.bindView(presenter.getView(), presenter, registry.tagFor(model));
            container.addView(presenter.getView());
        }
    }

    /** Puts a recycled view back where its layout places it. */
    public static void resetView(View view, int x, int y) {
        resetOffset(view, x, y);
    }

    /** Keeps the context the view is bound with on the view. */
    public static void bindState(View view, InteractionContext interactionContext) {
        view.setTag(anddea.youtube.music.R.id.interaction_context, interactionContext);
    }
}
