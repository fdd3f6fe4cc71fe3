/*
 * Shows an introduction dialog the first time the user likes a video, then records in preferences
 * that it was shown, so later likes skip it. It reacts to LikeVideoActionEvent through the
 * subscriber annotation and gets its context, preferences and dialog builder from the lazy
 * provider only once a like arrives.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class LikeIntroHandler {
    private final LazyRef introContextProvider;

    public LikeIntroHandler(LazyRef introContextProvider) {
        // getClass() acts as a null check, so a null provider fails construction at once.
        introContextProvider.getClass();
        this.introContextProvider = introContextProvider;
    }

    @EventSubscriber
    public final void handleLikeVideoActionEvent(LikeVideoActionEvent event) {
        event.getClass();
        LikeStatus status = event.status;
        if (status == LikeStatus.LIKE) {
            LikeIntroContext holder = (LikeIntroContext) introContextProvider.getValue();
            AppPreferences prefs = holder.preferences;
            boolean shown = prefs.getBoolean("like_intro_dialog_shown", false);
            if (!shown) {
                Context ctx = holder.context;
                View dialogView = View.inflate(ctx, R.layout.like_intro_dialog, null);
                TextView msgView = dialogView.findViewById(R.id.like_intro_message);
                int msgId = R.string.save_library_like_song_introducer_message;
                msgView.setText(msgId);
                holder.dialogBuilders.newBuilder(ctx)
                        .setView(dialogView)
                        .setPositiveButton(R.string.dialog_got_it_text, new GotItClickListener())
                        .create()
                        .show();
                // show() does not wait for the user, so the flag is written right away, even if
                // the dialog is dismissed without pressing the button.
                AppPreferencesEditor editor = prefs.edit();
                editor.writeBoolean("like_intro_dialog_shown", true);
                editor.apply();
            }
        }
    }
}
