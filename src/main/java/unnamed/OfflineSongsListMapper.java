package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import j$.util.Optional;

public final class OfflineSongsListMapper implements ResultMapper {
    public final ShortcutController controller;
    public final String playlistId;

    public OfflineSongsListMapper(ShortcutController controller, String playlistId) {
        this.controller = controller;
        this.playlistId = playlistId;
    }

    /**
     * Input must be a non-null Boolean, or unboxing throws. True returns the decoded playlist
     * token, which is empty on decode failure. False shows the empty offline songs error and
     * returns an empty Optional.
     */
    @Override
    public Object apply(Object obj) {
        boolean hasSongs = (Boolean) obj;
        ShortcutController shortcutController = this.controller;
        if (hasSongs) {
            return shortcutController.decodeToken(this.playlistId);
        }
        ListView2 listView2 = shortcutController.fragment;
        ErrorPresenter errorPresenter = shortcutController.pageHost;
        Context appContext = listView2.getApplicationContext();
        ErrorState errorState = errorPresenter.createErrorState();
        CharSequence title = appContext.getText(R.string.empty_offline_song_list_title);
        ((ErrorMessage) errorState).setMessage(title);
        errorPresenter.showError(errorState.build());
        return Optional.empty();
    }
}
