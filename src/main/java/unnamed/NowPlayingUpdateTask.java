/*
 * A Runnable that refreshes one widget: it loads the song's art and the recently played tracks,
 * then hands both to the provider's updateWidgetWithBitmap. Any exception thrown in run goes to
 * logUpdateFailure, and the widget is not updated on that run.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

import java.util.ArrayList;
import java.util.List;

/** Loads the now-playing widget's art and the recently played songs, then has the provider draw them. */
public final class NowPlayingUpdateTask implements Runnable {
    private final NowPlayingWidgetProvider provider;
    private final Context context;
    private final Bundle metadata;
    private final int appWidgetId;
    private final int playerState;

    public NowPlayingUpdateTask(NowPlayingWidgetProvider provider, Context context, Bundle metadata, int appWidgetId, int playerState) {
        this.provider = provider;
        this.context = context;
        this.metadata = metadata;
        this.appWidgetId = appWidgetId;
        this.playerState = playerState;
    }

    @Override
    public void run() {
        try {
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.widget_icon_size);
            // The art loads at the provider's album art size; the recent tracks' icons load at the
            // widget_icon_size dimension.
            provider.updateWidgetWithBitmap(context, appWidgetId, metadata, playerState, loadArt(context, metadata, provider.getAlbumArtSize(context)), recentTracks(iconSize));
        } catch (Exception e) {
            NowPlayingWidgetProvider.logUpdateFailure(e);
        }
    }

    /** The art of the bundle's song at the size, or null when the bundle names none. */
    static Bitmap loadArt(Context context, Bundle metadata, int size) {
        ThumbnailDetails thumbnail = BaseWidgetProvider.getThumbnailFromBundle(metadata, size);
        if (thumbnail == null) return null;
        try {
            // get() blocks the calling thread until the image loads; a failed or interrupted load
            // gives null art instead of failing the update.
            return (Bitmap) BaseWidgetProvider.createThumbnailFuture(context, thumbnail, size, new ImageRequestManager()).get();
        } catch (Exception e) {
            return null;
        }
    }

    /** The songs played last, each opening its album. */
    static List<RecentTrack> recentTracks(int iconSize) {
        List<RecentTrack> tracks = new ArrayList<>();
        MusicActivityPeer peer = ActivePlayer.peer;
        // With no active player the list is empty, so the widget shows no recent tracks.
        if (peer == null) return tracks;
        ImageRequestManager images = new ImageRequestManager();
        for (MusicServer.Song song : peer.server.recentlyPlayed()) {
            // Each track's click action opens a URI built from its album's id.
            ClickAction open = new ClickAction(Uri.parse("https://music.example/browse/" + song.album.id));
            // Each icon is loaded from the album's colour at the icon size.
            tracks.add(new RecentTrack(new RecentTrack.Metadata(1, song.title, open), images.load(new ThumbnailDetails("", song.album.color), iconSize)));
        }
        return tracks;
    }
}
