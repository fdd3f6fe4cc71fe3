/*
 * Keeps the media session's queue in step with the app's playback queue. It rebuilds the queue
 * when items are inserted, removed, changed or moved, when a remote session starts, resumes or
 * ends, when certain metadata changes arrive, and when the autoplay preference changes. Every
 * trigger leads to refreshMediaSession, which reads the session, queue, player and now-playing
 * metadata from their providers on each call. The method publishes a window of queue items, or a
 * null queue during a remote session while an experiment flag is off, then sets the queue title
 * and, behind a feature flag, the session flags. autoplayEnabled starts false and reflects the
 * stored preference only after loadAutoplayPreference runs.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MediaSessionQueueSync implements SharedPreferences.OnSharedPreferenceChangeListener, NowPlayingMetadataListener, QueueListListener, RemoteSessionListener {
    public final SubscriptionSet pendingUpdates;
    private boolean autoplayEnabled;
    public final InstanceProvider metadataProvider;
    public final InstanceProvider queueProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider playerProvider;
    private final PlaybackStateRefresher playbackStateRefresher;
    private final Context context;
    public final ResponseHandler ioScheduler;
    private final ResponseHandler mainScheduler;
    public final AppPreferences preferences;
    private final LibraryNavigationConfig currentIndexProvider;
    public final MediaSessionFlags featureFlags;
    private final ExperimentFlags experiments;
    public final ItemHandler lifecycleSource;
    /**
     * Hash of the title, artist and description last used for the playing item; it is replaced
     * only when a new hash differs.
     */
    private int lastQueueHash = 0;

    public MediaSessionQueueSync(InstanceProvider metadataProvider, InstanceProvider queueProvider, InstanceProvider sessionProvider, InstanceProvider playerProvider, PlaybackStateRefresher playbackStateRefresher, Context context, ResponseHandler ioScheduler, ResponseHandler mainScheduler, AppPreferences preferences, LibraryNavigationConfig currentIndexProvider, MediaSessionFlags featureFlags, ExperimentFlags experiments, ItemHandler lifecycleSource) {
        this.metadataProvider = metadataProvider;
        this.queueProvider = queueProvider;
        this.sessionProvider = sessionProvider;
        this.playerProvider = playerProvider;
        this.playbackStateRefresher = playbackStateRefresher;
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.preferences = preferences;
        this.currentIndexProvider = currentIndexProvider;
        this.featureFlags = featureFlags;
        this.experiments = experiments;
        this.lifecycleSource = lifecycleSource;
        this.pendingUpdates = new SubscriptionSet(0);
    }

    public final void observeQueue() {
        LogKey logCtx = LogKeys.TAG;
        this.mainScheduler.observeOn(this.lifecycleSource).map(new QueueSignalMapper()).distinctUntilChanged().subscribe(new QueueUpdateConsumer(this), new QueueErrorConsumer());
    }

    @Override
    public final void onItemsInserted(int i, int i2) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onItemsRemoved(int i, int i2) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onMetadataChanged(int reason) {
        // Only reasons that share a bit with the mask 1280 trigger a refresh: reason 256 gives 256
        // & 1280 = 256 and refreshes, while reason 1 gives 0 and is ignored.
        int playerStateFlags = 1280;
        int mask = reason & playerStateFlags;
        if (mask != 0) {
            LogKey logCtx = LogKeys.TAG;
            refreshMediaSession();
        }
    }

    public final void loadAutoplayPreference() {
        // A missing preference counts as enabled.
        boolean enabled = this.preferences.getBoolean("autoplay_enabled", true);
        this.autoplayEnabled = enabled;
    }

    @Override
    public final void onItemsChanged(int i, int i2) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onSessionStarted(RemoteSession p0) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onSessionResumed(RemoteSession p0) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onSessionEnded(RemoteSession p0) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    public final void refreshMediaSession() {
        InstanceProvider provider = this.sessionProvider;
        SessionHolder sessionState = (SessionHolder) provider.get();
        MediaSessionConnector session = sessionState.session;
        // Without a connected session there is nothing to update, and the method returns without
        // doing anything.
        if (session != null) {
            List queueItems;
            // While the experiment flag is off and the player reports a current remote session,
            // the queue is set to null instead of being built; with the flag on, the local queue
            // is published even during a remote session.
            if (!this.experiments.getBoolean(45697542L, false) && ((RemoteSessionManager) this.playerProvider.get()).getCurrentSession() != null) {
                LogKey logCtx = LogKeys.TAG;
                queueItems = null;
            } else {
                // At most 25 entries from the current position are published.
                List entries;
                // With section limiting on and autoplay off, the window comes from the items of
                // section 0, starting at the section position, so items outside that section are
                // never published.
                if (this.featureFlags.limitQueueToSection() && !this.autoplayEnabled) {
                    InstanceProvider qp = this.queueProvider;
                    List allItems = ((PlaybackQueue) qp.get()).getSectionItems(0);
                    int start = Math.max(0, ((PlaybackQueue) qp.get()).getSectionPosition());
                    // With 40 section items and position 30, start is 30 and the sublist runs from
                    // 30 to 40, ten items; a negative position is clamped to 0.
                    entries = allItems.subList(start, Math.min(start + 25, allItems.size()));
                } else {
                    PlaybackQueue queueSnapshot = (PlaybackQueue) this.queueProvider.get();
                    ObservableQueueList items = queueSnapshot.items;
                    int size = items.size();
                    // A queue of 25 or fewer items is published whole from its first item,
                    // whatever the current position; only longer queues are windowed.
                    if (size <= 25) {
                        entries = queueSnapshot.getAllItems();
                    } else {
                        int start = Math.max(0, queueSnapshot.getPosition());
                        // For 100 items at position 90 the window runs from 90 to 100; at position
                        // 10 it runs from 10 to 35.
                        entries = items.subList(start, Math.min(start + 25, size));
                    }
                }
                // A null or empty window publishes an empty list rather than null, so the queue
                // title and flags below are still set.
                if (entries != null && !entries.isEmpty()) {
                    int size = entries.size();
                    List result2 = new ArrayList<>(size);
                    for (Object item : entries) {
                        QueueEntry track = (QueueEntry) item;
                        // Null entries are skipped, so the published list can be shorter than the
                        // window.
                        if (track != null) {
                            String title;
                            String artist;
                            Uri artUri;
                            Bitmap iconBitmap;
                            CharSequence description;
                            // Entries that are not a TrackEntry still get a QueueItem with their
                            // id, but with no title, artist, description, icon or art.
                            if (track instanceof TrackEntry) {
                                TrackEntry npTrack = (TrackEntry) track;
                                title = npTrack.getTitle();
                                artist = npTrack.getArtistText();
                                if (npTrack.getThumbnail() != null) {
                                    artUri = ImageValidator.toUri(npTrack.getThumbnail());
                                } else {
                                    artUri = null;
                                }
                                // Runs once for each track entry, before the current index is read
                                // for the comparison below.
                                this.playbackStateRefresher.refresh();
                                QueueEntry currentItem = (QueueEntry) ((PlaybackQueue) this.queueProvider.get()).getItemAt(this.currentIndexProvider.getCurrentIndex());
                                // Only the entry whose id equals that of the item at the current
                                // index gets the now-playing description and artwork; every other
                                // track carries only its title, artist and art URI.
                                if (currentItem != null && currentItem.getId() == track.getId()) {
                                    InstanceProvider meta = this.metadataProvider;
                                    // The primary description is used when it is not empty;
                                    // otherwise the secondary one is used, even if that is empty
                                    // too.
                                    if (((NowPlayingMetadata) meta.get()).getPrimaryDescription().length() > 0) {
                                        description = ((NowPlayingMetadata) meta.get()).getPrimaryDescription();
                                    } else {
                                        description = ((NowPlayingMetadata) meta.get()).getSecondaryDescription();
                                    }
                                    iconBitmap = ((NowPlayingMetadata) meta.get()).getArtworkBitmap();
                                    int hash = Objects.hash(npTrack.getTitle(), npTrack.getArtistText(), description);
                                    // The hash is computed on every refresh but stored only when
                                    // it changes, so an unchanged playing item leaves
                                    // lastQueueHash as it is.
                                    if (hash != this.lastQueueHash) {
                                        this.lastQueueHash = hash;
                                        String.format(Locale.getDefault(),
                                                "BT metadata: Set playing queue item: %s, %s, %s", npTrack.getTitle(), npTrack.getArtistText(),
                                                description);
                                    }
                                } else {
                                    description = null;
                                    iconBitmap = null;
                                }
                            } else {
                                title = null;
                                artist = null;
                                description = null;
                                iconBitmap = null;
                                artUri = null;
                            }
                            // Only the title, subtitle, description, icon and icon URI are filled;
                            // the media id, extras and media URI stay null.
                            MediaDescriptionCompat desc = new MediaDescriptionCompat(null, title, artist, description, iconBitmap, artUri, null, null);
                            long id = track.getId();
                            // The queue id is the entry's own id, which the duplicate check below
                            // works on.
                            result2.add(new MediaSessionCompat$QueueItem(null, desc, id));
                        }
                    }
                    queueItems = ReadOnlyList.copyOf(result2);
                } else {
                    LogKey logCtx2 = LogKeys.TAG;
                    int characteristics = ReadOnlyList.SPLITERATOR_CHARACTERISTICS;
                    queueItems = RegularReadOnlyList.EMPTY;
                }
            }

            List queueToSet;

            if (queueItems != null) {
                // Every published item is checked: a null item throws IllegalArgumentException and
                // ends the refresh before setQueue, while a repeated id is only logged and the
                // item is kept.
                Set seenIds = new HashSet<>();
                for (Object item : queueItems) {
                    MediaSessionCompat$QueueItem qItem = (MediaSessionCompat$QueueItem) item;
                    if (qItem == null) {
                        throw new IllegalArgumentException("queue shouldn't have null items");
                    }
                    long id = qItem.b;
                    Long idBox = id;
                    if (seenIds.contains(idBox)) {
                        Log.e("MediaSessionCompat", InlineHelpers.concat(id, "Found duplicate queue id: "),
                                new IllegalArgumentException("id of each queue item should be unique"));
                    }
                    seenIds.add(idBox);
                }

                queueToSet = queueItems;
            } else {
                queueToSet = null;
            }

            SessionBackend controller = session.impl;
            controller.setQueue(queueToSet);
            if (queueItems != null) {
                controller.setQueueTitle(this.context.getString(R.string.default_queue_title));
                // With the feature flag on, a published queue sets the session flags to 4 and a
                // null queue resets them to 0; with the flag off, the flags are left as they were.
                if (this.featureFlags.setsQueueFlags()) {
                    session.setFlags(4);
                    return;
                }
            } else if (this.featureFlags.setsQueueFlags()) {
                session.setFlags(0);
            }
        }
    }

    @Override
    public final void onItemMoved(int i, int i2) {
        LogKey logCtx = LogKeys.TAG;
        refreshMediaSession();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
        AppPreferences prefs = this.preferences;
        String prefKey = prefs.resolveKey("autoplay_enabled");
        boolean changed = TextUtils.equals(key, prefKey);
        if (changed) {
            loadAutoplayPreference();
            refreshMediaSession();
        }
    }
}
