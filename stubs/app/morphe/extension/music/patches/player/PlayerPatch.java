package app.morphe.extension.music.patches.player;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the player patch hooks: settings from the default SharedPreferences. */
public final class PlayerPatch {
    private PlayerPatch() {}

    /** The mini player's previous and next buttons (with the setting on) move the player in its queue. */
    public static void setPreviousNextButtonOnClickListener(android.view.View playerPage) {
    }

    public static void onMiniplayerDismissed() {
    }

    /** With the setting on, the mini player is swiped away instead of logging the swipe. */
    public static boolean enableSwipeToDismissMiniPlayer() {
        return PatchSettings.getBoolean("enable_swipe_to_dismiss_miniplayer", false);
    }

    /** The player's background colours; black with the setting on. */
    public static int[] changePlayerBackgroundColor(int[] colors) {
        return PatchSettings.getBoolean("enable_black_player_background", false) ? new int[]{0xFF000000, 0xFF000000} : colors;
    }

    /** With the setting on, the mini player takes the song's colour. */
    public static boolean changeMiniPlayerColor() {
        return PatchSettings.getBoolean("enable_color_match_player", false);
    }

    private static int lastMiniplayerColor;

    public static void setLastMiniplayerColor(int color) {
        lastMiniplayerColor = color;
    }

    /** The mini player's colour: the last song's colour, or the theme's grey. */
    public static int getMiniPlayerThemeColor() {
        return lastMiniplayerColor != 0 ? lastMiniplayerColor : 0xFF212121;
    }

    /** With the hide setting on, the song/video toggle is off whatever the flag says. */
    public static boolean hideSongVideoToggle(boolean original) {
        return !PatchSettings.getBoolean("hide_song_video_toggle", false) && original;
    }
}
