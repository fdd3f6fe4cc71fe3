/*
 * Turns a Boolean that says whether offline songs exist into an Optional. True returns the
 * controller's decodeToken(playlistId): the decoded shortcuts message, or empty if the id cannot
 * be decoded. False shows an error titled empty_offline_song_list_title through the controller's
 * error presenter and returns Optional.empty(). A null input throws on unboxing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.Optional;

public final class OfflineSongsListMapper implements Mapper {
    public final ShortcutController controller;
    public final String playlistId;

    public OfflineSongsListMapper(ShortcutController controller, String playlistId) {
        this.controller = controller;
        this.playlistId = playlistId;
    }

    @Override
    public Object apply(Object obj) {
        boolean hasSongs = (Boolean) obj;
        ShortcutController shortcutController = this.controller;
        if (hasSongs) {
            return shortcutController.decodeToken(this.playlistId);
        }
        PickerHost pickerHost = shortcutController.fragment;
        ErrorPresenter errorPresenter = shortcutController.pageHost;
        Context appContext = pickerHost.getApplicationContext();
        // The state from createState must be an ErrorMessage, since it is cast to one to receive
        // the title before build.
        ErrorState errorState = errorPresenter.createState();
        CharSequence title = appContext.getText(R.string.empty_offline_song_list_title);
        ((ErrorMessage) errorState).setText(title);
        errorPresenter.show(errorState.build());
        return Optional.empty();
    }
}
