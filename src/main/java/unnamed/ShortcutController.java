/*
 * Refreshes launcher shortcuts after the home page loads. configureShortcuts continues only if a
 * ShortcutManager exists, the model is LOADED and its page extension has the id "FEmusic_home". It
 * then loads the current shortcuts on the background executor and passes them through
 * ShortcutsResponseMapper and then ShortcutsCleanup on the same executor; failures are logged by
 * ShortcutErrorHandler. decodeToken parses a Base64 token into a shortcuts message. The other
 * listener callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ShortcutController implements PageResponseListener {
    /**
     * Shared with ShortcutErrorHandler, which logs failures through it at severe level.
     */
    static final Logger LOG = Logger.forName("com/google/android/apps/youtube/music/browse/ShortcutController");
    public final Context context;
    public final PickerHost fragment;
    public final IconResolver iconProvider;
    public final ErrorPresenter pageHost;
    public final DownloadsStore prefs;
    public final ShortcutManager shortcutManager;
    public final Executor uiExecutor;
    private final Executor backgroundExecutor;

    @Override
    public void onResponseCleared(RendererHolder model) {
    }

    @Override
    public void onTokenChanged(String token) {
    }

    @Override
    public void onResponseStarted(RendererHolder model) {
    }

    public ShortcutController(Context context, DownloadsStore prefs, PickerHost fragment, ErrorPresenter pageHost, Executor backgroundExecutor, Executor uiExecutor) {
        this.context = context;
        // getSystemService can return null where the service is unavailable; configureShortcuts
        // returns early in that case.
        this.shortcutManager = context.getSystemService(ShortcutManager.class);
        this.iconProvider = new ShortcutIconMap();
        this.prefs = prefs;
        this.fragment = fragment;
        this.pageHost = pageHost;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }

    @Override
    public void configureShortcuts(RendererHolder model) {
        ShortcutManager shortcutManager = this.shortcutManager;
        if (shortcutManager == null) {
            return;
        }
        if (model == null) {
            return;
        }
        if (model.state != LoadState.LOADED) {
            return;
        }
        // Reads the page extension from the model; when the field is absent, the extension's
        // default value is used.
        GeneratedExtension descriptor = GeneratedMessageLite.checkIsLite(HomeExtensions.pageExtension);
        model.extensions.verifyExtension(descriptor);
        Object value = model.extensions.extensions.getField(descriptor.descriptor);
        PageEndpoint header = (PageEndpoint) (value == null ? descriptor.defaultValue : descriptor.fromFieldSetType(value));
        // Putting the constant first makes a null pageId compare false instead of throwing.
        if (!"FEmusic_home".equals(header.pageId)) {
            return;
        }
        // Captures the local non-null manager, so the background task does not read the field
        // again.
        Callable callable = () -> ShortcutApiHelper.loadShortcuts(shortcutManager);
        Executor executor = this.backgroundExecutor;
        CallableTask callable_task = new CallableTask(callable);
        long l = TraceClock.initTime;
        TraceHandle trace = Tracing.capture(false);
        TracedCallable traced_callable = new TracedCallable(trace, callable_task);
        ListenableTask task = new ListenableTask(traced_callable);
        executor.execute(task);
        // Both stages run on backgroundExecutor: the mapper gets this controller and the model,
        // then the cleanup step runs on the mapped result.
        ListenableFuture cleanup = TracedFuture.from(task).map(new ShortcutsResponseMapper(this, model), executor).then(new ShortcutsCleanup(this), executor);
        ShortcutErrorHandler error_callback = new ShortcutErrorHandler();
        Executor executor3 = Callbacks.defaultExecutor;
        NoOpFunction noop_function = NoOpFunction.INSTANCE;
        CallbackConsumer consumer = Callbacks.defaultConsumer;
        CallbackAdapter error_success = new CallbackAdapter(consumer, null, error_callback);
        TraceHandle v = Tracing.capture(false);
        TracedCallback listener = new TracedCallback(v, error_success);
        // ShortcutErrorHandler is wrapped in a traced callback and attached to the last future, so
        // a failure in any stage is logged.
        cleanup.addListener(new FutureCallbackListener(cleanup, listener), noop_function);
    }

    /**
     * Flag 0 is Base64.DEFAULT. Invalid Base64 or an unparsable message throws, and any exception
     * becomes Optional.empty(), so callers only ever see a message or empty.
     */
    public Optional decodeToken(String str) {
        try {
            ShortcutsMessage message = (ShortcutsMessage) ((ShortcutsMessageBuilder) ((ShortcutsMessageBuilder) ShortcutsMessage.DEFAULT_INSTANCE.createBuilder()).mergeFrom(Base64.decode(str, 0), ExtensionRegistryLite.getGeneratedRegistry())).build();
            return Optional.of(message);
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
