/*
 * Gives the comment box the current video id and play position from the playback service, and a
 * Controller that holds the reply target. Its event streams come from stream(), which adds each
 * subscriber to a list and removes it on disposal. The upload state and profile streams get a new
 * list on each call, while the Controller's dismiss and change streams share one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The comment box's repository: the song playing (its time for a timestamp) and the comment replied to. */
public final class ElementWrapper implements CommentRepository {
    public final Controller controller;
    private final PlaybackService playback;

    public ElementWrapper(PlaybackService playback, CommentsServer.Comment replyTarget) {
        this.playback = playback;
        controller = new Controller(replyTarget);
    }

    @Override
    public String getCurrentVideo() {
        return playback.getCurrentVideoId();
    }

    /** The time played, in seconds. */
    public long position() {
        // Integer division drops the remainder: 1999 gives 1.
        return playback.engine.position() / 1000;
    }

    @Override
    public boolean isUploadInProgress() {
        return false;
    }

    @Override
    public Observable uploadStateChanges() {
        return stream(new ArrayList<>());
    }

    static Observable stream(List<Consumer<Object>> consumers) {
        return new Observable(consumer -> {
            consumers.add(consumer);
            // Disposal removes the same consumer that subscribing added.
            return () -> consumers.remove(consumer);
        });
    }

    /** The reply target, and the box's profile and dismiss events. */
    public static final class Controller {
        private final CommentsServer.Comment replyTarget;
        private final List<Consumer<Object>> dismissals = new ArrayList<>();

        Controller(CommentsServer.Comment replyTarget) {
            this.replyTarget = replyTarget;
        }

        public CommentsServer.Comment getReplyTarget() {
            return replyTarget;
        }

        public Observable profileChanges() {
            return stream(new ArrayList<>());
        }

        public Observable dismissEvents() {
            return stream(dismissals);
        }

        public Controller getDismissState() {
            // Returns the controller itself as the dismiss state.
            return this;
        }

        public Observable changes() {
            return stream(dismissals);
        }
    }
}
