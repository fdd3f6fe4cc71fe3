/*
 * Handles like, dislike and remove-like endpoints: each reads the LikeEndpoint extension from the
 * command, dispatches the endpoint's nested commands and posts a ContentChangedEvent on the event
 * bus. The inline dispatch flag picks the path. When it is on, commands go through the inline
 * filter and a remove-like also clears the skip controller; when it is off, only a like dispatches
 * them, through the legacy filter. Disliking the current video can also move the player on.
 */
package unnamed;

import app.morphe.extension.music.patches.general.GeneralPatch;

import java.util.List;
import java.util.Map;

public final class PlayerCommandHandler implements LikeEndpointHandler {
    private final CurrentVideoSource videoIdProvider;
    private final PlayerNavigator dislikeRedirectHandler;
    private final NavigationCommandFactory commandCreator;
    private final SkipController skipController;
    private final EventBus eventBus;
    private final ActionFeatureFlags flags;
    private final AccountProvider endpointResolver;

    public PlayerCommandHandler(CurrentVideoSource videoIdProvider, PlayerNavigator dislikeRedirectHandler, NavigationCommandFactory commandCreator, SkipController skipController, EventBus eventBus, ActionFeatureFlags flags, AccountProvider endpointResolver) {
        this.videoIdProvider = videoIdProvider;
        this.dislikeRedirectHandler = dislikeRedirectHandler;
        this.commandCreator = commandCreator;
        this.skipController = skipController;
        this.eventBus = eventBus;
        this.flags = flags;
        this.endpointResolver = endpointResolver;
    }

    /**
     * Does nothing while the inline flag is off, so a handler that needs its commands dispatched
     * then must do so itself, as onLike does.
     */
    private final void dispatchEndpoints(List commands, Map context) {
        if (this.flags.isInlineDispatchEnabled()) {
            CommandDispatcher.dispatch(commands, new InlineCommandFilter(), context, this.endpointResolver);
        }
    }

    @Override
    public final void onDislike(CommandContext command, Map context) {
        ProtoExtension id = ProtoLite.checkIsLite(LikeEndpoint.extension);
        command.verifyExtension(id);
        Object ref = command.extensions.getField(id.descriptor);
        // A command without the extension falls back to the extension's default value instead of
        // failing.
        LikeEndpoint parsed = (LikeEndpoint) (ref == null ? id.defaultValue : id.convert(ref));
        List offlineCommands = parsed.commands;

        dispatchEndpoints(offlineCommands, context);

        ContentChangedEvent event = new ContentChangedEvent(true, null);
        // The event is posted on either dispatch path, after dispatch and before the redirect
        // check.
        this.eventBus.post(event);

        id = ProtoLite.checkIsLite(LikeEndpoint.extension);
        command.verifyExtension(id);
        ref = command.extensions.getField(id.descriptor);
        parsed = (LikeEndpoint) (ref == null ? id.defaultValue : id.convert(ref));

        LikeTarget nextEndpoint = parsed.target;
        // A missing target is replaced by LikeTarget.DEFAULT, so the video id is read from the
        // default target instead of from null.
        if (nextEndpoint == null) {
            nextEndpoint = LikeTarget.DEFAULT;
        }

        // equals on the target id returns false for a null current id, so nothing is skipped when
        // no video is reported.
        String videoId = nextEndpoint.videoId;
        CurrentVideoSource idProvider = this.videoIdProvider;
        String currentVideoId = idProvider.getCurrentVideoId();

        // Disliking the playing video skips to the next one unless the patch turns this off.
        if (videoId.equals(currentVideoId)) {
            PlayerNavigator dislikeHandler = this.dislikeRedirectHandler;
            // When canNavigate reports that NEXT is not possible, the dislike is recorded and
            // nothing moves.
            boolean shouldRedirect = dislikeHandler.canNavigate(PlayerCapability.NEXT);
            if (shouldRedirect) {
                boolean redirectDisabled = GeneralPatch.disableDislikeRedirection();
                if (!redirectDisabled) {
                    dislikeHandler.navigate(this.commandCreator.create(NavigationDirection.NEXT, null, null));
                }
            }
        }
    }

    @Override
    public final void onRemoveLike(CommandContext command, Map context) {
        // With inline dispatch on, a remove-like clears the skip controller before the endpoint's
        // commands are dispatched.
        if (this.flags.isInlineDispatchEnabled()) {
            this.skipController.clear();
        }

        ProtoExtension id = ProtoLite.checkIsLite(LikeEndpoint.extension);
        command.verifyExtension(id);
        Object ref = command.extensions.getField(id.descriptor);
        LikeEndpoint parsed = (LikeEndpoint) (ref == null ? id.defaultValue : id.convert(ref));
        List offlineCommands = parsed.commands;

        dispatchEndpoints(offlineCommands, context);

        ContentChangedEvent event = new ContentChangedEvent(true, null);
        this.eventBus.post(event);
    }

    @Override
    public final void onLike(CommandContext command, Map context) {
        ProtoExtension id = ProtoLite.checkIsLite(LikeEndpoint.extension);
        command.verifyExtension(id);
        Object ref = command.extensions.getField(id.descriptor);
        LikeEndpoint parsed = (LikeEndpoint) (ref == null ? id.defaultValue : id.convert(ref));
        List offlineCommands = parsed.commands;

        dispatchEndpoints(offlineCommands, context);

        // With inline dispatch off, dispatchEndpoints did nothing, so the commands are read again
        // and sent through the legacy filter; a like runs exactly one of the two paths.
        if (!this.flags.isInlineDispatchEnabled()) {
            id = ProtoLite.checkIsLite(LikeEndpoint.extension);
            command.verifyExtension(id);
            ref = command.extensions.getField(id.descriptor);
            parsed = (LikeEndpoint) (ref == null ? id.defaultValue : id.convert(ref));
            List commands = parsed.commands;
            CommandDispatcher.dispatch(commands, new LegacyCommandFilter(), context, this.endpointResolver);
        }

        ContentChangedEvent event = new ContentChangedEvent(true, null);
        this.eventBus.post(event);
    }
}
