/*
 * Receives the outcome of the delete request sent by DeletePlaylistCommandResolver.deletePlaylist.
 * On success it always posts a PlaylistDeletedEvent with the optional endpoint tag and the
 * playlist id. Unless the command is pending deletion, it then shows a deleted message when asked
 * to and navigates back. On error it logs and shows the error text through the resolver's snackbar
 * host.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.Optional;

final class DeletePlaylistCallback implements ResponseCallback {
   final Object result;
   final DeletePlaylistCommand playlist;
   final boolean showSuccessMessage;
   final DeletePlaylistCommandResolver owner;

   public DeletePlaylistCallback(DeletePlaylistCommandResolver owner, Object result, DeletePlaylistCommand playlist, boolean showSuccessMessage) {
      this.result = result;
      this.playlist = playlist;
      this.showSuccessMessage = showSuccessMessage;
      this.owner = owner;
   }

   @Override
   public final void onResponse(Object response) {
      DeleteResponse deleteResponse = (DeleteResponse)response;
      DeletePlaylistCommand playlist = this.playlist;
      // The tag may be null, so it is wrapped as an Optional for the event.
      Optional tag = Optional.ofNullable(this.result);
      String playlistId = playlist.playlistId;
      PlaylistDeletedEvent event = new PlaylistDeletedEvent(tag, playlistId);
      DeletePlaylistCommandResolver owner = this.owner;
      owner.eventBus.post(event);
      // For a pending deletion the event is still posted, but the message and the back navigation
      // are both skipped.
      if (!DeletePlaylistCommandResolver.isDeletionPending(playlist)) {
         if (this.showSuccessMessage) {
            ErrorPresenter snackbarHost = owner.snackbarHost;
            Context context = owner.context;
            ErrorState state = snackbarHost.createState();
            CharSequence text = context.getText(R.string.playlist_deleted_msg);
            ((ErrorMessage)state).setText(text);
            snackbarHost.show(state.build());
         }

         // goBack runs whether or not showSuccessMessage is set.
         owner.navigator.goBack(true);
      }
   }

   @Override
   public final void onError(RequestException error) {
      LogUtil.logWithCause(DeletePlaylistCommandResolver.logger.atInfo().with(LogKeys.TAG, "DeletePlaylistCommand"), "Failed to delete playlist.",
            "com/google/android/apps/youtube/music/command/DeletePlaylistCommandResolver$2", "onErrorResponse",
            '\u00c3', "DeletePlaylistCommandResolver.java", error);
      DeletePlaylistCommandResolver owner = this.owner;
      ErrorTextProvider errorTextProvider = owner.errorTextProvider;
      ErrorPresenter snackbarHost = owner.snackbarHost;
      ErrorState state = snackbarHost.createState();
      // The snackbar text comes from the provider's mapping of this error, not from a fixed
      // string.
      String errorText = errorTextProvider.getErrorText(error);
      ((ErrorMessage)state).setText(errorText);
      snackbarHost.show(state.build());
   }

   @Override
   public final void onFinished() {
   }
}
