/*
 * Builds a paid sticker row once, using the overlay context when the device reports the overlay
 * enabled, and finds the photo and sticker image views by id. Each bind sets the author and amount
 * text and draws the amount on a new rounded chip in the renderer's chip colour. It then loads the
 * photo and the sticker, each falling back to the default profile photo, and paints the
 * background. Unbinding goes through reset, which clears both images.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A paid sticker's row: the author's photo and name, the amount on its chip colour, and the sticker's art, on the sticker's colour. */
public abstract class LiveChatBasePaidSticker implements BindableItem {
    protected final View view;
    private final AccountProvider accountProvider;
    private final ThumbnailBinder avatar;
    private final ThumbnailBinder sticker;

    /**
     * getLayoutId is called before any subclass field is set, so its answer must not depend on
     * one. The layout must contain the avatar and sticker image views, since the binders are built
     * from findViewById here.
     */
    protected LiveChatBasePaidSticker(Context context, ChatOptions chatOptions, AccountProvider accountProvider, ImageLoader imageLoader, ThemeResourceRef themeResourceRef, DeviceCapabilities deviceCapabilities, Context overlayContext) {
        // With the overlay on, the row inflates with the overlay's context.
        this.view = View.inflate(deviceCapabilities.isOverlayEnabled() ? overlayContext : context, getLayoutId(), null);
        this.accountProvider = accountProvider;
        this.avatar = new ThumbnailBinder(imageLoader, (ImageView) view.findViewById(anddea.youtube.music.R.id.avatar));
        this.sticker = new ThumbnailBinder(imageLoader, (ImageView) view.findViewById(anddea.youtube.music.R.id.sticker));
    }

    public abstract int getLayoutId();

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        PaidStickerRenderer renderer = (PaidStickerRenderer) model;
        ErrorToaster.setTextOrHide((TextView) view.findViewById(anddea.youtube.music.R.id.author), FormattedTextConverter.toSpanned(renderer.author, accountProvider, false));
        TextView amount = view.findViewById(anddea.youtube.music.R.id.amount);
        ErrorToaster.setTextOrHide(amount, FormattedTextConverter.toSpanned(renderer.amount, accountProvider, false));
        // A fresh chip is made on each bind, so one row's chip colour never carries over to
        // another row.
        GradientDrawable chip = new GradientDrawable();
        // This is 12 dp in pixels; for example, at density 2.0 the radius is 24 px.
        chip.setCornerRadius(view.getResources().getDisplayMetrics().density * 12);
        chip.setColor(renderer.amountChipColor);
        amount.setBackground(chip);
        avatar.bind(renderer.photo == null ? ProfilePhotoRenderer.DEFAULT : renderer.photo);
        sticker.bind(renderer.sticker == null ? ProfilePhotoRenderer.DEFAULT : renderer.sticker);
        View background = view.findViewById(anddea.youtube.music.R.id.live_chat_sticker_background);
        // When the layout has a background view holding a GradientDrawable, a mutated copy takes
        // the colour, which keeps the shape and leaves other users of that drawable untouched.
        // Otherwise the whole row gets a flat colour.
        if (background != null && background.getBackground() instanceof GradientDrawable) ((GradientDrawable) background.getBackground().mutate()).setColor(renderer.backgroundColor);
        else view.setBackgroundColor(renderer.backgroundColor);
    }

    public void reset(ItemUnbindEvent event) {
        avatar.clear();
        sticker.clear();
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        reset(event);
    }
}
