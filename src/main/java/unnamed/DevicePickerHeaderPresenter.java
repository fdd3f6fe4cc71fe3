/*
 * Presents the picker header: the header layout is inflated once and handed to
 * DevicePickerButtons, and each bind sets the title from a PlaybackStatusItem and refreshes the
 * buttons.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class DevicePickerHeaderPresenter implements BindableItem 
{
    private final View headerView;
    private final DevicePickerButtons headerPresenter;

    public DevicePickerHeaderPresenter(Context context, DevicePickerButtons headerController) {
        headerView = View.inflate(context, R.layout.mdx_device_picker_header, null);
        headerPresenter = headerController;
        headerPresenter.bindViews(headerView);
    }

    @Override
    public final View getView() {
        return headerView;
    }

    @Override
    public final void unbind(ItemUnbindEvent event) {}

    @Override
    public final void bind(InteractionContext interactionContext, Object data) {
		final View headerView2 = this.headerView;
		// Bound data must be a PlaybackStatusItem, or this cast throws.
		final PlaybackStatusItem playbackStatusItem = (PlaybackStatusItem) data;
		final TextView textView;
		textView = (TextView) headerView2.findViewById(R.id.sheet_title);
		// Playing with device info gives playing, playing alone gives playing on, not playing with
		// state 1 gives connecting, and anything else gives play on.
		if (playbackStatusItem.playing) {
			if (playbackStatusItem.showsDeviceInfo) {
				textView.setText(R.string.playing_title);
			}
			else {
				textView.setText(R.string.playing_on_title);
			}
		}
		else {
			if (playbackStatusItem.connectionState == 1){
				textView.setText(R.string.connecting_title);
			}
			else {
				textView.setText(R.string.play_on_title);
			}
		}
		final DevicePickerButtons headerPresenter = this.headerPresenter;
		// The views are bound again before updateButtons so the buttons act on this header view.
		headerPresenter.bindViews(headerView2);
		headerPresenter.updateButtons();
	}
}
