/*
 * Resolves a delete-playlist command either directly or after a confirmation dialog. resolve reads
 * the command from the context extension and requires a non-empty playlist id. A pending deletion,
 * or a show_confirm_dialog value of false, goes straight to deletePlaylist; otherwise resolve
 * builds a dialog whose listener receives this resolver. deletePlaylist builds the request from
 * the router's formatter and scope, may navigate to the command's endpoint, and sends the request
 * with a DeletePlaylistCallback that reads this resolver's public fields for events, messages and
 * navigation.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.Map;

public final class DeletePlaylistCommandResolver extends CommandResolver {
   public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/DeletePlaylistCommandResolver");
   public final Context context;
   public final ErrorTextProvider errorTextProvider;
   public final EventBus eventBus;
   public final ErrorPresenter snackbarHost;
   public final Navigator navigator;
   public final Tracker tracker;
   private final CommandRouter commandRouter;
   private final DialogController dialogs;
   private final ExperimentFlags2 experiments;
   private final AccountProvider endpointCaller;

   public DeletePlaylistCommandResolver(Context context, CommandRouter commandRouter, ErrorTextProvider errorTextProvider, EventBus eventBus, ErrorPresenter snackbarHost, DialogController dialogs, ExperimentFlags2 experiments, Navigator navigator, AccountProvider endpointCaller, Tracker tracker) {
      // Calling getClass() on the first four arguments is an early null check that throws
      // NullPointerException; the other six arguments are stored unchecked.
      context.getClass();
      this.context = context;
      commandRouter.getClass();
      this.commandRouter = commandRouter;
      errorTextProvider.getClass();
      this.errorTextProvider = errorTextProvider;
      eventBus.getClass();
      this.eventBus = eventBus;
      this.snackbarHost = snackbarHost;
      this.dialogs = dialogs;
      this.experiments = experiments;
      this.navigator = navigator;
      this.endpointCaller = endpointCaller;
      this.tracker = tracker;
   }

   /**
    * Returns true only when bit 2 marks the status as present and DeletionStateHelper maps that
    * status to 5; any other mapped value, including 0, gives false.
    */
   public static boolean isDeletionPending(DeletePlaylistCommand command) {
      if ((command.bits & 2) != 0) {
         int status = DeletionStateHelper.forNumber(command.status);
         if (status != 0 && status == 5) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      DeletePlaylistCommand deletePlaylistCommand;
      ExtensionDescriptor extensionDescriptor = ExtensionRegistry.checkIsLite(DeletePlaylistCommand.extension);
      commandContext.verifyExtension(extensionDescriptor);
      Object value = commandContext.extensions.get(extensionDescriptor.number);
      if (value == null) {
         deletePlaylistCommand = (DeletePlaylistCommand)extensionDescriptor.defaultInstance;
      } else {
         deletePlaylistCommand = (DeletePlaylistCommand)extensionDescriptor.fromValue(value);
      }

      DurationConverter.checkNotEmpty(deletePlaylistCommand.playlistId);
      Object endpointTag = MapLookup.get(hashMap, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      // The map entry defaults to true, so a caller must pass false explicitly to skip
      // confirmation; a non-Boolean value would fail the cast.
      boolean booleanValue = ((Boolean) MapLookup.getOrDefault(hashMap, "show_confirm_dialog", true)).booleanValue();
      // A pending deletion skips the dialog and deletes at once, whatever show_confirm_dialog
      // says.
      if (isDeletionPending(deletePlaylistCommand)) {
         LogKey logTag = LogKeys.TAG;
      } else if (booleanValue) {
         ConfirmDeleteListener dialogListener = new ConfirmDeleteListener(this, commandContext, endpointTag);
         Context context = this.context;
         CommandDialogBuilder dialogBuilder = Dialogs.newBuilder();
         dialogBuilder.message = context.getString(R.string.delete_playlist_confirm_msg);
         ExtensionRegistry defaultTagCommand = TagCommand.DEFAULT_INSTANCE;
         // Each button is a TagCommand built from the default instance, with a title and presence
         // bit 256, the same bit CreatePlaylistResolver checks before reading a title. Style 42
         // goes on the confirm button and 39 on the cancel button, each with styleCase 1.
         TagCommandBuilder tagCommandBuilder = (TagCommandBuilder)defaultTagCommand.createBuilder();
         FormattedString formattedString = SpannedTextUtil.fromString(context.getString(R.string.delete_playlist_confirm_button));
         tagCommandBuilder.copyOnWrite();
         TagCommand confirmCommand = (TagCommand)tagCommandBuilder.instance;
         formattedString.getClass();
         confirmCommand.title = formattedString;
         confirmCommand.bits |= 256;
         tagCommandBuilder.copyOnWrite();
         confirmCommand = (TagCommand)tagCommandBuilder.instance;
         confirmCommand.style = 42;
         confirmCommand.styleCase = 1;
         dialogBuilder.positiveButton = (TagCommand)tagCommandBuilder.build();
         TagCommandBuilder cancelBuilder = (TagCommandBuilder)defaultTagCommand.createBuilder();
         FormattedString cancelText = SpannedTextUtil.fromString(context.getString(android.R.string.cancel));
         cancelBuilder.copyOnWrite();
         TagCommand cancelCommand = (TagCommand)cancelBuilder.instance;
         cancelText.getClass();
         cancelCommand.title = cancelText;
         cancelCommand.bits |= 256;
         cancelBuilder.copyOnWrite();
         cancelCommand = (TagCommand)cancelBuilder.instance;
         cancelCommand.style = 39;
         cancelCommand.styleCase = 1;
         dialogBuilder.negativeButton = (TagCommand)cancelBuilder.build();
         dialogBuilder.listener = dialogListener;
         // taste-match playlists get their own confirmation text when the flag is on
         if (this.experiments.getBoolean(45749502L, false) && deletePlaylistCommand.playlistId.startsWith("RDTS")) {
            dialogBuilder.messageOverride = SpannedTextUtil.fromString(context.getString(R.string.delete_playlist_confirm_msg_for_tastematch_playlist));
         }

         this.dialogs.show(dialogBuilder.build());
         // The visual element is logged only on the dialog path, and the return keeps
         // deletePlaylist from running before the dialog is answered.
         this.tracker.getLogger().logElement(new FallbackVisualElement(VisualElements.create(267122)));
         return;
      }

      // Reached for pending deletions and when confirmation is turned off; the success message is
      // requested here.
      this.deletePlaylist(commandContext, endpointTag, true);
   }

   /**
    * Takes only the context and the tag, and re-reads the command from the context, falling back
    * to the default instance when the extension is absent.
    */
   public final void deletePlaylist(CommandContext commandContext, Object endpointTag, boolean showSuccessMessage) {
      CommandRouter router = this.commandRouter;
      DurationFormatter formatter = router.formatter;
      RequestScope scope = router.scope;
      RequestHeaders headers = formatter.createHeaders();
      CommandRequest request = new CommandRequest(scope, headers);
      ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(DeletePlaylistCommand.extension);
      commandContext.verifyExtension(descriptor);
      Object value = commandContext.extensions.get(descriptor.number);
      DeletePlaylistCommand command = (DeletePlaylistCommand)(value == null ? descriptor.defaultInstance : descriptor.fromValue(value));
      request.key = CommandRequest.keyOf(command.playlistId);
      request.setTrackingParams(commandContext.trackingParams);
      CommandContext endpoint;
      // Bit 4 marks the endpoint context as present. A set bit with a null field uses
      // CommandContext.DEFAULT_INSTANCE, while a clear bit leaves endpoint null.
      if ((command.bits & 4) != 0) {
         endpoint = command.endpointContext;
         if (endpoint == null) {
            endpoint = CommandContext.DEFAULT_INSTANCE;
         }
      } else {
         endpoint = null;
      }

      // For a pending deletion with an endpoint, navigation happens before the request is sent,
      // and the callback then skips going back.
      if (endpoint != null && isDeletionPending(command)) {
         LogKey logTag = LogKeys.TAG;
         this.endpointCaller.navigate(endpoint.command, null);
      }

      DeletePlaylistCallback callback = new DeletePlaylistCallback(this, endpointTag, command, showSuccessMessage);
      // The send happens even after that navigation, so the request and the PlaylistDeletedEvent
      // still take place.
      router.dispatcher.send(request, callback);
   }
}
