package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the tracing library's activity tracer: a trace scope around each callback of the activity. */
public final class ActivityTracer {
    private final Activity activity;

    public ActivityTracer(Activity activity, Object owner) {
        this.activity = activity;
    }

    private TraceScope scope(String callback) {
        return new TraceScope(activity.getClass().getSimpleName() + "." + callback);
    }

    public TraceScope traceFinish() {
        return scope("onFinish");
    }

    public TraceScope traceActivityResult() {
        return scope("onActivityResult");
    }

    public TraceScope traceAttachedToWindow() {
        return scope("onAttachedToWindow");
    }

    public TraceScope traceBackPressed() {
        return scope("onBackPressed");
    }

    public TraceScope traceConfigurationChanged() {
        return scope("onConfigurationChanged");
    }

    public TraceScope traceCreate() {
        return scope("onCreate");
    }

    public TraceScope traceDestroy() {
        return scope("onDestroy");
    }

    public TraceScope traceCreatePanelMenu() {
        return scope("onCreatePanelMenu");
    }

    public TraceScope traceOptionsItemSelected() {
        return scope("onOptionsItemSelected");
    }

    public TraceScope tracePictureInPictureModeChanged() {
        return scope("onPictureInPictureModeChanged");
    }

    public TraceScope traceRequestPermissionsResult() {
        return scope("onRequestPermissionsResult");
    }

    public TraceScope traceRestart() {
        return scope("onRestart");
    }

    public TraceScope traceUserInteraction() {
        return scope("onUserInteraction");
    }

    public TraceScope tracePause() {
        return scope("onPause");
    }

    public TraceScope tracePostCreate() {
        return scope("onPostCreate");
    }

    public TraceScope tracePostResume() {
        return scope("onPostResume");
    }

    public TraceScope traceResume() {
        return scope("onResume");
    }

    public TraceScope traceSaveInstanceState() {
        return scope("onSaveInstanceState");
    }

    public TraceScope traceSupportNavigateUp() {
        return scope("onSupportNavigateUp");
    }

    public TraceScope traceStart() {
        return scope("onStart");
    }

    public TraceScope traceStop() {
        return scope("onStop");
    }

    public TraceScope traceNewIntent(Intent intent) {
        return scope("onNewIntent");
    }

    public void finishCreate() {
    }
}
