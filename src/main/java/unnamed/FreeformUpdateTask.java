/*
 * Reads the album-art size from a dimension resource, loads art for the metadata at that size
 * through NowPlayingUpdateTask.loadArt, and hands it with the widget id, player state and metadata
 * to the provider's updateWidgetAlbumArt.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;

/** Loads the free-form widget's art, then has the provider draw it. */
public final class FreeformUpdateTask implements Runnable {
    private final FreeformMusicWidgetProvider provider;
    private final Context context;
    private final int appWidgetId;
    private final Bundle metadata;
    private final int playerState;

    public FreeformUpdateTask(FreeformMusicWidgetProvider provider, Context context, int appWidgetId, Bundle metadata, int playerState) {
        this.provider = provider;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.metadata = metadata;
        this.playerState = playerState;
    }

    @Override
    public void run() {
        // getDimensionPixelSize turns the dimension into whole pixels for this device's density.
        int size = context.getResources().getDimensionPixelSize(R.dimen.freeform_widget_album_art_size);
        // The art loads inside run, on whatever thread runs this task, before the provider is
        // called.
        provider.updateWidgetAlbumArt(context, appWidgetId, playerState, metadata, NowPlayingUpdateTask.loadArt(context, metadata, size));
    }
}
