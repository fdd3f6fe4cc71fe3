package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import java.util.List;

/** Stand-in for the support library's MediaSessionCompat implementation, under the name its callers use: keeps the session's state and queue, on the framework's MediaSession. */
public final class SessionBackend {
    public final MediaSession session;
    private PlaybackState playbackState;
    private List queue;
    private CharSequence queueTitle;

    public SessionBackend(Context context, String tag) {
        session = new MediaSession(context, tag);
    }

    public MediaSession.Token getSessionToken() {
        return session.getSessionToken();
    }

    public void setPlaybackState(PlaybackState state) {
        playbackState = state;
        session.setPlaybackState(state);
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    /** The queue (support-library queue items), or null when none is published. */
    public void setQueue(List queue) {
        this.queue = queue;
    }

    public List getQueue() {
        return queue;
    }

    public void setQueueTitle(CharSequence title) {
        queueTitle = title;
        session.setQueueTitle(title);
    }

    public CharSequence getQueueTitle() {
        return queueTitle;
    }

    public void release() {
        session.release();
    }
}
