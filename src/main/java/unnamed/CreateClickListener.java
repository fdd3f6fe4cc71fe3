/*
 * Builds a create-playlist request from the dialog's typed name, its selected privacy and the
 * songs of the command's playlist action, then sends it through the command router with a
 * CreatePlaylistHandler for the answer.
 */
package unnamed;

import android.content.DialogInterface;

/** Create sends the request for the playlist the dialog names, with the command's songs. */
final class CreateClickListener implements DialogInterface.OnClickListener {
    private final CreatePlaylistResolver resolver;
    private final CommandContext commandContext;
    private final Object tag;

    CreateClickListener(CreatePlaylistResolver resolver, CommandContext commandContext, Object tag) {
        this.resolver = resolver;
        this.commandContext = commandContext;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistActionCommand command = (PlaylistActionCommand) PlaylistActionCommand.extension.get(commandContext.command);
        // Without a privacy spinner the playlist is created private.
        int privacy = resolver.privacySpinner != null ? resolver.privacySpinner.getSelectedPrivacyValue() : PlaylistPrivacy.PRIVATE.getValue();
        // The name is trimmed, so " Mix " becomes "Mix"; the request copies the command's video
        // ids into its own list.
        CreatePlaylistRequest request = CreatePlaylistRequest.of(resolver.nameInput.getText().toString().trim(), privacy, command.videoIds);
        ErrorToaster.hideKeyboard(resolver.nameInput);
        CallOptionsBuilderImpl options = (CallOptionsBuilderImpl) CallOptions.newBuilder();
        options.responseHandler = new CreatePlaylistHandler(resolver);
        resolver.commandRouter.dispatcher.call(request, options.build());
    }
}
