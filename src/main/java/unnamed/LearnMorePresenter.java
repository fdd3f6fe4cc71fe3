/*
 * Presents the learn-more row: the layout is inflated once, and each bind sets a click listener, a
 * tinted info icon and the text, and makes sure a logging element exists under the picker's volume
 * element.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LearnMorePresenter implements BindableItem 
{
    public final DevicePickerController pickerController;
    private final View rootView;
    private final ImageView iconView;
    private final YouTubeTextView textView;
    private final DeviceCapabilities drawableStyle;
    private final IconProvider themeResolver;
    public final Context context;
    public Intent learnMoreIntent;

    public LearnMorePresenter(Context context, DeviceCapabilities deviceCapabilities, IconProvider iconProvider, DevicePickerController pickerController) {
        this.context = context;
        this.rootView = View.inflate(context, R.layout.mdx_device_picker_learn_more, null);
        this.iconView = ((ImageView)rootView.findViewById(R.id.device_picker_learn_more_icon));
        this.textView = ((YouTubeTextView)rootView.findViewById(R.id.device_picker_learn_more_text));
        this.pickerController = pickerController;
        this.drawableStyle = deviceCapabilities;
        this.themeResolver = iconProvider;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void unbind(ItemUnbindEvent event) {}

    public final void bindLearnMore() {
        rootView.setOnClickListener(new LearnMoreClickListener(this));
        if (this.iconView != null) {
            Drawable icon = null;
            // Icon lookup tries IconProvider first, then the drawable resource; a missing resource
            // is swallowed and leaves the icon unset.
            if (drawableStyle != null && themeResolver != null && drawableStyle.isIconLookupEnabled()) {
                icon = themeResolver.getDrawable(context, IconCatalog.INFO_CIRCLE);
            }

            if (icon == null) {
				try {
					icon = context.getDrawable(R.drawable.yt_outline_info_circle_vd_theme_24);
				}
				catch (Resources.NotFoundException ex) { }
			}
            
            if (icon != null) {
                iconView.setImageDrawable(UiUtils.tint(context, icon));
            }
        }
        
        textView.setText(R.string.device_picker_learn_more);
        // The element is created only when none is stored yet and logging is ready; later binds
        // get null and keep the stored ref.
        ElementRef learnMoreInteraction = pickerController.presenter.createPickerElement(pickerController.presenter.learnMoreInteraction, VisualElements.create(55768));
        if (learnMoreInteraction != null) {
            pickerController.presenter.learnMoreInteraction = learnMoreInteraction;
        }
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object data) {
        bindLearnMore();
    }
}
