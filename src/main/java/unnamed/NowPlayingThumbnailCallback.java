/*
 * Builds the now-playing widget's RemoteViews for one widget size, as the function applied to that
 * size. Recent-track suggestions are added first, then either the provider's default views or the
 * song's metadata and album art.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

import java.util.ArrayList;
import java.util.List;

/** Builds the now-playing widget's views: the controls, and below them a row of recent songs when the widget is tall enough. */
public final class NowPlayingThumbnailCallback implements ResultFunction {
    private final NowPlayingWidgetProvider provider;
    private final Context context;
    private final int rowHeightPx;
    private final int iconSize;
    private final List recentTracks;
    private final Bundle metadata;
    private final int playerState;
    private final Bitmap albumArt;

    public NowPlayingThumbnailCallback(NowPlayingWidgetProvider provider, Context context, int rowHeightPx, int iconSize, List recentTracks, Bundle metadata, int playerState, Bitmap albumArt) {
        this.provider = provider;
        this.context = context;
        this.rowHeightPx = rowHeightPx;
        this.iconSize = iconSize;
        this.recentTracks = recentTracks;
        this.metadata = metadata;
        this.playerState = playerState;
        this.albumArt = albumArt;
    }

    @Override
    public Object apply(Object value) {
        WidgetSize size = (WidgetSize) value;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_now_playing);
        views.removeAllViews(R.id.track_container);
        // Suggestions fill the width only when the widget is at least two rows tall. With
        // rowHeightPx 100 and iconSize 48, a 300×250 widget gives 300/48 = 6 suggestions, and a
        // height of 150 gives 0.
        int suggestions = size.height >= 2 * rowHeightPx ? size.width / iconSize : 0;
        provider.addRecentTrackViews(context, suggestions, new ArrayList<RecentTrack>(recentTracks), views);
        // With no metadata, or with player state 5, the widget shows the default views and no art;
        // the suggestions added above stay.
        if (metadata == null || playerState == 5) {
            provider.setDefaultViews(context, views);
            return views;
        }
        provider.updateViews(context, views, metadata, true);
        // When the art is null, the album art view keeps whatever updateViews put there.
        if (albumArt != null) views.setImageViewBitmap(R.id.album_art, albumArt);
        return views;
    }
}
