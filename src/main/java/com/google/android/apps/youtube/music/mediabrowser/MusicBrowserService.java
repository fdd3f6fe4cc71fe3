/*
 * Serves the library's playlists and their songs to media browser clients and keeps a media
 * session in step with the app's player. onCreate builds the notification channel, the session and
 * a queue sync, and hooks the sync to the player engine and the cast session when a player peer
 * exists; onDestroy unhooks those same two listeners before releasing the session. onGetRoot
 * admits a client only after the consent check and then starts the foreground notification.
 * onLoadChildren answers the root id with playlists and a playlist id with its songs, and reports
 * anything else as an error on the session's playback state.
 */
package com.google.android.apps.youtube.music.mediabrowser;

import anddea.youtube.music.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;

import android.preference.PreferenceManager;

import unnamed.ActivePlayer;
import unnamed.AppPreferences;
import unnamed.ExperimentFlags;
import unnamed.ItemHandler;
import unnamed.MbsConsentStore;
import unnamed.MdxSessionListener;
import unnamed.MdxSessionState;
import unnamed.MediaSessionConnector;
import unnamed.MediaSessionFlags;
import unnamed.MediaSessionQueueSync;
import unnamed.NowPlayingMetadata;
import unnamed.PlaybackQueue;
import unnamed.PlaybackStateRefresher;
import unnamed.RemoteSession;
import unnamed.RemoteSessionManager;
import unnamed.ResponseHandler;
import unnamed.SessionHolder;
import unnamed.ConnectedClientController;
import unnamed.KeepAliveChecker;
import unnamed.MediaBrowseStatus;
import unnamed.MediaBrowserFlags;
import unnamed.MediaBrowserNotificationController;
import unnamed.MusicServer;
import unnamed.PlaybackErrorHelper;
import unnamed.SessionBackend;

/**
 * The media browser service that cars and other apps browse the library through: its root lists
 * the library's playlists, a playlist its songs. While a browser is connected it stays in the
 * foreground with the "Connected to" notification; a browse that fails puts its message on the
 * media session.
 */
