/*
 * Resolves an add-to-playlist command and hands the request to PlaylistActions. The command can
 * carry either an AddToPlaylistEndpoint or an AddToPlaylistServiceEndpoint extension on the
 * command context. The plain endpoint wins whenever it is present, and the service endpoint is
 * read only when the plain one is absent. Within each endpoint a single videoId is preferred over
 * the videoIds list. The plain endpoint falls back to its playlist id only when neither video
 * field is set, and goes through a PlaylistEditor after an online check; input with none of the
 * usable fields ends in an IllegalArgumentException.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.protobuf.ByteString;

import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class AddToPlaylistCommandResolver extends CommandResolver {
    /**
     * Target of every add request made by resolve. The playlist-id branch also reads its
     * networkStatus, errorPresenter, context and editorFactory directly.
     */
    private final PlaylistActions playlistActions;

    public AddToPlaylistCommandResolver(PlaylistActions playlistActions) {
        this.playlistActions = playlistActions;
    }

    @Override
    public final void resolve(CommandContext commandContext, Map map) {
        // z ends up true if either extension is present. The service endpoint is tested only when
        // the plain one is missing, and the result goes to Checks.check before any field is read.
        ExtensionDescriptor endpointDescriptor = ProtoMessage.checkIsLite(AddToPlaylistEndpoint.extension);
        commandContext.verifyExtension(endpointDescriptor);
        boolean z;
        if (!commandContext.extensionSet.hasExtension(endpointDescriptor.number)) {
            ExtensionDescriptor serviceDescriptor = ProtoMessage.checkIsLite(AddToPlaylistServiceEndpoint.extension);
            commandContext.verifyExtension(serviceDescriptor);
            z = commandContext.extensionSet.hasExtension(serviceDescriptor.number);
        } else {
            z = true;
        }
        Checks.check(z);
        // The interaction logger is looked up in the caller's map under a fixed key and passed to
        // every PlaylistActions call below.
        InteractionLogger interactionLogger = (InteractionLogger) MapLookup.get(map, "com.google.android.libraries.youtube.logging.interaction_logger", InteractionLogger.class);
        ExtensionDescriptor extensionDescriptor = ProtoMessage.checkIsLite(AddToPlaylistEndpoint.extension);
        commandContext.verifyExtension(extensionDescriptor);
        if (commandContext.extensionSet.hasExtension(extensionDescriptor.number)) {
            ExtensionDescriptor extensionDescriptor2 = ProtoMessage.checkIsLite(AddToPlaylistEndpoint.extension);
            commandContext.verifyExtension(extensionDescriptor2);
            Object instance = commandContext.extensionSet.getExtension(extensionDescriptor2.number);
            // An absent extension value falls back to the descriptor's default instance; otherwise
            // the stored object is converted through fromObject.
            AddToPlaylistEndpoint addToPlaylistEndpoint = (AddToPlaylistEndpoint) (instance == null ? extensionDescriptor2.defaultInstance : extensionDescriptor2.fromObject(instance));
            // Bit 1 marks videoId as set. When it is, only that one id is added even if videoIds
            // has entries, so bitField 1 with videoIds [a, b] adds just the videoId.
            if ((addToPlaylistEndpoint.bitField & 1) != 0) {
                PlaylistActions playlistActions2 = this.playlistActions;
                String videoId = addToPlaylistEndpoint.videoId;
                ByteString byteString23 = commandContext.clickTrackingParams;
                ByteString byteString22 = addToPlaylistEndpoint.clickTrackingParams;
                // Two tracking values are forwarded: the command context's clickTrackingParams and
                // the endpoint's own clickTrackingParams.
                playlistActions2.addVideos(ImmutableList.of(videoId), byteString23, interactionLogger, byteString22);
                return;
            } else if (addToPlaylistEndpoint.videoIds.size() <= 0) {
                // Reached only with no videoId and an empty videoIds list. Bit 4 marks playlistId,
                // so bitField 4 with no video ids takes this branch.
                if ((addToPlaylistEndpoint.bitField & 4) != 0) {
                    PlaylistActions playlistActions3 = this.playlistActions;
                    String str = addToPlaylistEndpoint.playlistId;
                    ByteString byteString24 = commandContext.clickTrackingParams;
                    ByteString byteString25 = addToPlaylistEndpoint.clickTrackingParams;
                    // When offline, a no-network error message is shown and nothing is submitted.
                    if (!playlistActions3.networkStatus.isOnline()) {
                        ErrorPresenter errorPresenter = playlistActions3.errorPresenter;
                        ErrorState state = errorPresenter.createState();
                        String string = playlistActions3.context.getString(R.string.common_no_network);
                        ((ErrorMessage) state).setText(string);
                        errorPresenter.show(state.build());
                        return;
                    }
                    // The editor gets the playlist id, then tracking params. The command context's
                    // params are used when non-null, and the defaults otherwise; the endpoint's
                    // click params overwrite the editor's only when non-null.
                    PlaylistEditor editor = playlistActions3.editorFactory.createEditor();
                    editor.playlistId = str;
                    editor.applyPlaylistId();
                    if (byteString24 != null) {
                        editor.setCommandTrackingParams(byteString24);
                    } else {
                        editor.useDefaultTrackingParams();
                    }
                    if (byteString25 != null) {
                        editor.clickTrackingParams = byteString25;
                    }
                    playlistActions3.submitEdit(editor, interactionLogger);
                    return;
                }
                // Neither video field nor bit 4 is set, so there is nothing to add.
                throw new IllegalArgumentException("AddToPlaylistEndpoint had no video ids or playlist ids. Could not resolve command.");
            } else {
                    // The list branch forwards the same two tracking values as the single-id
                    // branch.
                    this.playlistActions.addVideos(addToPlaylistEndpoint.videoIds, commandContext.clickTrackingParams, interactionLogger,
                            addToPlaylistEndpoint.clickTrackingParams);
                    return;
            }
        }
        // Reached only when the plain endpoint is absent, because every path inside that branch
        // returns or throws.
        ExtensionDescriptor extensionDescriptor3 = ProtoMessage.checkIsLite(AddToPlaylistServiceEndpoint.extension);
        commandContext.verifyExtension(extensionDescriptor3);
        if (commandContext.extensionSet.hasExtension(extensionDescriptor3.number)) {
            ExtensionDescriptor extensionDescriptor4 = ProtoMessage.checkIsLite(AddToPlaylistServiceEndpoint.extension);
            commandContext.verifyExtension(extensionDescriptor4);
            Object instance3 = commandContext.extensionSet.getExtension(extensionDescriptor4.number);
            AddToPlaylistServiceEndpoint addToPlaylistServiceEndpoint = (AddToPlaylistServiceEndpoint) (instance3 == null ? extensionDescriptor4.defaultInstance : extensionDescriptor4.fromObject(instance3));
            if ((addToPlaylistServiceEndpoint.bitField & 1) != 0) {
                PlaylistActions playlistActions4 = this.playlistActions;
                String videoId = addToPlaylistServiceEndpoint.videoId;
                ByteString byteString26 = commandContext.clickTrackingParams;
                // The service variant forwards only the command context's clickTrackingParams; no
                // endpoint-level tracking value is passed.
                playlistActions4.addVideosWithService(ImmutableList.of(videoId), byteString26, interactionLogger);
            } else if (addToPlaylistServiceEndpoint.videoIds.size() > 0) {
                this.playlistActions.addVideosWithService(addToPlaylistServiceEndpoint.videoIds, commandContext.clickTrackingParams, interactionLogger);
            } else {
                // Unlike the plain endpoint, the service endpoint has no playlist-id fallback.
                throw new IllegalArgumentException("AddToPlaylistServiceEndpoint had no video ids. Could not resolve command.");
            }
        }
    }
}
