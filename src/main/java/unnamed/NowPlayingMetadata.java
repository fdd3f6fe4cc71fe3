/*
 * Builds the media-session metadata of the song that plays now, from the active player's
 * now-playing store and its server's song list. current() answers empty descriptions and no art
 * when there is no active peer or nothing plays.
 */
package unnamed;

import android.graphics.Bitmap;

/** The playing song's descriptions and artwork, as the media session shows them. */
public final class NowPlayingMetadata {
    private final String primaryDescription;
    private final String secondaryDescription;
    private final Bitmap artworkBitmap;

    public NowPlayingMetadata(String primaryDescription, String secondaryDescription, Bitmap artworkBitmap) {
        this.primaryDescription = primaryDescription;
        this.secondaryDescription = secondaryDescription;
        this.artworkBitmap = artworkBitmap;
    }

    /** The playing song's: its subtitle, the list it plays from, and its album's art. */
    public static NowPlayingMetadata current() {
        MusicActivityPeer peer = ActivePlayer.peer;
        // A null peer and an empty store both lead to the empty fallback below, so current()
        // always returns a new object and never null.
        NowPlayingInfo info = peer == null ? null : (NowPlayingInfo) peer.nowPlayingStore.getCurrent().orElse(null);
        if (info == null) return new NowPlayingMetadata("", "", null);
        MusicServer.Song song = peer.server.songs.get(info.videoId);
        // Art loads at size 96 from the album's colour only when the server knows the video id;
        // otherwise it stays null.
        Bitmap art = song == null ? null : new ImageRequestManager().load(new ThumbnailDetails("", song.album.color), 96);
        // Null subtitle or container text becomes "", so both descriptions are non-null.
        return new NowPlayingMetadata(info.getSubtitleText() == null ? "" : info.getSubtitleText(), info.containerText == null ? "" : info.containerText, art);
    }

    public String getPrimaryDescription() {
        return primaryDescription;
    }

    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    public Bitmap getArtworkBitmap() {
        return artworkBitmap;
    }
}
