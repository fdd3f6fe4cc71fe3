package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Brings the player's events to the controls overlay: its status as it changes, whether a song
 * plays that it can seek in, whether there is a next song, and its progress twice a second while
 * it plays.
 */
public final class PlaybackEventHelper implements Runnable {
    private final PlayerControlsOverlay overlay;
    private final PlayerEngine engine;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackStatus status = PlaybackStatus.NEW;
    private String trackId;
    private boolean hasNext;

    private PlaybackEventHelper(PlayerControlsOverlay overlay, PlaybackService service) {
        this.overlay = overlay;
        this.engine = service.engine;
        overlay.playbackController = service;
        overlay.setOverlayListener(service);
    }

    /** Joins the overlay to the player: it shows the player's events and steers it. */
    public static void bind(PlayerControlsOverlay overlay, PlaybackService service) {
        PlaybackEventHelper helper = new PlaybackEventHelper(overlay, service);
        service.engine.listeners.add(helper);
        helper.run();
    }

    /** The controls show the same for a song's audio and a video. */
    public static void onMediaType(MediaType type) {
    }

    public static void onProgress(PlayerControlsOverlay overlay, long positionMs, long bufferedMs, long totalMs, long liveMs) {
        overlay.updateProgress(positionMs, bufferedMs, totalMs, liveMs);
    }

    @Override
    public void run() {
        handler.removeCallbacks(this);
        PlayerEngine.Track track = engine.current();
        String last = trackId;
        trackId = track == null ? null : track.id;
        if (track == null && last != null) overlay.onPlaybackStopped();
        if (track != null && !track.id.equals(last)) overlay.clearState();
        if (!java.util.Objects.equals(last, trackId)) overlay.setSeekEnabled(track != null);
        long position = engine.position();
        PlaybackStatus now = track == null ? PlaybackStatus.NEW : engine.isPlaying() ? PlaybackStatus.PLAYING
                : position >= track.durationMs ? PlaybackStatus.ENDED : PlaybackStatus.PAUSED;
        if (now != status) {
            status = now;
            overlay.onPlaybackInfoChanged(new PlaybackInfo(now, false));
        }
        if (engine.hasNext() != hasNext) {
            hasNext = engine.hasNext();
            overlay.setSeekable(hasNext);
        }
        if (track != null) overlay.onProgressChanged(position, track.durationMs, track.durationMs, 0);
        if (now == PlaybackStatus.PLAYING) handler.postDelayed(this, 500);
    }
}
