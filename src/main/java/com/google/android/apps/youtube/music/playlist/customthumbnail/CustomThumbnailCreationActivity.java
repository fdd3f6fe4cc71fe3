/*
 * Hosts the custom playlist thumbnail chooser and hands its UI to a CustomThumbnailPeer taken from
 * a generated component. onCreate opens a creation window, adds the tracer as a lifecycle observer
 * and calls super. It then creates the peer, forces a light night mode, applies the editor theme
 * and content view, and starts the presenter. Most lifecycle and input callbacks run inside trace
 * scopes from the ActivityTracer, and startActivity prepares each outgoing intent with
 * ComponentLookup. The created and destroyed flags decide when createPeer and peer() may be
 * called.
 */
package com.google.android.apps.youtube.music.playlist.customthumbnail;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentBuilder;
import unnamed.ActivityContextListener;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.ComponentLookup;
import unnamed.ContextUtils;
import unnamed.CustomThumbnailComponent;
import unnamed.CustomThumbnailPeer;
import unnamed.CustomThumbnailPresenter;
import unnamed.GeneratedComponent;
import unnamed.GeneratedComponentManager;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleListCompat;
import unnamed.PeerHolder;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;
import unnamed.Traces;

/** An activity for choosing a custom playlist thumbnail. */
public final class CustomThumbnailCreationActivity
        extends BaseActivity
        implements GeneratedComponentManager, PeerHolder {

    /**
     * Created on the first getLifecycle call and reused afterwards.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Also added as a lifecycle observer in onCreate, and wraps most callbacks below in trace
     * scopes.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    /**
     * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context when
     * getBaseContext() is still null.
     */
    private Context attachedContext;
    /**
     * True only between the start of onCreate and its normal end; createPeer requires it.
     */
    private boolean created;
    /**
     * Set after super.onDestroy and never reset; from then on peer() throws.
     */
    private boolean destroyed;
    /**
     * Null until createPeer runs; assigned at most once.
     */
    private CustomThumbnailPeer peer;

    public CustomThumbnailCreationActivity() {
        SystemClock.elapsedRealtime();

        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    protected final void onNightModeChanged(int newNightMode) {
        // Intentionally ignored.
    }

    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
        // Intentionally ignored.
    }

    @Override
    public final Object peer() {
        // Throws IllegalStateException instead of returning null, both before createPeer and after
        // onDestroy, even though the field still holds the peer.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return peer;
    }

    @Override
    public final GeneratedComponent createGeneratedComponent() {
        return new ActivityComponentBuilder(this);
    }

    @Override
    public final Class getPeerClass() {
        return CustomThumbnailPeer.class;
    }

    /**
     * Creates the peer once; only allowed during onCreate.
     */
    public final void createPeer() {
        // An existing peer makes this a no-op, so the component lookup happens only once.
        if (peer != null) {
            return;
        }
        if (!created) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
        }
        // A destroyed activity may still create its peer if it is finishing.
        if (destroyed && !isFinishing()) {
            throw new IllegalStateException("createPeer() called after destroyed.");
        }
        try (TraceSection wrapEarlyTracing =
                Tracer.beginSection((int) 12, "CreateComponent")) {
            // generatedComponent() is called in its own trace section before the lookup that reads
            // the peer.
            generatedComponent();
        }
        try (TraceSection wrapEarlyTracing =
                Tracer.beginSection((int) 13,
                "CreatePeer")) {
            peer = ((CustomThumbnailComponent) ComponentLookup.findComponent(
                    this, CustomThumbnailComponent.class)).getPeer();
        }
        peer.activity = this;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // During attachBaseContext the base context may not be set yet, so the context held in
        // attachedContext is checked instead.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            baseContext = attachedContext;
        }
        ContextUtils.checkConfigContext(baseContext);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void finish() {
        try (TraceScope traceScope = tracer.traceFinish()) {
            super.finish();
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Lazy creation gives every call the same registry, which onCreate relies on when it casts
        // the result to ActivityLifecycleRegistry to add the tracer.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new ActivityLifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // invalidateOptionsMenu and onPrepareOptionsMenu use a plain Traces scope instead of the
        // activity tracer.
        try (TraceScope traceScope = Traces.createScope()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent and the application context to
        // ComponentLookup.prepareIntent before starting it.
        ComponentLookup.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        ComponentLookup.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent, options);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try (TraceScope traceScope = tracer.traceActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try (TraceScope traceScope = tracer.traceAttachedToWindow()) {
            super.onAttachedToWindow();
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope traceScope = tracer.traceBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Stored before the check and super call and cleared after super returns, giving
        // applyOverrideConfiguration a context during this window.
        attachedContext = context;
        ContextUtils.checkBaseContext(context);
        super.attachBaseContext(context);
        attachedContext = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try (TraceScope traceScope = tracer.traceConfigurationChanged()) {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try (TraceScope traceScope = tracer.traceCreate()) {
            // Set before super.onCreate so that createPeer's check passes here. It is cleared at
            // the end, so a later createPeer with no peer yet throws.
            created = true;
            ((ActivityLifecycleRegistry) getLifecycle()).addObserver(tracer);
            super.onCreate(savedInstanceState);

            // The peer must exist before its fields are read below.
            createPeer();
            CustomThumbnailPeer peer = this.peer;
            CustomThumbnailCreationActivity activity = peer.creationActivity;
            // Force the light (non-night) UI mode.
            Configuration config = activity.getResources().getConfiguration();
            // Clears the night bits and sets NIGHT_NO. For example, NIGHT_YES combined with
            // TYPE_NORMAL becomes NIGHT_NO with TYPE_NORMAL, and the type bits stay intact.
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | Configuration.UI_MODE_NIGHT_NO;
            activity.getResources().updateConfiguration(
                    config, activity.getResources().getDisplayMetrics());

            // Theme and content view are applied through the peer's creationActivity reference,
            // after the configuration change.
            activity.setTheme(R.style.Custom_Thumbnail_Playlist_Editor);
            activity.setContentView(peer.contentView);

            ((CustomThumbnailPresenter) peer.presenterProvider.get()).start();

            created = false;
            // Reached only when onCreate completes without throwing, still inside the create trace
            // scope.
            tracer.finishCreate();
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceScope traceScope = tracer.traceDestroy()) {
            super.onDestroy();
            // destroyed is set only after super returns, so code running during super.onDestroy
            // can still call peer().
            destroyed = true;
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope traceScope = tracer.traceCreatePanelMenu()) {
            super.onCreatePanelMenu(featureId, menu);
        }
        // Returns true whatever super returns; the framework treats true as showing the panel
        // menu.
        return true;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        try (TraceScope traceScope = tracer.traceNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope traceScope = tracer.traceOptionsItemSelected()) {
            // Passes super's result through; the scope closes after the value is computed.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
            Configuration newConfig) {
        try (TraceScope traceScope = tracer.tracePictureInPictureModeChanged()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        try (TraceScope traceScope = Traces.createScope()) {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        try (TraceScope traceScope = tracer.traceRequestPermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected final void onRestart() {
        try (TraceScope traceScope = tracer.traceRestart()) {
            super.onRestart();
        }
    }

    @Override
    public final void onUserInteraction() {
        try (TraceScope traceScope = tracer.traceUserInteraction()) {
            super.onUserInteraction();
        }
    }

    @Override
    protected final void onPause() {
        try (TraceScope traceScope = tracer.tracePause()) {
            super.onPause();
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope traceScope = tracer.tracePostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope traceScope = tracer.tracePostResume()) {
            super.onPostResume();
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope traceScope = tracer.traceResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        try (TraceScope traceScope = tracer.traceSaveInstanceState()) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try (TraceScope traceScope = tracer.traceSupportNavigateUp()) {
            return super.onSupportNavigateUp();
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope traceScope = tracer.traceStart()) {
            super.onStart();
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope traceScope = tracer.traceStop()) {
            super.onStop();
        }
    }
}
