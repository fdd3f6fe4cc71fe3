/*
 * Handles the widget's pending-intent broadcasts. Dependencies are injected on the first receive,
 * a data request goes to the data requester, and other actions become player or like/dislike
 * commands. Each recognised command is logged twice: as a generic click on a visual element
 * through the interaction logger, and as a LogEvent sent to the context's client logger. When the
 * START_PAUSED experiment flag is on, the command is handed to a PausedStartCallback through an
 * observation of the experiment flags that is given uiExecutor; otherwise it runs at once.
 */
package com.google.android.apps.youtube.music.player.widget.base;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.FallbackVisualElement;
import unnamed.InteractionLogger;
import unnamed.VisualElements;
import unnamed.MusicPlayer;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.IdFormatter;
import unnamed.Tracer;
import unnamed.Tracers;
import unnamed.ComponentLocator;
import unnamed.ClientLoggers;
import unnamed.ClientLogger;
import unnamed.LoggerRegistry;
import unnamed.GestureType;
import unnamed.ItemHandler;
import unnamed.Lazy;
import unnamed.LazyProvider;
import unnamed.ReceiverComponent;
import unnamed.DataRequester;
import unnamed.ExperimentFlags;
import unnamed.ExperimentFlag;
import unnamed.PlaybackOptions;
import unnamed.WidgetState;
import unnamed.WidgetReceiverBase;
import unnamed.ActionMapper;
import unnamed.PausedStartCallback;
import unnamed.ErrorHandler;

public class PendingIntentReceiver extends WidgetReceiverBase {
    /**
     * These fields are filled by injection in onReceive before any of them is used.
     */
    public LazyProvider playerProvider;
    public LazyProvider playbackStateProvider;
    public LazyProvider configProvider;
    public Lazy dataRequester;
    public WidgetState likeController;
    public InteractionLogger loggingClient;
    public ItemHandler uiExecutor;

    /**
     * Logs a generic click on the given visual element, passing null as the third argument.
     */
    private final void logGesture(Object visualElement) {
        loggingClient.logInteraction(
                GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                new FallbackVisualElement(visualElement),
                null);
    }

    /**
     * Maps the action string to a command name, performs the command and logs a click. Any action
     * not listed leaves command empty, so nothing is performed or logged.
     */
    public final void handleAction(Context context, String action, String componentName) {
        String command;
        switch (action) {
            case "com.google.android.youtube.music.pendingintent.controller_widget_play":
                command = "YTM Play Pause";
                ((PlaybackOptions) playbackStateProvider.get()).autoPlay = false;
                ((MusicPlayer) playerProvider.get()).play();
                Object pauseElement = VisualElements.create(79496);
                logGesture(pauseElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_pause":
                command = "YTM Play Pause";
                ((MusicPlayer) playerProvider.get()).pause();
                Object playElement = VisualElements.create(79496);
                logGesture(playElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_dislike":
                command = "YTM Dislike";
                likeController.controller.dislike();
                Object dislikeElement = VisualElements.create(79498);
                logGesture(dislikeElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_like":
                command = "YTM Like";
                likeController.controller.like();
                Object likeElement = VisualElements.create(79497);
                logGesture(likeElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_next":
                command = "YTM Next";
                ((MusicPlayer) playerProvider.get()).next();
                Object nextElement = VisualElements.create(79495);
                logGesture(nextElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_previous":
                command = "YTM Previous";
                ((MusicPlayer) playerProvider.get()).previous();
                Object previousElement = VisualElements.create(79494);
                logGesture(previousElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_replay":
                command = "YTM Replay";
                ((MusicPlayer) playerProvider.get()).replay();
                Object replayElement = VisualElements.create(79499);
                logGesture(replayElement);
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_retry":
                command = "YTM Retry";
                ((MusicPlayer) playerProvider.get()).retry();
                Object retryElement = VisualElements.create(80295);
                logGesture(retryElement);
                break;
            default:
                command = "";
                break;
        }

        // The LogEvent gets the source "YTM " plus the formatted component name, the command as
        // its name, and type 1. Each setter also ORs a presence bit into flags: 2 for source, 4
        // for name, 1 for type. Example: a like produces the name "YTM Like" and flags 7.
        if (!command.isEmpty()) {
            ConcurrentHashMap logStore = LoggerRegistry.loggers;
            ClientLogger logger = ClientLoggers.get(context);
            LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            String formattedName = IdFormatter.format(componentName);
            // copyOnWrite is called before each write to the builder's instance.
            logEventBuilder.copyOnWrite();
            LogEvent logEvent = (LogEvent) logEventBuilder.instance;

            String actionString = "YTM ".concat(formattedName);

            logEvent.flags |= 2;
            logEvent.source = actionString;

            logEventBuilder.copyOnWrite();
            logEvent = (LogEvent) logEventBuilder.instance;
            logEvent.flags |= 4;
            logEvent.name = command;

            logEventBuilder.copyOnWrite();
            logEvent = (LogEvent) logEventBuilder.instance;
            logEvent.eventType = 1;
            logEvent.flags |= 1;

            LogEvent finalEvent = (LogEvent) logEventBuilder.build();
            logger.log(finalEvent);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked: the inner test stops two receives that both saw false from injecting
        // twice. initialized and lock come from the base class.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    ((ReceiverComponent) ComponentLocator.find(context)).inject(this);
                    initialized = true;
                }
            }
        }

        String action = intent.getAction();
        // Broadcasts without an action are ignored.
        if (action == null) return;

        // Identifies the sending widget; its only use is the logged source.
        String componentName = intent.getStringExtra("widget_key");

        // A data request skips both the command path and the START_PAUSED check.
        if (action.equals("com.google.android.youtube.music.pendingintent.controller_widget_request_data")) {
            ((DataRequester) dataRequester.get()).request();
            return;
        }

        if (action.equals("com.google.android.youtube.music.pendingintent.controller_widget_launch_app")) {
            Tracer tracer = Tracers.DEFAULT;
            handleAction(context, action, componentName);
            return;
        }

        // With START_PAUSED on, the action is deferred to PausedStartCallback through the flag
        // observation chain, with ErrorHandler for failures; the flag defaults to false when
        // unset.
        if (((ExperimentFlags) configProvider.get()).getBoolean(ExperimentFlag.START_PAUSED, false)) {
            ((ExperimentFlags) configProvider.get()).observe()
                    .w(new ActionMapper())
                    .ab()
                    .s(uiExecutor)
                    .C(new PausedStartCallback(this, context, action, componentName), new ErrorHandler());
        } else {
            handleAction(context, action, componentName);
        }
    }
}
