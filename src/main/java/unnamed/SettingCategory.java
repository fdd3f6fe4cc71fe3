package unnamed;

/** The categories of the user's settings. */
public enum SettingCategory {
    SETTING_CAT_MUSIC_TOP_LEVEL
}
