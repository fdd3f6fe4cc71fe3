/*
 * Tells every placed home-screen music widget to refresh, sending one broadcast to each provider
 * class that has widget instances. request reads the player data once, so every provider gets the
 * same snapshot. Each broadcast carries the provider's widget ids and the player state, plus a
 * metadata bundle unless the state is 5.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;

/** Pushes the player's data to every widget on the home screen, in the refresh broadcast. */
public final class DataRequester {
    public static final String REFRESH_ACTION = "com.google.android.apps.music.player.widget.FORCE_WIDGET_PROVIDER_REFRESH";
    private static final Class<?>[] PROVIDERS = {MusicWidgetProvider.class, NowPlayingWidgetProvider.class, FlipWidgetProvider.class, FreeformMusicWidgetProvider.class};
    private final Context context;

    public DataRequester(Context context) {
        this.context = context;
    }

    public void request() {
        // The data is read once, before the loop, so every provider's broadcast reports the same
        // track count and metadata.
        PlayerData data = PlayerData.current();
        int state = data.getTrackCount();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            // A provider with no placed widgets gets no broadcast at all, so with no widgets
            // placed request sends nothing.
            if (ids == null || ids.length == 0) continue;
            Intent refresh = new Intent(REFRESH_ACTION).setClass(context, provider).putExtra("appWidgetIds", ids).putExtra("playerState", state);
            // When the state equals 5, the intent carries only the ids and the state, with no
            // metadata.
            if (state != 5) refresh.putExtra("metadata", BaseWidgetProvider.buildMetadataBundle(data, WidgetState.current()));
            context.sendBroadcast(refresh);
        }
    }
}
