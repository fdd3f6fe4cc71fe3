/*
 * Activity that shows one of four web pages in an AuthWebView, chosen by the integer "destination"
 * extra, with a matching title and an up arrow that closes it. Its state lives in a WebViewHost
 * peer. ensurePeer builds the peer only while onCreate runs, and peer() refuses to return it
 * before that or after onDestroy. Almost every lifecycle callback calls the superclass inside a
 * trace span, which is closed whether the call returns or throws. onStart and onStop resume and
 * pause the web view, and onDestroy destroys it and clears all cookies.
 */
package com.google.android.apps.youtube.music.browser;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import unnamed.AccountInfo;
import unnamed.ActionBarHandle;
import unnamed.ActivityComponentSupplier;
import unnamed.ActivityLifecycle;
import unnamed.ActivityTracer;
import unnamed.AuthWebView;
import unnamed.BrowserActivityBase;
import unnamed.BrowserContextListener;
import unnamed.BrowserKeyListener;
import unnamed.BrowserLongClickListener;
import unnamed.BrowserPeerEntryPoint;
import unnamed.ComponentOwner;
import unnamed.ComponentSupplier;
import unnamed.ContextHooks;
import unnamed.HeaderWebViewClient;
import unnamed.HistoryHelper;
import unnamed.LifecycleRegistryBase;
import unnamed.LocaleListHolder;
import unnamed.Logs;
import unnamed.PeerComponents;
import unnamed.PeerHolder;
import unnamed.TokenAccessException;
import unnamed.TokenFetchException;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;
import unnamed.TracedLifecycleRegistry;
import unnamed.Traces;
import unnamed.WebViewHost;

public final class BrowserActivity extends BrowserActivityBase implements PeerHolder, ComponentOwner {
  /**
   * Created once by ensurePeer and kept for the life of the activity. Its owner field points back
   * to this activity.
   */
  private WebViewHost peer;
  private final ActivityTracer tracingDelegate = new ActivityTracer(this, this);
  /**
   * Set at the end of onDestroy. Once it is true, peer() throws, and ensurePeer throws unless the
   * activity is finishing.
   */
  private boolean destroyed;
  /**
   * True only while onCreate runs. ensurePeer refuses to build the peer outside that window.
   */
  private boolean inOnCreate;
  private LifecycleRegistryBase lifecycleRegistry;
  /**
   * Non-null only during attachBaseContext, so that applyOverrideConfiguration has a context
   * before the base context is set.
   */
  private Context attachedContext;

  public BrowserActivity() {
    SystemClock.elapsedRealtime();
    addOnContextAvailableListener(new BrowserContextListener(this));
  }

  private WebViewHost getPeer() {
    // Throws if the peer is missing and this runs outside onCreate. Since onCreate always builds
    // the peer, later callbacks get the stored one.
    ensurePeer();
    return peer;
  }

  @Override
  public final ComponentSupplier generatedComponent2() {
    return new ActivityComponentSupplier(this);
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context context = getBaseContext();
    // If this is called from within attachBaseContext, the superclass has not stored the base
    // context yet and getBaseContext returns null, so the context being attached is used instead.
    if (context == null) {
      context = attachedContext;
    }
    ContextHooks.onApplyOverride(context);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    attachedContext = baseContext;
    ContextHooks.onAttach(baseContext);
    super.attachBaseContext(baseContext);
    // Cleared once the superclass has stored the context, because getBaseContext covers every
    // later call.
    attachedContext = null;
  }

