/*
 * Lists the settings pages, pairing each fragment class name with its title string resource;
 * SettingsActivity builds a page from that name and matches a shown fragment back to its type by
 * comparing class names.
 */
package unnamed;

import anddea.youtube.music.R;

/** The settings pages, each named by its fragment's class and titled. */
public enum SettingsFragmentType {
    SETTINGS_HEADERS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.SettingsHeadersFragmentCompat", R.string.settings),
    GENERAL_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.GeneralPrefsFragmentCompat", R.string.pref_general_category),
    OFFLINE_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat", R.string.pref_offline_category),
    PRIVACY_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat", R.string.pref_privacy_title),
    ABOUT_SETTINGS_FRAGMENT("com.google.android.apps.youtube.music.settings.fragment.AboutPrefsFragmentCompat", R.string.pref_about_category);

    /**
     * Must match the fragment's fully qualified class name exactly, or onContentFragmentShown
     * never sets that page's title.
     */
    public final String className;
    public final int title;

    SettingsFragmentType(String className, int title) {
        this.className = className;
        this.title = title;
    }
}
