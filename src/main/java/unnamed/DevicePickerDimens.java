/*
 * Reads the device picker icon's layout width dimension from resources and truncates the float
 * pixel value to a whole int.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.res.Resources;

public final class DevicePickerDimens {
    public static final int getDevicePickerIconWidth(Resources resources) {
        int size = R.dimen.music_app_devicepicker_metadata_icon_layout_width;
        return (int) resources.getDimension(size);
    }
}
