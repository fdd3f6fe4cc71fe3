/*
 * Setters here return nothing, where NotificationCompat.Builder's setters return the builder for
 * chaining.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the support library's NotificationCompat.Builder, under the name its callers use, on the framework's Notification.Builder. */
public final class NotificationBuilder {
    private final Notification.Builder builder;
    public boolean showWhen = true;
    public int priority;
    public String groupKey;
    public String channelId;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
        this.channelId = channelId;
    }

    public void setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void setContentText(CharSequence text) {
        builder.setContentText(text);
    }

    public void setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
    }

    public void setOngoing(boolean ongoing) {
        builder.setOngoing(ongoing);
    }

    public void setOnlyAlertOnce(boolean onlyAlertOnce) {
        builder.setOnlyAlertOnce(onlyAlertOnce);
    }

    public Notification build() {
        return builder.setShowWhen(showWhen).setPriority(priority).setGroup(groupKey).setChannelId(channelId).setContentIntent(contentIntent).build();
    }
}
