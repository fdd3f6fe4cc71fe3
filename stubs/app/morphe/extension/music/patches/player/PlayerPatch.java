package app.morphe.extension.music.patches.player;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the player patch hooks: settings from the default SharedPreferences. */
public final class PlayerPatch {
    private PlayerPatch() {}

    /** With the hide setting on, the song/video toggle is off whatever the flag says. */
    public static boolean hideSongVideoToggle(boolean original) {
        return !PatchSettings.getBoolean("hide_song_video_toggle", false) && original;
    }
}
