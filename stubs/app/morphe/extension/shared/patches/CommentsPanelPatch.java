package app.morphe.extension.shared.patches;

import android.view.View;

import app.morphe.extension.shared.PatchSettings;

/** Stand-in for the patch hooks of the comments panel's header: the information button hides under the setting `hide_comments_information_button`. */
public final class CommentsPanelPatch {
    private CommentsPanelPatch() {
    }

    public static void setContentHeader(View view) {
    }

    public static void hideInformationButton(View view) {
        if (view != null && PatchSettings.getBoolean("hide_comments_information_button", false)) view.setVisibility(View.GONE);
    }
}
