/*
 * Builds the flip widget's now-playing RemoteViews once the widget size is known. It fills two
 * rows of recently played tracks, then puts in either the placeholder views or the current track's
 * views. The provider, context, recent track list, metadata bundle, player state and album art are
 * captured by the constructor and used only by apply.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;

import java.util.ArrayDeque;
import java.util.List;

public final class FlipWidgetHistoryCallback implements ResultFunction {
    public final FlipWidgetProvider provider;
    public final Context context;
    public final List recentTracks;
    public final Bundle metadata;
    public final int playerState;
    public final Bitmap albumArt;

	public FlipWidgetHistoryCallback(final FlipWidgetProvider provider, final Context context, final List recentTracks, final Bundle metadata, final int playerState, final Bitmap albumArt) {
        this.provider = provider;
        this.context = context;
        this.recentTracks = recentTracks;
        this.metadata = metadata;
        this.playerState = playerState;
        this.albumArt = albumArt;
    }

	@Override
    public final Object apply(final Object o) {
        final WidgetSize widgetSize = (WidgetSize)o;
        final RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.flip_app_widget_now_playing_initial);
        // Existing children of the history container are removed before the two rows are added.
        remoteViews.removeAllViews(R.id.widget_play_history_container);
        remoteViews.setViewVisibility(R.id.widget_play_history_container, 0);
        final RemoteViews firstRow = new RemoteViews(this.context.getPackageName(), R.layout.flip_widget_recent_track_container);
        // Margin type 3 is the bottom margin; each row takes its own dimension.
        firstRow.setViewLayoutMarginDimen(R.id.track_container, 3, R.dimen.flex_window_recently_played_row_one_bottom_margin);
        // The copy is shared by both rows, so whatever addQueuedTrackViews takes from it for the
        // first row is not offered to the second, and the caller's list is left unchanged.
        final ArrayDeque queue = new ArrayDeque<>(this.recentTracks);
        this.provider.addQueuedTrackViews(this.context, queue, firstRow);
        remoteViews.addView(R.id.widget_play_history_container, firstRow);
        final RemoteViews secondRow = new RemoteViews(this.context.getPackageName(), R.layout.flip_widget_recent_track_container);
        secondRow.setViewLayoutMarginDimen(R.id.track_container, 3, R.dimen.flex_window_recently_played_row_two_bottom_margin);
        this.provider.addQueuedTrackViews(this.context, queue, secondRow);
        remoteViews.addView(R.id.widget_play_history_container, secondRow);
        final Bundle metadata = this.metadata;
        // State 5 or a missing bundle falls back to the placeholder views.
        if (metadata == null || this.playerState == 5) {
            final LogKey tagKey = LogKeys.TAG;
            this.provider.setDefaultViews(this.context, remoteViews);
            return remoteViews;
        }
        final Bitmap albumArt = this.albumArt;
        // Material icons are always used here. A bitmap, when given, replaces the art; otherwise
        // the layout's image stays.
        this.provider.updateViews(this.context, remoteViews, metadata, true);
        if (albumArt != null) {
            remoteViews.setImageViewBitmap(R.id.album_art, albumArt);
            return remoteViews;
        }
        return remoteViews;
    }
}
