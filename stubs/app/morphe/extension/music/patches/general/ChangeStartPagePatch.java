package app.morphe.extension.music.patches.general;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the start page hook: a start page set in the settings replaces the given one. */
public final class ChangeStartPagePatch {
    private ChangeStartPagePatch() {}

    public static String overrideBrowseId(String original) {
        String startPage = PatchSettings.getString("change_start_page", "");
        return startPage.isEmpty() ? original : startPage;
    }
}
