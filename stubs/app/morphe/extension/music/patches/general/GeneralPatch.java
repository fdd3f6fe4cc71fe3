package app.morphe.extension.music.patches.general;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the general patch hooks: settings from the default SharedPreferences. */
public final class GeneralPatch {
    private GeneralPatch() {}

    /** With the landscape setting on, a phone is laid out as a tablet. */
    public static boolean enableLandScapeMode(boolean original) {
        return original || PatchSettings.getBoolean("enable_landscape_mode", false);
    }
}
