/*
 * Ignores a successful count update and hands a failure's throwable to
 * BatteryRestrictionsMonitor's logger.
 */
package unnamed;

/** Logs a failed impression count update. */
public final class ImpressionUpdateCallback implements FutureCallback {
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        BatteryRestrictionsMonitor.logIncrementImpressionCountFailure(error);
    }
}
