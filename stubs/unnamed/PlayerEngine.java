package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media player engine: plays a queue of songs without sound, its position moving on the clock. */
public final class PlayerEngine {
    /** A song of the queue: its id and length. */
    public static final class Track {
        public final String id;
        public final long durationMs;

        public Track(String id, long durationMs) {
            this.id = id;
            this.durationMs = durationMs;
        }
    }

    public final List<Track> queue = new ArrayList<>();
    public final List<Runnable> listeners = new ArrayList<>();
    public int index = -1;
    private boolean playing;
    private long positionMs;
    private long startedAt;
    /** Whether the rest of the queue plays in a shuffled order, and the order it had before. */
    public boolean shuffle;
    private final List<Track> unshuffled = new ArrayList<>();
    /** Repeat: 0 off, 1 the whole queue, 2 the song. */
    public int repeat;
    /** How fast the position moves: 1 is normal speed. */
    public float speed = 1f;

    /** Shuffles the songs after the current one, or puts them back in their order. */
    public void setShuffle(boolean on) {
        Track track = current();
        if (on && !shuffle) {
            unshuffled.clear();
            unshuffled.addAll(queue);
            if (index + 1 < queue.size()) java.util.Collections.shuffle(queue.subList(index + 1, queue.size()));
        } else if (!on && shuffle && unshuffled.size() == queue.size()) {
            queue.clear();
            queue.addAll(unshuffled);
            index = queue.indexOf(track);
        }
        shuffle = on;
        changed();
    }

    /** Takes the song off the queue; the song playing, taken off, gives way to the next, or the player stops. */
    public void remove(int i) {
        Track track = queue.remove(i);
        unshuffled.remove(track);
        if (i < index) {
            index--;
        } else if (i == index) {
            positionMs = 0;
            if (queue.isEmpty()) {
                stop();
                return;
            }
            if (index < queue.size()) {
                play();
                return;
            }
            index = queue.size() - 1;
            playing = false;
        }
        changed();
    }

    public void setRepeat(int mode) {
        repeat = mode;
        changed();
    }

    public void setSpeed(float rate) {
        update();
        speed = rate;
        changed();
    }

    /** Loads the queue and starts at the index. */
    public void load(List<Track> tracks, int start) {
        queue.clear();
        queue.addAll(tracks);
        index = start;
        positionMs = 0;
        // With shuffle on, a new queue plays its songs after the first in a shuffled order too.
        unshuffled.clear();
        unshuffled.addAll(tracks);
        if (shuffle && start + 1 < queue.size()) java.util.Collections.shuffle(queue.subList(start + 1, queue.size()));
        play();
    }

    public Track current() {
        return index >= 0 && index < queue.size() ? queue.get(index) : null;
    }

    public boolean isPlaying() {
        update();
        return playing;
    }

    /** The position in the current song, moved on by the time played; at its end the next song starts. */
    public long position() {
        update();
        return positionMs;
    }

    private void update() {
        Track track = current();
        if (!playing || track == null) return;
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - startedAt) * speed);
        startedAt = now;
        while (positionMs >= track.durationMs) {
            positionMs -= track.durationMs;
            if (repeat == 2) continue;
            if (index + 1 >= queue.size() && repeat == 1) index = -1;
            if (index + 1 >= queue.size()) {
                positionMs = track.durationMs;
                playing = false;
                return;
            }
            index++;
            track = queue.get(index);
        }
    }

    public void play() {
        if (current() == null) return;
        update();
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        changed();
    }

    public void pause() {
        update();
        playing = false;
        changed();
    }

    public void seekTo(long ms) {
        update();
        Track track = current();
        if (track == null) return;
        positionMs = Math.max(0, Math.min(ms, track.durationMs));
        changed();
    }

    public boolean hasNext() {
        return index + 1 < queue.size();
    }

    public void next() {
        if (!hasNext()) return;
        index++;
        positionMs = 0;
        play();
    }

    /** Back to the song's start; the song before when already near its start. */
    public void previous() {
        if (position() < 3000 && index > 0) index--;
        positionMs = 0;
        play();
    }

    /** Stops and empties the queue. */
    public void stop() {
        playing = false;
        queue.clear();
        index = -1;
        positionMs = 0;
        changed();
    }

    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable trackEnd = this::changed;

    /** Tells the listeners, and again when the song playing now ends. */
    private void changed() {
        handler.removeCallbacks(trackEnd);
        Track track = current();
        if (playing && track != null) handler.postDelayed(trackEnd, Math.max(1, track.durationMs - position()));
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
