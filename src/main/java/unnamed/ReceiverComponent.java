/*
 * Wires a widget receiver's dependencies in one inject call, before the receiver uses them.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;

/** Gives the widget button receiver its parts: the app's player, its options, the flags and the data requester. */
public final class ReceiverComponent {
    private final Context context;

    public ReceiverComponent(Context context) {
        this.context = context;
    }

    public void inject(PendingIntentReceiver receiver) {
        MusicPlayer player = new MusicPlayer();
        PlaybackOptions options = new PlaybackOptions();
        ExperimentFlags flags = new ExperimentFlags();
        DataRequester requester = new DataRequester(context);
        // Each inject makes one player, options, flags and requester; the providers return those
        // same instances on every call, and a second inject replaces them with new ones.
        receiver.playerProvider = () -> player;
        receiver.playbackStateProvider = () -> options;
        receiver.configProvider = () -> flags;
        receiver.dataRequester = () -> requester;
        receiver.likeController = WidgetState.current();
        receiver.loggingClient = InteractionLogger.DEFAULT;
        receiver.uiExecutor = new ItemHandler();
    }
}
