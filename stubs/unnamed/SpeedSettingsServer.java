package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stand-in for the server's speed settings of the player: the range of the setting {@code speed_range}
 * ("least,greatest,step" in percent, then any preset steps), or none, for the app's own range.
 */
public final class SpeedSettingsServer {
    private SpeedSettingsServer() {
    }

    public static SpeedSettings settings(Context context) {
        SpeedSettings settings = new SpeedSettings();
        String range = PreferenceManager.getDefaultSharedPreferences(context).getString("speed_range", "");
        if (range.isEmpty()) return settings;
        String[] parts = range.split(",");
        SpeedRange speedRange = new SpeedRange();
        speedRange.min = Integer.parseInt(parts[0].trim());
        speedRange.max = Integer.parseInt(parts[1].trim());
        speedRange.step = Integer.parseInt(parts[2].trim());
        speedRange.bits = 7;
        speedRange.steps = new java.util.ArrayList<>();
        for (int i = 3; i < parts.length; i++) {
            SpeedStep step = new SpeedStep();
            step.percent = Integer.parseInt(parts[i].trim());
            step.label = ServiceClient.format(step.percent / 100f);
            step.bits = 3;
            speedRange.steps.add(step);
        }
        settings.videoSettings = new VideoSettings();
        settings.videoSettings.bits |= 0x40000000;
        settings.videoSettings.speedRange = speedRange;
        return settings;
    }
}
