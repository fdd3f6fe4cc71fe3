package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the device's media store: the titles of the songs kept as files on the device, from the setting device_songs (split by "|"). */
public final class DeviceMediaStore {
    private DeviceMediaStore() {
    }

    public static List<String> songTitles(Context context) {
        List<String> titles = new ArrayList<>();
        for (String title : PreferenceManager.getDefaultSharedPreferences(context).getString("device_songs", "").split("\\|")) {
            if (!title.trim().isEmpty()) titles.add(title.trim());
        }
        return titles;
    }
}