  public final void ensurePeer() {
    // Repeat calls return at once, which is what lets getPeer be called from any callback after
    // onCreate.
    if (peer != null) {
      return;
    }
    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    // After onDestroy, building the peer is still allowed while the activity is finishing.
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    // The component is created first and the peer is then looked up through it. Each trace section
    // is closed on both paths. If closing fails while an exception is in flight, the close failure
    // is added as suppressed so that the original exception is the one thrown.
    TraceSection componentTrace = Tracer.beginSection(7, "CreateComponent");
    try {
      generatedComponent();
    } catch (Throwable throwable) {
      try {
        componentTrace.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    componentTrace.close();
    TraceSection peerTrace = Tracer.beginSection(8, "CreatePeer");
    try {
      peer = ((BrowserPeerEntryPoint) PeerComponents.entryPoint(this, BrowserPeerEntryPoint.class)).browserPeer();
    } catch (Throwable throwable) {
      try {
        peerTrace.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    peerTrace.close();
    // The back link lets onOptionsItemSelected reach the superclass menu handling through
    // peer.owner.
    peer.owner = this;
  }

  @Override
  public final void finish() {
    TraceScope span = tracingDelegate.traceFinish();
    try {
      super.finish();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  @Override
  public final ActivityLifecycle getLifecycle() {
    // Built on first use and then reused. onCreate casts the result to TracedLifecycleRegistry,
    // which holds because this is the only place the field is set.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final Class getPeerClass() {
    return WebViewHost.class;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Unlike most overrides, this span comes from Traces.createScope rather than from the activity
    // tracer. onPrepareOptionsMenu does the same.
    TraceScope span = Traces.createScope();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope span = tracingDelegate.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final void onAttachedToWindow() {
    TraceScope span = tracingDelegate.traceAttachedToWindow();
    try {
      super.onAttachedToWindow();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final void onBackPressed() {
    TraceScope span = tracingDelegate.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final void onConfigurationChanged(Configuration newConfig) {
    TraceScope span = tracingDelegate.traceConfigurationChanged();
    try {
      super.onConfigurationChanged(newConfig);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    ActivityTracer tracingDelegate = this.tracingDelegate;
    // This span covers the whole of onCreate and is closed at its end, after finishCreate, or when
    // anything inside throws.
    TraceScope span = tracingDelegate.traceCreate();

    try {
      // Set before super.onCreate so that the peer can be built during that call or right after it
      // through getPeer.
      inOnCreate = true;
      ((TracedLifecycleRegistry) getLifecycle()).addTracer(tracingDelegate);
      super.onCreate(savedInstanceState);

      // The peer is built here for every destination, an unknown one included, so later callbacks
      // find it.
      WebViewHost peer = getPeer();
      BrowserActivity activity = peer.activity;
      // The window fills the screen in both directions.
      activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      final AccountInfo account = peer.accountProvider.getAccount();
      // A missing extra reads as -1, which falls to the default case.
      int destination = activity.getIntent().getIntExtra("destination", -1);
      // An unknown destination finishes the activity without building the page.
      setup: {
        switch (destination) {
          case 1:
            peer.helpUrl = "https://music.example/history/watch";
            activity.setTitle(R.string.pref_watch_history_management);
            break;
          case 2:
            peer.helpUrl = "https://music.example/history/search";
            activity.setTitle(R.string.pref_search_history_management);
            HistoryHelper historyHelper = peer.historyHelper;
            // Case 2 also refreshes search history on peer.executor rather than inside onCreate.
            // The helper is read into a local first, so the task never reads the peer.
            peer.executor.execute(() -> {
              historyHelper.refresh();
            });
            break;
          case 3:
            peer.helpUrl = "https://music.example/signin?feature=masthead_switcher&authuser=0&skip_identity_prompt=True&action_handle_signin=true&next=%2Faccount_privacy%3F";
            // The pageid parameter is appended only when the account has one. It belongs to the
            // encoded next target, which already ends in an encoded "?".
            if (account.hasPageId()) {
              // %3D is an encoded "=". With a page id of 42, the next target ends in "?pageid=42"
              // once decoded.
              peer.helpUrl = peer.helpUrl + "pageid%3D" + account.getPageId();
            }
            activity.setTitle(R.string.pref_account_privacy_management);
            break;
          case 4:
            peer.helpUrl = "https://music.example/support/answer/6313542";
            activity.setTitle(R.string.pref_library_management);
            break;
          default:
            // Leaving the labelled block skips all view setup, so no web view is created on this
            // path. inOnCreate is still reset below.
            peer.activity.finish();
            break setup;
        }

        ViewGroup root =
            (ViewGroup) activity.getLayoutInflater().inflate(R.layout.browser_activity, null);
        LoadingFrameLayout loadingFrame = root.findViewById(R.id.loading_frame_layout);
        // getClass() throws NullPointerException right here if the layout lacks the view, rather
        // than later at first use.
        loadingFrame.getClass();
        peer.loadingFrame = loadingFrame;
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.getClass();
        activity.setSupportActionBar(toolbar);
        ActionBarHandle actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
          actionBar.setDisplayHomeAsUpEnabled(true);
          actionBar.setDisplayShowTitleEnabled(true);
          // The action bar is painted with the window's status bar color.
          actionBar.setBackgroundDrawable(new ColorDrawable(activity.getWindow().getStatusBarColor()));
        }

        peer.webView = new AuthWebView(activity, peer.settings);
        peer.loadingFrame.addView(peer.webView);
        try {
          // If fetching the token fails, the error is logged and the page still loads without a
          // token being set.
          peer.webView.authToken = peer.tokenProvider.getToken(account);
        } catch (TokenFetchException | TokenAccessException | RemoteException e) {
          Logs.logWithCause(WebViewHost.logger.atSevere(), "Error getting account", "com/google/android/apps/youtube/music/browser/BrowserActivityPeer", "onCreate", '\u00a8', "BrowserActivityPeer.java", e);
        }

        peer.webView.setWebViewClient(new HeaderWebViewClient(peer));
        peer.webView.setOnKeyListener(new BrowserKeyListener(peer));
        peer.webView.setOnLongClickListener(new BrowserLongClickListener());
        peer.startLoading();
        peer.activity.setContentView(root);
      }
      // Reached on both the normal path and the unknown-destination path.
      inOnCreate = false;
      // Skipped if anything above throws, though the span is still closed.
      this.tracingDelegate.finishCreate();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope span = tracingDelegate.traceCreatePanelMenu();
    try {
      super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
    return true;
  }

  public final void onDestroy() {
    TraceScope span = tracingDelegate.traceDestroy();
    try {
      super.onDestroy();
      // Runs after super.onDestroy. webView is null when onCreate took the unknown-destination
      // path, so cookies are removed only when there was a web view.
      AuthWebView webview = getPeer().webView;
      if (webview != null) {
        webview.destroy();
        CookieManager.getInstance().removeAllCookie();
      }
      // Set after the cleanup. From here on, peer() throws.
      destroyed = true;
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onLocalesChanged(LocaleListHolder list) {}

  protected final void onNewIntent(Intent intent) {
    // The new intent is passed to the tracer only. The destination is read just in onCreate, so a
    // new intent does not change the page.
    TraceScope span = tracingDelegate.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onNightModeChanged(int mode) {}

  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope span = tracingDelegate.traceOptionsItemSelected();
    boolean handled;

    try {
      WebViewHost peer = getPeer();
      // The home id comes from the up arrow enabled in onCreate, and it closes the page. Other
      // items get the default handling through the owner.
      if (item.getItemId() == android.R.id.home) {
        peer.activity.finish();
        handled = true;
      } else {
        handled = peer.owner.superOnOptionsItemSelected(item);
      }
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
    return handled;
  }

  protected final void onPause() {
    TraceScope span = tracingDelegate.tracePause();
    try {
      super.onPause();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final void onPictureInPictureModeChanged(
      boolean isInPictureInPictureMode, Configuration newConfig) {
    TraceScope span = tracingDelegate.tracePictureInPictureModeChanged();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope span = tracingDelegate.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onPostResume() {
    TraceScope span = tracingDelegate.tracePostResume();

    try {
      super.onPostResume();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final boolean onPrepareOptionsMenu(Menu menu) {
    TraceScope span = Traces.createScope();
    boolean prepared;

    try {
      prepared = super.onPrepareOptionsMenu(menu);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
    return prepared;
  }

  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope span = tracingDelegate.traceRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onRestart() {
    TraceScope span = tracingDelegate.traceRestart();
    try {
      super.onRestart();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onResume() {
    TraceScope span = tracingDelegate.traceResume();
    try {
      super.onResume();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope span = tracingDelegate.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onStart() {
    TraceScope span = tracingDelegate.traceStart();

    try {
      super.onStart();
      WebViewHost peer = getPeer();
      AuthWebView webView = peer.webView;
      // webView is null when onCreate took the unknown-destination path.
      if (webView != null) {
        webView.onResume();
      }
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  protected final void onStop() {
    TraceScope span = tracingDelegate.traceStop();

    try {
      super.onStop();
      WebViewHost peer = getPeer();
      AuthWebView webView = peer.webView;
      if (webView != null) {
        // The web view is paused on stop and resumed on start, so it follows the activity's
        // visibility rather than its focus.
        webView.onPause();
      }
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  public final boolean onSupportNavigateUp() {
    TraceScope span = tracingDelegate.traceSupportNavigateUp();
    boolean navigated;

    try {
      navigated = super.onSupportNavigateUp();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
    return navigated;
  }

  public final void onUserInteraction() {
    TraceScope span = tracingDelegate.traceUserInteraction();
    try {
      super.onUserInteraction();
    } catch (Throwable throwable) {
      try {
        span.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }

    span.close();
  }

  @Override
  public final Object peer() {
    if (peer == null) {
      // Unlike getPeer, this never builds the peer. It only returns one that exists and has not
      // been destroyed.
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  public final void startActivity(Intent intent) {
    PeerComponents.attachToIntent(intent, getApplicationContext());
    super.startActivity(intent);
  }

  public final void startActivity(Intent intent, Bundle options) {
    PeerComponents.attachToIntent(intent, getApplicationContext());
    super.startActivity(intent, options);
  }

  // Lets the peer fall back to the default menu handling of its owner.
  private boolean superOnOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }
}
