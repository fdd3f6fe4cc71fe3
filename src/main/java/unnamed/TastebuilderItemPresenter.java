/*
 * Presents one tastebuilder grid item, a tappable tile with a title, a circular thumbnail and a
 * check icon. The layout is inflated once in the constructor and reused. `bind` fills the views
 * from a `TastebuilderItem`, logs an impression and reports the binding to the item's group, which
 * may disable the group controller. `onClick` forwards to the item's own click listener, then
 * redraws the selection state and logs the click. `unbind` clears the thumbnail and drops the item
 * and logging context, so a click after unbinding does nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.CircularImageView;

public final class TastebuilderItemPresenter implements View.OnClickListener, BindableItem {
    private final ViewPresenter presenter;
    private final Resources resources;
    private final TextView titleView;
    private final ImageView iconView;
    private final ThumbnailBinder thumbnailBinder;
    private final CircularImageView thumbnailView;
    private final IconResolver iconResolver;
    private InteractionContext interactionContext;
    private TastebuilderItem item;

    public TastebuilderItemPresenter(Context context, IconResolver iconResolver, ImageLoader imageLoader) {
        // `context` and `imageLoader` are checked for null here. `iconResolver` is stored without
        // a check and is first used in `bind`.
        context.getClass();
        imageLoader.getClass();
        this.resources = context.getResources();
        this.presenter = new ItemViewController(context, null);
        this.iconResolver = iconResolver;
        View inflate = View.inflate(context, R.layout.tastebuilder_item, null);
        this.titleView = (TextView) inflate.findViewById(R.id.title);
        this.thumbnailView = (CircularImageView) inflate.findViewById(R.id.thumbnail);
        this.iconView = (ImageView) inflate.findViewById(R.id.icon);
        this.thumbnailBinder = new ThumbnailBinder(imageLoader, this.thumbnailView);
        this.presenter.attachView(inflate);
        inflate.setAccessibilityDelegate(new TastebuilderItemAccessibilityDelegate());
    }

    @Override
    public final View getView() {
        // The cast relies on `presenter` being the `ItemViewController` created in the
        // constructor.
        return ((ItemViewController) this.presenter).view;
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object obj) {
        TastebuilderItem tastebuilderItem = (TastebuilderItem) obj;
        // A null item leaves the previous binding in place. An object of another type throws
        // `ClassCastException` at the cast above.
        if (tastebuilderItem != null) {
            this.item = tastebuilderItem;
            this.interactionContext = interactionContext;
            // `interactionContext` must be non-null here, and an impression is logged on every
            // bind that has a logger.
            InteractionLogger interactionLogger = interactionContext.logger;
            if (interactionLogger != null) {
                interactionLogger.logImpression(new FallbackVisualElement(tastebuilderItem.renderer.trackingParams), null);
            }
            GridTastebuilderItemRenderer gridTastebuilderItemRenderer = tastebuilderItem.renderer;
            FormattedString formattedString = gridTastebuilderItemRenderer.title;
            if (formattedString == null) {
                formattedString = FormattedString.DEFAULT_INSTANCE;
            }
            Spanned spanned = SpannedTextUtil.toSpanned(formattedString);
            TextView textView = this.titleView;
            ErrorToaster.setText(textView, spanned);
            // Bit 4 of the renderer's `bitField0` marks a thumbnail renderer. Without it, no
            // thumbnail is set on this bind.
            if ((gridTastebuilderItemRenderer.bitField0 & 4) != 0) {
                ItemExtension itemExtension = gridTastebuilderItemRenderer.thumbnailRenderer;
                if (itemExtension == null) {
                    itemExtension = ItemExtension.DEFAULT_INSTANCE;
                }
                // Only a renderer of the thumbnail case that carries an image is bound
                if (((itemExtension.rendererCase == 93269998 ? (MusicThumbnailRenderer) itemExtension.renderer : MusicThumbnailRenderer.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                    ThumbnailBinder thumbnailBinder = this.thumbnailBinder;
                    ItemExtension itemExtension2 = gridTastebuilderItemRenderer.thumbnailRenderer;
                    if (itemExtension2 == null) {
                        itemExtension2 = ItemExtension.DEFAULT_INSTANCE;
                    }
                    // Re-reads the same field with the same fallbacks, and substitutes the default
                    // photo when the thumbnail is null.
                    ProfilePhotoRenderer profilePhotoRenderer = (itemExtension2.rendererCase == 93269998 ? (MusicThumbnailRenderer) itemExtension2.renderer : MusicThumbnailRenderer.DEFAULT_INSTANCE).thumbnail;
                    thumbnailBinder.setThumbnail(profilePhotoRenderer == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : profilePhotoRenderer);
                }
            }
            getView().setOnClickListener(this);
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setImageResource(this.iconResolver.getDrawableResId(IconType.CHECK));
            }
            // The title passed here becomes part of the content description.
            updateSelectedState(tastebuilderItem.selected, spanned);
            this.presenter.present(interactionContext);
            ItemGroup itemGroup = tastebuilderItem.group;
            if (itemGroup == null) {
                return;
            }
            // The group is told about the binding before its state is read, so the count below
            // includes any change `onItemBound` makes.
            itemGroup.onItemBound(tastebuilderItem);
            ItemGroupState itemGroupState = itemGroup.state;
            GroupController groupController = itemGroupState.controller;
            GroupConfig groupConfig = itemGroupState.config;
            // Compare the number of filtered items in the group with the configured threshold
            if (((int) itemGroupState.group.items.stream().filter(new SelectedItemFilter()).count()) > groupConfig.selectionThreshold) {
                return;
            }
            groupController.setEnabled(false);
        }
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        this.thumbnailBinder.clear();
        this.interactionContext = null;
        this.item = null;
    }

    @Override
    public final void onClick(View view) {
        TastebuilderItem tastebuilderItem = this.item;
        if (tastebuilderItem != null) {
            // `selected` is read only after the item's listener has run, so a change the listener
            // makes to the item is what gets drawn.
            tastebuilderItem.clickListener.onClick(view);
            boolean selected = tastebuilderItem.selected;
            FormattedString formattedString = tastebuilderItem.renderer.title;
            if (formattedString == null) {
                formattedString = FormattedString.DEFAULT_INSTANCE;
            }
            Spanned spanned = SpannedTextUtil.toSpanned(formattedString);
            updateSelectedState(selected, spanned);
            // The value 32 is `AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED`.
            getView().sendAccessibilityEvent(32);
            InteractionContext loggingContext = this.interactionContext;
            if (loggingContext != null) {
                InteractionLogger interactionLogger = loggingContext.logger;
                TastebuilderItem tastebuilderItem2 = this.item;
                if (!(interactionLogger == null || tastebuilderItem2 == null)) {
                    GridTastebuilderItemRenderer gridTastebuilderItemRenderer = tastebuilderItem2.renderer;
                    // The click is logged only when bit 64 of the renderer's `bitField0` is set.
                    if ((gridTastebuilderItemRenderer.bitField0 & 64) != 0) {
                        interactionLogger.logInteraction(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(gridTastebuilderItemRenderer.trackingParams), null);
                    }
                }
            }
        }
    }

    /**
     * A selected item shows the check icon and dims the thumbnail to the partially visible alpha.
     * An unselected item hides the icon and makes the thumbnail opaque.
     */
    private final void updateSelectedState(boolean selected, CharSequence charSequence) {
        if (selected) {
            this.iconView.setVisibility(View.VISIBLE);
            ImageViewUtil.setImageAlpha(this.thumbnailView, this.resources.getInteger(R.integer.image_alpha_partially_visible));
        } else {
            this.iconView.setVisibility(View.GONE);
            ImageViewUtil.setImageAlpha(this.thumbnailView, this.resources.getInteger(R.integer.image_alpha_opaque));
        }
        // The content description uses `item.selected` rather than the `selected` parameter, and
        // is left unchanged when the title is null or no item is bound.
        if (charSequence != null && this.item != null) {
            getView().setContentDescription(this.item.selected ? this.resources.getString(R.string.accessibility_tastebuilder_item_selected, charSequence) : this.resources.getString(R.string.accessibility_tastebuilder_item_unselected, charSequence));
        }
    }
}
