/*
 * Builds and manages the ongoing foreground notification of the music browser service, titled
 * after the client app that is currently connected. buildNotification creates a notification on
 * the external device channel that alerts only once, with a title from getDisplayName, a content
 * intent from the injected provider and a restoring status text. startForegroundSafely posts it
 * through the service's startForeground and logs the error instead of throwing when the platform
 * refuses. stopForegroundAndCancel removes it under the same notification id and stops the service
 * unless the keep-alive checker reports activity.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.youtube.music.mediabrowser.MusicBrowserService;

public final class MediaBrowserNotificationController {
    private static final ClassLogger LOGGER = ClassLogger.forClass("com/google/android/apps/youtube/music/mediabrowser/MediaBrowserNotificationController");
    public final Context context;
    private final ConnectedClientController clientProvider;
    private final KeepAliveChecker keepAliveChecker;
    private final InstanceProvider contentIntentProvider;
    private final int smallIconRes;
    public final MediaBrowserFlags clientStateProvider;

    public MediaBrowserNotificationController(Context context, ConnectedClientController clientProvider, KeepAliveChecker keepAliveChecker, InstanceProvider contentIntentProvider, int smallIconRes, MediaBrowserFlags clientStateProvider) {
        this.context = context;
        this.clientProvider = clientProvider;
        this.keepAliveChecker = keepAliveChecker;
        this.contentIntentProvider = contentIntentProvider;
        this.smallIconRes = smallIconRes;
        this.clientStateProvider = clientStateProvider;
    }

    public final Notification buildNotification() {
        Context ctx = this.context;
        NotificationBuilder builder = new NotificationBuilder(ctx, "ExternalDeviceNotifications");
        builder.showWhen = false;
        builder.setOngoing(true);
        builder.priority = -2;
        int icon = this.smallIconRes;
        builder.setSmallIcon(icon);
        builder.setOnlyAlertOnce(true);
        builder.groupKey = "ExternalDeviceNotificationsGroup";
        builder.channelId = "ExternalDeviceNotifications";
        String displayName = getDisplayName();
        builder.setContentTitle(displayName);
        InstanceProvider intentProvider = this.contentIntentProvider;
        // The provider is asked on every build, so each notification gets whatever PendingIntent
        // it supplies at that moment.
        PendingIntent pendingIntent = (PendingIntent) intentProvider.get();
        builder.contentIntent = pendingIntent;
        String displayName2 = getDisplayName();
        builder.setContentTitle(displayName2);
        String statusMessage = ctx.getString(R.string.mbs_notification_status_restoring);
        builder.setContentText(statusMessage);
        return builder.build();
    }

    /**
     * Turns the connected client's package name into an app label through PackageManager. It
     * returns the generic connected string when the package name is empty, when the package cannot
     * be resolved or when the label is empty; otherwise it returns the connected-to string
     * formatted with the label.
     */
    final String getDisplayName() {
        ConnectedClientController clientController = this.clientProvider;
        String packageName = clientController.getConnectedClient().packageName;
        String appName;
        boolean isEmpty = packageName.isEmpty();
        Context ctx = this.context;
        if (isEmpty) {
            appName = "";
        } else {
            try {
                PackageManager pm = ctx.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 128);
                appName = (String) pm.getApplicationLabel(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                ClassLogger logger = ConnectedClientController.LOGGER;
                LogApi logInfo = (LogApi) logger.atWarning().with(LogKeys.TAG, "ConnectedClientCtlr");
                LogApi logErr = (LogApi) logInfo.withCause(e);
                String logClass = "com/google/android/apps/youtube/music/mediabrowser/ConnectedClientController";
                String logMethod = "getDisplayName";
                String logFile = "ConnectedClientController.java";
                int logLine = 158;
                ((LogApi) logErr.withInjectedLogSite(logClass, logMethod, logLine, logFile)).log("Could not find the display name for the following package: %s", packageName);
                appName = "";
            }
        }
        // For example, a label such as "Car Audio" becomes the single format argument of the
        // connected-to string.
        boolean isBlankName = TextChecks.isNullOrEmpty(appName);
        if (isBlankName) {
            int genericResId = R.string.mbs_notification_connected;
            return ctx.getString(genericResId);
        } else {
            Object[] args = new Object[]{appName};
            int resId = R.string.mbs_notification_connected_to;
            return ctx.getString(resId, args);
        }
    }

    /**
     * Posts the notification under id 16, the same id that stopForegroundAndCancel cancels. A
     * ForegroundServiceStartNotAllowedException is caught and logged as a warning, so callers
     * never see it.
     */
    public final void startForegroundSafely(MusicBrowserService svc) {
        LogKey logCtx = LogKeys.TAG;

        try {
            int notifId = 16;
            Notification notification = buildNotification();
            svc.startForeground(notifId, notification);
        } catch (ForegroundServiceStartNotAllowedException e) {
            LogHelper.logWithSite(LOGGER.atWarning().with(LogKeys.TAG, "MediaBrowserNotifCtlr"),
                    "Failed to start MBS in foreground due to Android S+ restrictions",
                    "com/google/android/apps/youtube/music/mediabrowser/MediaBrowserNotificationController",
                    "startForegroundWithCrashFix", 'w', "MediaBrowserNotificationController.java", e);
        }
    }

    public final void stopForegroundAndCancel(MusicBrowserService svc) {
        LogKey logCtx = LogKeys.TAG;
        boolean removeNotification = true;
        // Passing true drops the notification along with the foreground state, and the cancel
        // below also clears id 16 through NotificationManager.
        svc.stopForeground(removeNotification);
        Context ctx = this.context;
        // getSystemService can return null, which is why the cancel is guarded.
        Object systemService = ctx.getSystemService("notification");
        NotificationManager nm = (NotificationManager) systemService;
        if (nm != null) {
            int notifId = 16;
            nm.cancel(notifId);
        }
        KeepAliveChecker keepAlive = this.keepAliveChecker;
        // The service stops itself only when the keep-alive checker reports it inactive; otherwise
        // it keeps running without a foreground notification.
        boolean alive = keepAlive.isActive();
        if (!alive) {
            svc.stopSelf();
        }
    }
}
