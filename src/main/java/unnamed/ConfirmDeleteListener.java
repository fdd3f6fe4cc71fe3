/*
 * Runs the playlist delete through the resolver once the user taps the dialog's positive button,
 * passing along the command context and endpoint tag captured when the listener was built.
 */
package unnamed;

import android.content.DialogInterface;

/** Deletes the playlist when the user confirms. */
final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final DeletePlaylistCommandResolver resolver;
    private final CommandContext commandContext;
    private final Object endpointTag;

    ConfirmDeleteListener(DeletePlaylistCommandResolver resolver, CommandContext commandContext, Object endpointTag) {
        this.resolver = resolver;
        this.commandContext = commandContext;
        this.endpointTag = endpointTag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative or neutral taps fall through without any call, so the playlist stays.
        if (which == DialogInterface.BUTTON_POSITIVE) resolver.deletePlaylist(commandContext, endpointTag, true);
    }
}
