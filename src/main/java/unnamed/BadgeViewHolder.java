/*
 * Shows one badge model in a small inflated view that holds an icon and a loading spinner, and the
 * badge's case decides which of them appears. The constructor inflates the layout once and keeps
 * both children. bind forwards to bindBadge, which sizes the views from the context's
 * thumbnailOverlaySize and then draws a tinted icon, shows the spinner, or hides both. unbind does
 * nothing, so every branch of bindBadge sets the visibility of both children itself.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class BadgeViewHolder implements BindableItem {
    private final Context context;
    private final ImageView icon;
    private final IconResolver styler;
    private final View spinner;
    public final View view;

    public BadgeViewHolder(Context context, IconResolver iconResolver) {
        this.context = context;
        this.styler = iconResolver;
        // The layout is inflated with a null parent, so the root has no layout params until
        // bindBadge assigns them.
        this.view = LayoutInflater.from(context).inflate(R.layout.music_icon_badge, null);
        this.icon = (ImageView) this.view.findViewById(R.id.icon);
        this.spinner = this.view.findViewById(R.id.spinner);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
    }

    public final void bindBadge(InteractionContext interactionContext, IconBadgeRenderer badge) {
        Context context = this.context;
        // This one pixel size is used for both width and height of the root and its active child.
        // A thumbnailOverlaySize in the context overrides the music_icon_size dimension.
        int dimensionPixelSize = interactionContext.getInt("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(R.dimen.music_icon_size));
        // Icon badge
        if (badge.badgeCase == 3) {
            // The tint comes from the badge when bit 16 of bitField0 is set. Otherwise it comes
            // from the context's thumbnailOverlayColor, which falls back to the white color
            // resource.
            int color = (badge.bitField0 & 16) != 0 ? badge.color : interactionContext.getInt("thumbnailOverlayColor", context.getColor(R.color.quantum_white_100));
            IconResolver iconResolver = this.styler;
            // The Icon branch of the ternary is always taken here because case 3 was just checked.
            // When forNumber returns null, UNKNOWN is passed on so the resolver still gets a type.
            IconType iconType = IconType.forNumber((badge.badgeCase == 3 ? (Icon) badge.badge : Icon.DEFAULT_INSTANCE).iconType);
            int iconResource = iconResolver.getDrawableResId(iconType == null ? IconType.UNKNOWN : iconType);
            IconDrawableBuilder drawableBuilder = new IconDrawableBuilder(context, iconResource);
            drawableBuilder.setColor(color);
            drawableBuilder.setSize(dimensionPixelSize, dimensionPixelSize);
            Drawable drawable = drawableBuilder.build();
            // The root and the icon both get new square params, which replace any size from an
            // earlier bind.
            this.view.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            this.icon.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            this.icon.setImageDrawable(drawable);
            ThumbnailInfo thumbnailInfo = null;
            // Accessibility data is read only when bit 4 is set. A set bit with a null field uses
            // the default instance, and a clear bit passes null to getLabel.
            if ((badge.bitField0 & 4) != 0) {
                if (badge.thumbnailInfo == null) {
                    thumbnailInfo = ThumbnailInfo.DEFAULT_INSTANCE;
                } else {
                    thumbnailInfo = badge.thumbnailInfo;
                }
            }
            String str = AccessibilityUtils.getLabel(thumbnailInfo);
            // With no label, the generic badge string is used, so a shown icon always has a
            // content description.
            if (str != null) {
                this.icon.setContentDescription(str);
            } else {
                this.icon.setContentDescription(this.icon.getContext().getString(R.string.default_icon_badge_label));
            }
            this.icon.setVisibility(View.VISIBLE);
            this.spinner.setVisibility(View.GONE);
            return;
        }
        // Loading spinner badge
        if (badge.badgeCase != 6) {
            // Any other case shows nothing, so a badge bound before does not stay.
            this.icon.setVisibility(View.GONE);
            this.spinner.setVisibility(View.GONE);
            return;
        }
        // This cast holds because the badge stores a SpinnerRenderer in case 6.
        int spinnerStyle = SpinnerStyles.forNumber(((SpinnerRenderer) badge.badge).style);
        // Only style 2 is drawn. Other styles show nothing.
        this.icon.setVisibility(View.GONE);
        this.spinner.setVisibility(View.GONE);
        if (spinnerStyle != 0 && spinnerStyle == 2) {
            // Only the root and the spinner are resized here; the icon keeps its old params but
            // stays hidden.
            this.view.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            this.spinner.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            this.spinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object obj) {
        // The cast throws ClassCastException for any model that is not an IconBadgeRenderer.
        bindBadge(interactionContext, (IconBadgeRenderer) obj);
    }
}
