package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Traces an activity's callbacks, each in a section named after the activity and the callback. */
public final class ActivityTracer {
    private final String name;
    /** Whether onCreate has run to its end. */
    public boolean created;

    public ActivityTracer(Activity activity, Object owner) {
        this.name = activity.getClass().getSimpleName();
    }

    private TraceSpan span(String callback) {
        return new TraceSection(name + "." + callback);
    }

    public void onCreateFinished() {
        created = true;
    }

    public TraceSpan traceFinish() { return span("finish"); }
    public TraceSpan traceOnActivityResult() { return span("onActivityResult"); }
    public TraceSpan traceOnAttachedToWindow() { return span("onAttachedToWindow"); }
    public TraceSpan traceOnBackPressed() { return span("onBackPressed"); }
    public TraceSpan traceOnConfigurationChanged() { return span("onConfigurationChanged"); }
    public TraceSpan traceOnCreate() { return span("onCreate"); }
    public TraceSpan traceOnCreatePanelMenu() { return span("onCreatePanelMenu"); }
    public TraceSpan traceOnDestroy() { return span("onDestroy"); }
    public TraceSpan traceOnNewIntent(Intent intent) { return span("onNewIntent"); }
    public TraceSpan traceOnOptionsItemSelected() { return span("onOptionsItemSelected"); }
    public TraceSpan traceOnPause() { return span("onPause"); }
    public TraceSpan traceOnPictureInPictureModeChanged() { return span("onPictureInPictureModeChanged"); }
    public TraceSpan traceOnPostCreate() { return span("onPostCreate"); }
    public TraceSpan traceOnPostResume() { return span("onPostResume"); }
    public TraceSpan traceOnRequestPermissionsResult() { return span("onRequestPermissionsResult"); }
    public TraceSpan traceOnRestart() { return span("onRestart"); }
    public TraceSpan traceOnResume() { return span("onResume"); }
    public TraceSpan traceOnSaveInstanceState() { return span("onSaveInstanceState"); }
    public TraceSpan traceOnStart() { return span("onStart"); }
    public TraceSpan traceOnStop() { return span("onStop"); }
    public TraceSpan traceOnSupportNavigateUp() { return span("onSupportNavigateUp"); }
    public TraceSpan traceOnUserInteraction() { return span("onUserInteraction"); }
}
