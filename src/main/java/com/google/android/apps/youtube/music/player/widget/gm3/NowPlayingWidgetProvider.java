/*
 * Renders the now-playing music widget and is the parent of the flip-card variant, which overrides
 * the prefix, widget type, art size and bitmap update. An options change builds a metadata bundle,
 * has the image loader load it, and submits a traced NowPlayingUpdateTask to the executor.
 * updateWidgetWithBitmap turns metadata, album art and icon bitmaps into remote views through a
 * NowPlayingThumbnailCallback, sized by the row height and icon dimensions. addRecentTrackViews
 * and setTrackIconVisibility fill and toggle the recent-track slots. logUpdateFailure records
 * failed thumbnail updates at severe level.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import anddea.youtube.music.R;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWidgetProvider;
import unnamed.ClickAction;
import unnamed.IconTypes;
import unnamed.ImageLoader;
import unnamed.IntentPrefixes;
import unnamed.LogTag;
import unnamed.LogTags;
import unnamed.LogUtil;
import unnamed.Logger;
import unnamed.NowPlayingThumbnailCallback;
import unnamed.NowPlayingUpdateTask;
import unnamed.PlayerData;
import unnamed.RecentTrack;
import unnamed.RemoteViewsFactory;
import unnamed.Tracing;
import unnamed.WidgetState;
import unnamed.WidgetType;

/** Now playing widget provider. */
public class NowPlayingWidgetProvider extends BaseWidgetProvider {
    /**
     * Shared logger; logUpdateFailure uses it for severe entries.
     */
    public static final Logger LOGGER =
            Logger.forName("com/google/android/apps/youtube/music/player/widget/gm3/NowPlayingWidgetProvider");

    @Override
    public String getPendingIntentPrefix() {
        return IntentPrefixes.NOW_PLAYING.prefix;
    }

    @Override
    public WidgetType getWidgetType() {
        return WidgetType.YTM_NOW_PLAYING;
    }

    @Override
    public int getTitleResId() {
        return R.string.widget_track_default_state;
    }

    @Override
    public int getBylineResId() {
        return R.string.widget_byline_default_state;
    }

    /**
     * Small-widget album art size in pixels; the flip subclass replaces it with a larger
     * dimension.
     */
    public int getAlbumArtSize(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.widget_music_small_album_art_size);
    }

    @Override
    public int getDefaultArtResId() {
        return R.drawable.widget_default_icon;
    }

    /**
     * Both sizes are pixel values read from resources. They go to the callback in the order row
     * height, then icon size.
     */
    public void updateWidgetWithBitmap(Context context, int appWidgetId, Bundle metadata, int
            trackCount, Bitmap albumArt, List iconBitmap) {
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.widget_icon_size);
        int rowHeightPx = context.getResources().getDimensionPixelSize(R.dimen.widget_row_height);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateViewsAsync(appWidgetId, RemoteViewsFactory.createRemoteViews(context, appWidgetManager, appWidgetId,
                new NowPlayingThumbnailCallback(this, context, rowHeightPx, iconSize, iconBitmap, metadata, trackCount, albumArt)));
    }

    /**
     * Final, so the flip subclass uses this path too. Note the task takes metadata before the
     * widget id, unlike FreeformUpdateTask.
     */
    @Override
    public final void updateAppWidget(Context context, int appWidgetId, Bundle metadata, int trackCount) {
        getExecutor().execute(
                Tracing.wrap(new NowPlayingUpdateTask(this, context, metadata, appWidgetId, trackCount)));
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        int trackCount = ((PlayerData) dataProvider.get()).getTrackCount();
        LogTag logTag = LogTags.DEFAULT_TAG;

        // dataProvider is read again here after the count above. mainExecutorProvider's value is
        // cast to WidgetState and imageLoaderProvider's to ImageLoader.
        PlayerData playerData = (PlayerData) dataProvider.get();
        WidgetState widgetState = (WidgetState) mainExecutorProvider.get();
        ImageLoader imageLoader = (ImageLoader) imageLoaderProvider.get();

        Bundle metadataBundle = buildMetadataBundle(playerData, widgetState);
        // load is called with the same bundle before the update task is submitted.
        imageLoader.load(metadataBundle);

        updateAppWidget(context, appWidgetId, metadataBundle, trackCount);
    }

    /** Adds the recent tracks to the views. */
    public final void addRecentTrackViews(
            Context context, int numberOfSuggestions, ArrayList<RecentTrack> tracks, RemoteViews updateViews) {
        // Adds exactly numberOfSuggestions slots; zero or a negative count adds none. Tracks are
        // taken from the front and removed, so the caller's list shrinks. For example, three
        // tracks with four suggestions fill three slots, add one empty placeholder and leave the
        // list empty.
        for (int i = 0; i < numberOfSuggestions; i++) {
            RemoteViews trackUpdate = new RemoteViews(context.getPackageName(), R.layout.widget_recent_track);
            if (!tracks.isEmpty()) {
                setTrackIconVisibility(trackUpdate, true);

                // Index 0 is always the next unused track, because the remove(0) below shifts the
                // rest forward after each filled slot.
                RecentTrack recentTrack = tracks.get(0);

                // Same icon-type rule as the flip widget: only type 2 clears the background to
                // transparent.
                int iconType = IconTypes.getIconType(recentTrack.getMetadata().iconType);
                if (iconType != 0 && iconType == 2) {
                    trackUpdate.setInt(R.id.widget_icon, "setBackgroundResource", android.R.color.transparent);
                }

                trackUpdate.setImageViewBitmap(R.id.widget_icon, recentTrack.getBitmap());
                trackUpdate.setContentDescription(R.id.widget_icon, recentTrack.getMetadata().description);
                ClickAction clickAction = recentTrack.getMetadata().clickAction;
                if (clickAction == null) {
                    clickAction = ClickAction.DEFAULT;
                }
                trackUpdate.setOnClickPendingIntent(R.id.widget_icon,
                        pendingIntents.getPendingIntent(context, clickAction, clickAction.hashCode()));
                // This removal is what advances to the next track; without it every slot would
                // show the same first track.
                tracks.remove(0);
            } else {
                setTrackIconVisibility(trackUpdate, false);
            }
            updateViews.addView(R.id.track_container, trackUpdate);
        }
    }

    /**
     * Keeps the two icon views mutually exclusive. true shows widget_icon and sets
     * widget_icon_empty to GONE; false does the reverse. GONE also drops the hidden view from
     * layout. It is package-visible so the flip provider in the same package can reuse it.
     */
    static final void setTrackIconVisibility(RemoteViews trackUpdate, boolean isVisible) {
        trackUpdate.setInt(R.id.widget_icon, "setVisibility", isVisible ? View.VISIBLE : View.GONE);
        trackUpdate.setInt(R.id.widget_icon_empty, "setVisibility", isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Logs at severe level with the throwable attached as the cause, along with fixed class,
     * method and file identifiers.
     */
    public static void logUpdateFailure(Throwable throwable) {
        LogUtil.logWithCause(
                LOGGER.atSevere(),
                "Failed to update widget thumbnail",
                "com/google/android/apps/youtube/music/player/widget/gm3/NowPlayingWidgetProvider",
                "" +
                        "createViews",
                '\u00a4',
                "" +
                        "NowPlayingWidgetProvider.java", throwable);
    }
}
