/*
 * Turns the now-playing widget into a flip-card variant with its own intent prefix, widget type
 * and larger album art. It also fills a fixed row of five recent-track slots from a queue.
 * updateWidgetWithBitmap packs the metadata, track count, album art and icon bitmaps into a
 * FlipWidgetHistoryCallback, with this provider as the callback's first argument. It builds remote
 * views for the widget id through RemoteViewsFactory.createRemoteViews and hands them to
 * updateViewsAsync.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import anddea.youtube.music.R;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.List;
import java.util.Queue;

import unnamed.ClickAction;
import unnamed.FlipWidgetHistoryCallback;
import unnamed.IconTypes;
import unnamed.IntentPrefixes;
import unnamed.LogTag;
import unnamed.LogTags;
import unnamed.RecentTrack;
import unnamed.RemoteViewsFactory;
import unnamed.WidgetType;

/**
 * Flip card widget provider.
 */
public class FlipWidgetProvider extends NowPlayingWidgetProvider {
    /**
     * Returns the FLIP prefix instead of the parent's NOW_PLAYING one, so pending intents built by
     * this provider carry the flip prefix.
     */
    @Override
    public final String getPendingIntentPrefix() {
        return IntentPrefixes.FLIP.prefix;
    }

    @Override
    public final WidgetType getWidgetType() {
        return WidgetType.YTM_FLIP;
    }

    @Override
    public final int getTitleResId() {
        return R.string.widget_track_default_state;
    }

    @Override
    public final int getBylineResId() {
        return R.string.widget_byline_default_state;
    }

    /**
     * Reads the large flex-window album art dimension in pixels, in place of the parent's small
     * widget dimension.
     */
    @Override
    public final int getAlbumArtSize(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.flex_window_large_album_art_size);
    }

    @Override
    public final int getDefaultArtResId() {
        return R.drawable.widget_default_icon;
    }

    /** Adds the recent tracks to the views. */
    public final void addQueuedTrackViews(Context context, Queue<RecentTrack> recentTracks, RemoteViews views) {
        // Always adds exactly five slots, however many tracks are queued. The queue is consumed as
        // it goes: each pass polls one element, so the caller's queue loses up to five tracks.
        for (int i = 0; i < 5; i++) {
            RemoteViews trackUpdate =
                    new RemoteViews(context.getPackageName(), R.layout.flip_widget_recent_track);

            // poll returns null once the queue is empty, and that selects the placeholder branch.
            // For example, with two queued tracks slots one and two are filled and slots three to
            // five show the empty icon.
            RecentTrack recentTrack = recentTracks.poll();
            if (recentTrack == null) {
                setTrackIconVisibility(trackUpdate, false);
            } else {
                setTrackIconVisibility(trackUpdate, true);

                int iconType = IconTypes.getIconType(recentTrack.getMetadata().iconType);
                // Only icon type 2 has its icon background set to transparent; other types keep
                // the layout's background.
                if (iconType != 0 && iconType == 2) {
                    trackUpdate.setInt(
                            R.id.widget_icon, "setBackgroundResource", android.R.color.transparent);
                }

                trackUpdate.setImageViewBitmap(R.id.widget_icon, recentTrack.getBitmap());
                trackUpdate.setContentDescription(R.id.widget_icon, recentTrack.getMetadata().description);
                ClickAction recentClickAction = recentTrack.getMetadata().clickAction;
                // A track with no click action falls back to ClickAction.DEFAULT, so every filled
                // slot gets a pending intent.
                if (recentClickAction == null) {
                    recentClickAction = ClickAction.DEFAULT;
                }
                // The action's hashCode is the request code, so equal actions share a request code
                // and different actions normally get separate ones.
                trackUpdate.setOnClickPendingIntent(R.id.widget_icon,
                        pendingIntents.getPendingIntent(
                                context, recentClickAction, recentClickAction.hashCode()));
            }

            // Filled and empty slots alike are appended to track_container in queue order.
            views.addView(R.id.track_container, trackUpdate);
        }
    }

    @Override
    public final void updateWidgetWithBitmap(Context context, int appWidgetId, Bundle metadata,
                                             int trackCount, Bitmap albumArt, List iconBitmap) {
        LogTag logTag = LogTags.DEFAULT_TAG;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateViewsAsync(appWidgetId, RemoteViewsFactory.createRemoteViews(context, appWidgetManager, appWidgetId,
                new FlipWidgetHistoryCallback(this, context, iconBitmap,
                        metadata, trackCount, albumArt)));
    }
}
