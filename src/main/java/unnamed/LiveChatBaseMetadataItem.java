/*
 * Inflates a metadata row once from the subclass's layout and sets its top and bottom padding at
 * construction. On each bind it fills the title and subtitle through setTextOrHide and resolves
 * the renderer's icon to a drawable resource. It hides the icon view and the buttons container
 * when they have nothing to show. Unbinding drops the icon drawable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A chat metadata line's row: its icon, title and subtitle, spaced by the row's vertical margin. */
public abstract class LiveChatBaseMetadataItem implements BindableItem {
    protected final Context context;
    protected final View itemView;
    private final AccountProvider accountProvider;
    private final IconResolver iconResolver;

    protected LiveChatBaseMetadataItem(Context context, AccountProvider accountProvider, IconResolver iconResolver) {
        this.context = context;
        this.accountProvider = accountProvider;
        this.iconResolver = iconResolver;
        // getLayoutId, getSpacingOverride and getVerticalMarginRes run before any subclass field
        // is set, so their answers must not depend on subclass fields.
        this.itemView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // A spacing override of -1 keeps the margin resource's size.
        int margin = getSpacingOverride() >= 0 ? getSpacingOverride() : context.getResources().getDimensionPixelSize(getVerticalMarginRes());
        // The left and right padding are kept; only the top and bottom take the margin.
        itemView.setPadding(itemView.getPaddingLeft(), margin, itemView.getPaddingRight(), margin);
    }

    protected abstract int getLayoutId();

    protected abstract ViewGroup getButtonsContainer();

    protected abstract ImageView getIconView();

    protected abstract TextView getSubtitleView();

    protected abstract TextView getTitleView();

    protected abstract int getVerticalMarginRes();

    protected abstract int getSpacingOverride();

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        LiveChatMetadataRenderer renderer = (LiveChatMetadataRenderer) model;
        ErrorToaster.setTextOrHide(getTitleView(), FormattedTextConverter.toSpanned(renderer.title, accountProvider, false));
        ErrorToaster.setTextOrHide(getSubtitleView(), FormattedTextConverter.toSpanned(renderer.subtitle, accountProvider, false));
        // A missing icon and one that the resolver maps to 0 are treated alike, so 0 means no
        // resource.
        int icon = renderer.icon == null ? 0 : iconResolver.getDrawableResId(renderer.icon);
        if (icon != 0) getIconView().setImageResource(icon);
        getIconView().setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        // The container is shown only when something has added child views to it; this class adds
        // none.
        getButtonsContainer().setVisibility(getButtonsContainer().getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        // A null drawable drops the image, so a recycled row shows no old icon before its next
        // bind.
        getIconView().setImageDrawable(null);
    }
}
