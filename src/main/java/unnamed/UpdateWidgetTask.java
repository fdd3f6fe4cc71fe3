/*
 * Builds fresh RemoteViews from the music widget layout and pushes them to one widget id through
 * the provider. With no metadata, or a player state of 5, the provider fills in its default views;
 * otherwise it fills in the song's views from the metadata and loads the album art at the small
 * widget art size.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;

/** Draws the legacy widget: the song, its byline, art and controls, or its empty state. */
public final class UpdateWidgetTask implements Runnable {
    private final MusicWidgetProvider provider;
    private final Context context;
    private final Bundle metadata;
    private final int playerState;
    private final int appWidgetId;

    public UpdateWidgetTask(MusicWidgetProvider provider, Context context, Bundle metadata, int playerState, int appWidgetId) {
        this.provider = provider;
        this.context = context;
        this.metadata = metadata;
        this.playerState = playerState;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public void run() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_music);
        if (metadata == null || playerState == 5) {
            provider.setDefaultViews(context, views);
        } else {
            provider.updateViews(context, views, metadata, false);
            Bitmap art = NowPlayingUpdateTask.loadArt(context, metadata, context.getResources().getDimensionPixelSize(R.dimen.widget_music_small_album_art_size));
            // When no art loads, the image view keeps whatever updateViews set.
            if (art != null) views.setImageViewBitmap(R.id.album_art, art);
        }
        // Runs on both paths, so the widget is refreshed whether it shows defaults or a song.
        provider.updateViewsAsync(appWidgetId, views);
    }
}
