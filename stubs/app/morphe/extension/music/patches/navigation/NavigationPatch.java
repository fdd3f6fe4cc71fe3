package app.morphe.extension.music.patches.navigation;

/** Stand-in for the navigation patch hooks: this build's patch leaves the app's icons as they are. */
public final class NavigationPatch {
    private NavigationPatch() {}

    /** Called once the icon provider has filled its tables. */
    public static void onThemeClassInit(Object iconProvider) {
    }
}
