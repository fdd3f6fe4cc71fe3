/*
 * Builds the pending intents a widget attaches to its views: one opens MusicActivity, the others
 * broadcast a named action to PendingIntentReceiver, tagged with this factory's prefix. The play,
 * replay and refresh shortcuts each join ACTION_PREFIX to a suffix and go through
 * createActionIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;

/** Makes a widget's pending intents: its buttons' actions to PendingIntentReceiver, or opening the app. */
public final class PendingIntentFactory {
    private static final String ACTION_PREFIX = "com.google.android.youtube.music.pendingintent.controller_widget_";
    private final String prefix;

    public PendingIntentFactory(String prefix) {
        this.prefix = prefix;
    }

    public PendingIntent createOpenAppIntent(Context context) {
        return getPendingIntent(context, ClickAction.DEFAULT, 0);
    }

    /** Opens the app, at the action's link when it has one. */
    public PendingIntent getPendingIntent(Context context, ClickAction action, int requestCode) {
        // The action's uri goes in as data. PendingIntent matching compares data but not extras,
        // so actions with different uris get separate pending intents even under one request code.
        Intent intent = new Intent(context, MusicActivity.class).setData(action.uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT refreshes a matching pending intent in place rather than keeping its
        // old values.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(action).setClass(context, PendingIntentReceiver.class)
                .setData(Uri.parse("widget://" + prefix + "/" + action)).putExtra("widget_key", prefix);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createPlayIntent(Context context) {
        return createActionIntent(context, ACTION_PREFIX + "play");
    }

    public PendingIntent createReplayIntent(Context context) {
        return createActionIntent(context, ACTION_PREFIX + "replay");
    }

    public PendingIntent createRefreshIntent(Context context) {
        return createActionIntent(context, ACTION_PREFIX + "request_data");
    }
}
