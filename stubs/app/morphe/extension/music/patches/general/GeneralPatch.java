package app.morphe.extension.music.patches.general;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the general patch hooks: settings from the default SharedPreferences. */
public final class GeneralPatch {
    private GeneralPatch() {}

    /** With the landscape setting on, a phone is laid out as a tablet. */
    public static boolean enableLandScapeMode(boolean original) {
        return original || PatchSettings.getBoolean("enable_landscape_mode", false);
    }

    /** With the setting on, disliking the playing song does not skip it. */
    public static boolean disableDislikeRedirection() {
        return PatchSettings.getBoolean("disable_dislike_redirection", false);
    }

    /** With the hide setting on, the page header shows no logo. */
    public static int getHeaderDrawableId(int original) {
        return PatchSettings.getBoolean("hide_header_logo", false) ? 0 : original;
    }
}