public final class MusicBrowserService extends MediaBrowserService {
    /**
     * Set by onGetRoot to the client it last admitted, and shared with the notification controller
     * built in onCreate.
     */
    public final ConnectedClientController connectedClients = new ConnectedClientController();
    public MediaBrowserNotificationController notificationController;
    public SessionBackend session;
    public MediaSessionQueueSync queueSync;
    /**
     * Kept in a field so that onDestroy removes the very instance onCreate added; a new lambda
     * there would not match it.
     */
    private final Runnable queueRefresh = () -> queueSync.refreshMediaSession();
    private final MdxSessionListener castListener = new MdxSessionListener() {
        @Override
        public void onSessionChanged(MdxSessionState state) {
            // Reads ActivePlayer.peer with no null check; the listener is registered only when the
            // peer existed during onCreate.
            RemoteSession session = new RemoteSession(ActivePlayer.peer.castSession);
            // A null state is taken as the cast session ending, and any other state as one
            // starting.
            if (state == null) queueSync.onSessionEnded(session); else queueSync.onSessionStarted(session);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel is created before the notification controller can post to it; low importance
        // keeps its notifications silent.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("ExternalDeviceNotifications", getString(R.string.mbs_notification_channel), NotificationManager.IMPORTANCE_LOW));
        session = new SessionBackend(this, "MusicBrowserService");
        // The token is set during onCreate, so it is in place before any client is given a root.
        setSessionToken(session.getSessionToken());
        notificationController = new MediaBrowserNotificationController(this, connectedClients, new KeepAliveChecker(),
                () -> PendingIntent.getActivity(this, 0, new Intent(this, MusicActivity.class), PendingIntent.FLAG_IMMUTABLE),
                android.R.drawable.stat_sys_headset, new MediaBrowserFlags());
        // The session's queue follows the app's play queue, and is cleared while the app casts.
        MediaSessionConnector connector = new MediaSessionConnector(session);
        // The remote session manager supplier reads ActivePlayer.peer each time it is called, but
        // the navigation config is read once, here; without a peer both get null.
        queueSync = new MediaSessionQueueSync(NowPlayingMetadata::current, PlaybackQueue::current, () -> new SessionHolder(connector),
                () -> new RemoteSessionManager(ActivePlayer.peer == null ? null : ActivePlayer.peer.castSession), new PlaybackStateRefresher(session), this,
                new ResponseHandler(), new ResponseHandler(), new AppPreferences(PreferenceManager.getDefaultSharedPreferences(this)),
                ActivePlayer.peer == null ? null : ActivePlayer.peer.navigationConfig, new MediaSessionFlags(), new ExperimentFlags(), new ItemHandler());
        queueSync.loadAutoplayPreference();
        // Without a player peer nothing is hooked, so the session is filled only by the refresh
        // below.
        if (ActivePlayer.peer != null) {
            ActivePlayer.peer.playerEngine.listeners.add(queueRefresh);
            ActivePlayer.peer.castSession.addListener(castListener);
        }
        // One refresh now fills the session before any engine change fires queueRefresh.
        queueSync.refreshMediaSession();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // An app the user no longer lets browse gets no root.
        if (!MbsConsentStore.record(this, clientPackageName)) return null;
        // The client is recorded before the foreground start, so the controller already has it.
        connectedClients.setConnectedClient(new ConnectedClientController.Client(clientPackageName));
        notificationController.startForegroundSafely(this);
        // onLoadChildren lists the playlists for this "root" id; the root carries no extras.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        // Without a player peer, a new MusicServer of its own is read instead.
        MusicServer server = ActivePlayer.peer != null ? ActivePlayer.peer.server : new MusicServer();
        List<MediaBrowser.MediaItem> items = new ArrayList<>();
        MediaBrowseStatus status = PlaybackErrorHelper.SUCCESS;
        if (parentId.equals("root")) {
            for (MusicServer.Playlist playlist : server.playlists.values()) {
                items.add(item(playlist.id, playlist.title, null, MediaBrowser.MediaItem.FLAG_BROWSABLE));
            }
            // An empty library at the root is reported as NO_USER_MEDIA instead of being sent as
            // an empty list.
            if (items.isEmpty()) status = PlaybackErrorHelper.NO_USER_MEDIA;
        } else if (server.playlists.containsKey(parentId)) {
            for (MusicServer.Song song : server.playlistSongs(server.playlists.get(parentId))) {
                items.add(item(song.id, song.title, song.artist.name, MediaBrowser.MediaItem.FLAG_PLAYABLE));
            }
        } else {
            // Any id that is neither the root nor a known playlist key, a song id for example, is
            // reported as NOT_SUPPORTED.
            status = PlaybackErrorHelper.NOT_SUPPORTED;
        }
        if (!PlaybackErrorHelper.isSuccess(status)) {
            // The error goes on the session as STATE_ERROR with position 0 and speed 0, carrying
            // the message for the status code.
            session.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_ERROR, 0, 0)
                    .setErrorMessage(PlaybackErrorHelper.getErrorMessage(this, status.code)).build());
            // On failure the client gets null in place of a list, and the method returns before
            // the items are sent.
            result.sendResult(null);
            return;
        }
        result.sendResult(items);
    }

    /**
     * Playlists are built with FLAG_BROWSABLE and songs with FLAG_PLAYABLE; the subtitle may be
     * null.
     */
    private static MediaBrowser.MediaItem item(String id, String title, String subtitle, int flags) {
        return new MediaBrowser.MediaItem(new MediaDescription.Builder().setMediaId(id).setTitle(title).setSubtitle(subtitle).build(), flags);
    }

    /** The last browser gone: the notification goes, and the service stops unless the player plays. */
    @Override
    public boolean onUnbind(Intent intent) {
        // Undoes the foreground start that onGetRoot made.
        notificationController.stopForegroundAndCancel(this);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (ActivePlayer.peer != null) {
            ActivePlayer.peer.playerEngine.listeners.remove(queueRefresh);
            ActivePlayer.peer.castSession.removeListener(castListener);
        }
        // The session is released only after the listeners are removed, so that no queue refresh
        // reaches a released session.
        session.release();
        super.onDestroy();
    }
}
