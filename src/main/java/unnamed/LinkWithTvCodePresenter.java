/*
 * Presents the link-with-TV row: the layout is inflated once, and each bind sets a click listener,
 * a tinted icon, the text and a logging element. With the list controller's state sync on, the
 * icon and text switch to an add-a-device form.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LinkWithTvCodePresenter implements BindableItem {
    public final Context context;
    public final DevicePickerController pickerController;
    public final DeviceCapabilities themeProvider;
    private final IconProvider themeResolver;
    private final View rootView;
    private final ImageView iconView;
    private final YouTubeTextView textView;

    public LinkWithTvCodePresenter(Context context, DeviceCapabilities deviceCapabilities, IconProvider iconProvider, DevicePickerController pickerController) {
        this.context = context;
        this.rootView = View.inflate(context, R.layout.mdx_device_picker_link_with_tv_code, null);
        this.textView = ((YouTubeTextView)rootView.findViewById(R.id.device_picker_link_with_tv_code_text));
        this.iconView = ((ImageView)rootView.findViewById(R.id.device_picker_link_with_tv_code_icon));
        this.themeProvider = deviceCapabilities;
        this.themeResolver = iconProvider;
        this.pickerController = pickerController;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void unbind(ItemUnbindEvent event) {}

    public final void bindLinkWithTv() {
        rootView.setOnClickListener(new LinkWithTvClickListener(this));
        // State sync selects the add icon and add-a-device text instead of the linked-TV icon and
        // TV code text.
        boolean stateSyncEnabled = pickerController.presenter.stateSyncEnabled;
        if (this.iconView != null) {
            Drawable icon = null;
            // IconProvider is used only when both dependencies exist and icon lookup is enabled;
            // otherwise the drawable resource is tried, and a missing one leaves the icon unset.
            if (themeProvider != null && themeResolver != null && themeProvider.isIconLookupEnabled()) {
                icon = themeResolver.getDrawable(context, stateSyncEnabled ? IconCatalog.ADD : IconCatalog.YOUTUBE_LINKED_TV);
            }

            if (icon == null) {
				try {
					icon = context.getDrawable(stateSyncEnabled ? R.drawable.yt_outline_add_vd_theme_24 : R.drawable.yt_outline_youtube_linked_tv_vd_theme_24);
				}
				catch (Resources.NotFoundException ex) { }
			}
            
            if (icon != null) {
                iconView.setImageDrawable(UiUtils.tint(context, icon));
            }
        }

        textView.setText(stateSyncEnabled ? R.string.add_a_device : R.string.link_with_tv_code);
        // Like the learn-more row, this stores a ref only the first time createPickerElement
        // returns one.
        ElementRef linkWithTvInteraction = pickerController.presenter.createPickerElement(pickerController.presenter.linkWithTvInteraction, VisualElements.create(82853));
        if (linkWithTvInteraction != null) {
            pickerController.presenter.linkWithTvInteraction = linkWithTvInteraction;
        }
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object data) {
        bindLinkWithTv();
    }
}
