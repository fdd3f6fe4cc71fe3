/*
 * Warns the user about battery restrictions with a snackbar whose action opens this app's system
 * details page, and can also record that the warning was shown. showWarning builds the settings
 * intent and wraps it in a BatteryRestrictionClickListener, which reads this monitor's context
 * when clicked. It then shows the snackbar through the manager from the snackbar provider. For a
 * non-negative type it updates an impression store on the background executor. The two static
 * helpers log failures of clearing or updating the impression count, tagged with the matching
 * method name.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class BatteryRestrictionsMonitor {
    public static final bioo logger = bioo.h("com/google/android/apps/youtube/music/settings/battery/BatteryRestrictionsMonitor");
    public final Context context;
    public final Executor mainExecutor;
    public final cicl impressionStoreProvider;
    public final Executor backgroundExecutor;
    private final cicl snackbarQueueProvider;

    public BatteryRestrictionsMonitor(Context context, cicl snackbarQueueProvider, cicl impressionStoreProvider, Executor mainExecutor, Executor backgroundExecutor) {
        this.context = context;
        this.snackbarQueueProvider = snackbarQueueProvider;
        this.impressionStoreProvider = impressionStoreProvider;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * Logs with the "BatteryRestrictions" tag and the method name clearImpressionCount, passing
     * the throwable as the cause.
     */
    static void logClearImpressionCountFailure(Throwable e) {
        LogUtils.logThrowable(logger.c().h(bipy.a, "BatteryRestrictions"), "Failed to clear impression count.",
                "com/google/android/apps/youtube/music/settings/battery/BatteryRestrictionsMonitor",
                "clearImpressionCount", '\u009f', "BatteryRestrictionsMonitor.java", e);
    }

    /**
     * Same as the clear helper, but with the method name incrementImpressionCount and its own
     * message.
     */
    static void logIncrementImpressionCountFailure(Throwable e) {
        LogUtils.logThrowable(logger.c().h(bipy.a, "BatteryRestrictions"), "Failed to update impression count.",
                "com/google/android/apps/youtube/music/settings/battery/BatteryRestrictionsMonitor",
                "incrementImpressionCount", '\u0091', "BatteryRestrictionsMonitor.java", e);
    }

    public final void showWarning(int backendVeType) {
        cicl snackbarQueueProvider = this.snackbarQueueProvider;

        SnackbarManager snackbarManager = (SnackbarManager) snackbarQueueProvider.gG();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). It is needed for startActivity
        // on a Context that is not an Activity.
        intent.setFlags(268435456);
        Context context = this.context;
        // The data URI is "package:" followed by this app's package name, which points the details
        // screen at this app.
        intent.setData(Uri.parse("package:".concat(String.valueOf(context.getPackageName()))));
        // Opens the app's settings page scrolled to its battery entry.
        Bundle b1 = new Bundle();
        b1.putString(":settings:fragment_args_key", "battery");
        intent.putExtra(":settings:show_fragment_args", b1);

        // The builder comes from a second gG() call on the provider. The finished message is shown
        // through the manager read at the top of the method.
        SnackbarBuilder errorState = ((SnackbarManager) snackbarQueueProvider.gG()).newSnackbar();

        String text = context.getString(R.string.battery_restriction_warning);

        ((PlayerTopLeftOverlayPresenter) errorState).setText(text);
        // The action label and the click listener are attached before build(). The listener gets
        // the intent prepared above.
        errorState.setAction(
                context.getString(R.string.battery_restriction_action),
                new BatteryRestrictionClickListener(this, intent));

        snackbarManager.show(errorState.build());

        // Any negative value shows the warning without touching the impression store. Zero counts
        // as a real type and is recorded.
        if (backendVeType >= 0) {
            cicl impressionStoreProvider = this.impressionStoreProvider;

            // The update runs on the background executor. ImpressionCountUpdater receives the
            // type, and ImpressionUpdateCallback receives the outcome of the returned future.
            FutureUtil.addCallback(((ImpressionStore) impressionStoreProvider.gG()).update(new ImpressionCountUpdater(backendVeType), this.backgroundExecutor), new ImpressionUpdateCallback());
        }
    }

}
