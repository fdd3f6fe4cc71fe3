/*
 * Handles a playlist action command in one of two ways. When its kind is 9 and the renderer
 * carries the playlist-command extension, it loads stored bytes from the data store, parses them
 * as a create-playlist request and sends them through the endpoint caller, with a handler bound to
 * this resolver. Otherwise it shows a name-entry dialog that is built once and cached together
 * with the name input and privacy spinner, which the listener classes created here read back.
 * updateCreateButtonState enables the positive button only for a trimmed, non-empty name within
 * the configured length limit, and resolve calls it after each show.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.youtube.music.playlist.privacy.PlaylistPrivacySpinner;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class CreatePlaylistResolver extends CommandResolver {
   public final Activity activity;
   public final CommandRouter commandRouter;
   public final ErrorTextProvider errorTextProvider;
   public final EventBus eventBus;
   public final AccountProvider navigator;
   public final ErrorPresenter snackbarHost;
   /**
    * Created together with the dialog and then reused; the listeners and updateCreateButtonState
    * read it, so it stays null until the first dialog build.
    */
   public EditText nameInput;
   public PlaylistPrivacySpinner privacySpinner;
   /**
    * Built lazily on the first resolve that reaches the dialog path and reused afterwards; a
    * non-null value is what skips the inflation block.
    */
   private ConfirmDialog dialog;
   private final IconResolver settings;
   private final EndpointCaller endpointCaller;
   private final DataStore dataStore;

   /**
    * Activity, router, error-text provider, event bus and navigator are null-checked in that
    * order, and the first null throws NullPointerException; the remaining four dependencies are
    * stored without a check.
    */
   public CreatePlaylistResolver(Activity activity, CommandRouter commandRouter, ErrorTextProvider errorTextProvider, EventBus eventBus, AccountProvider navigator, ErrorPresenter snackbarHost, IconResolver settings, EndpointCaller endpointCaller, DataStore dataStore) {
      if (activity == null) {
         throw new NullPointerException();
      } else {
         this.activity = activity;
         if (commandRouter == null) {
            throw new NullPointerException();
         } else {
            this.commandRouter = commandRouter;
            if (errorTextProvider == null) {
               throw new NullPointerException();
            } else {
               this.errorTextProvider = errorTextProvider;
               if (eventBus == null) {
                  throw new NullPointerException();
               } else {
                  this.eventBus = eventBus;
                  if (navigator == null) {
                     throw new NullPointerException();
                  } else {
                     this.navigator = navigator;
                     this.snackbarHost = snackbarHost;
                     this.settings = settings;
                     this.endpointCaller = endpointCaller;
                     this.dataStore = dataStore;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      // Asserts through Checks that the context carries the playlist action extension; the second
      // lookup then fetches the value, falling back to the descriptor's default instance when it
      // is absent.
      ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(PlaylistActionCommand.extension);
      commandContext.verifyExtension(descriptor);
      Checks.check(commandContext.extensions.has(descriptor.number));
      descriptor = ExtensionRegistry.checkIsLite(PlaylistActionCommand.extension);
      commandContext.verifyExtension(descriptor);
      Object value = commandContext.extensions.get(descriptor.number);
      PlaylistActionCommand playlistActionCommand = (PlaylistActionCommand)(value == null ? descriptor.defaultInstance : descriptor.fromValue(value));
      int kind = playlistActionCommand.kind;
      // kind 9 carries a renderer that may point at a stored create-playlist request
      if (kind == 9) {
         ExtensionSet renderer;
         if (kind == 9) {
            renderer = (DefaultRendererInstance)playlistActionCommand.value;
         } else {
            renderer = DefaultRendererInstance.DEFAULT_INSTANCE;
         }

         descriptor = ExtensionRegistry.checkIsLite(PlaylistCommandExtensions.extension);
         renderer.verifyExtension(descriptor);
         // The stored-request path runs and returns only when the renderer has this extension; a
         // kind-9 renderer without it falls through to the dialog.
         if (renderer.extensions.has(descriptor.number)) {
            ExtensionSet keyRenderer;
            if (playlistActionCommand.kind == 9) {
               keyRenderer = (DefaultRendererInstance)playlistActionCommand.value;
            } else {
               keyRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
            }

            ExtensionDescriptor keyDescriptor = ExtensionRegistry.checkIsLite(PlaylistCommandExtensions.extension);
            keyRenderer.verifyExtension(keyDescriptor);
            Object keyValue = keyRenderer.extensions.get(keyDescriptor.number);
            // The extension value itself is used as the key for the data store lookup.
            Object dataKey = keyValue == null ? keyDescriptor.defaultInstance : keyDescriptor.fromValue(keyValue);
            DataResult dataResult = this.dataStore.load((DataKey)dataKey);

            try {
               if (false) {
                  throw (ProtoParseException)null;
               }

               byte[] bytes = dataResult.bytes;
               ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
               // Parsing uses the generated extension registry so that extensions in the stored
               // bytes are kept; a ProtoParseException skips the call, and the method still
               // returns without showing the dialog.
               CreatePlaylistRequest request = (CreatePlaylistRequest)ExtensionRegistry.parseFrom(CreatePlaylistRequest.DEFAULT_INSTANCE, bytes, registry);
               CallOptionsBuilder optionsBuilder = CallOptions.newBuilder();
               CreatePlaylistHandler handler = new CreatePlaylistHandler(this);
               ((CallOptionsBuilderImpl)optionsBuilder).responseHandler = handler;
               this.endpointCaller.call(request, optionsBuilder.build());
            } catch (ProtoParseException e) {
               // a stored request that cannot be parsed is ignored
            }

            return;
         }
      }

      ConfirmDialog dialog = this.dialog;
      FormattedString title = null;
      if (dialog == null) {
         Activity activity = this.activity;
         View view = LayoutInflater.from(activity).inflate(R.layout.playlist_edit_metadata, null, false);
         // The layout must contain the name view, because nameInput is dereferenced below without
         // a null check; the privacy spinner is optional and is only wired up when found.
         this.nameInput = (EditText)view.findViewById(R.id.name);
         // The description field is hidden and only the name is asked for.
         view.findViewById(R.id.description_container).setVisibility(View.GONE);
         PlaylistPrivacySpinner spinner = (PlaylistPrivacySpinner)view.findViewById(R.id.privacy_status);
         this.privacySpinner = spinner;
         if (spinner != null) {
            spinner.setOptions(this.settings);
            // On release, the touch listener clicks the spinner, moves focus to the layout and
            // hides the keyboard for nameInput.
            this.privacySpinner.setOnTouchListener(new EditMetadataTouchListener(this, view));
         }

         // Both listeners receive this resolver rather than the view, so they reach the current
         // fields.
         this.nameInput.setOnFocusChangeListener(new NameFocusListener(this));
         this.nameInput.addTextChangedListener(new NameTextWatcher(this));
         ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
         builder.setView(view);
         builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(this));
         builder.setOnCancelListener(new DismissListener(this));
         this.dialog = builder.create();
         Window window = this.dialog.getWindow();
         if (window != null) {
            // 16 is the platform's adjust-resize soft input mode, so the dialog resizes when the
            // keyboard opens.
            window.setSoftInputMode(16);
         }

         this.dialog.setOnShowListener(new ShowListener(this));
      }

      EditText nameInput = this.nameInput;
      if (nameInput != null) {
         // Clearing on every resolve means a reused dialog never shows the previous name, and the
         // empty text leaves Create disabled until something is typed.
         nameInput.setText("");
      }

      // When this tag is a TagCommand it decides the dialog title; in every case it is also handed
      // to the create listener.
      Object tag = MapLookup.get(hashMap, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      BaseDialog shownDialog = this.dialog;
      if (shownDialog != null) {
         if (tag instanceof TagCommand) {
            TagCommand tagCommand = (TagCommand)tag;
            // tagCommand.title is used only when bit 256 is set, with the default instance
            // standing in for null; when the bit is clear, title stays null and is passed as null
            // to SpannedTextUtil.toCharSequence.
            if ((tagCommand.bits & 256) != 0) {
               title = tagCommand.title;
               if (title == null) {
                  title = FormattedString.DEFAULT_INSTANCE;
               }
            }

            shownDialog.setTitle(SpannedTextUtil.toCharSequence(title));
         } else {
            shownDialog.setTitle(R.string.create_new_playlist);
         }

         ConfirmDialog createDialog = this.dialog;
         String createLabel = this.activity.getString(R.string.create);
         CreateClickListener createListener = new CreateClickListener(this, commandContext, tag);
         // -1 is the platform's positive-button id. The listener is replaced on each resolve so
         // that it captures this call's command context and tag rather than an earlier call's.
         createDialog.controller.setButton(-1, createLabel, createListener);
         this.dialog.show();
      }

      // Called after show, because the null check on the button skips the update when the dialog
      // has no positive button yet.
      this.updateCreateButtonState();
   }

   /**
    * Worked example for a limit of 5: "  Rock  " trims to 4 characters and enables the button,
    * "Rock and roll" (13 characters) disables it, and "   " trims to empty and disables it.
    */
   public final void updateCreateButtonState() {
      ConfirmDialog dialog = this.dialog;
      if (dialog != null && this.nameInput != null) {
         Button createButton = dialog.getButton(-1);
         if (createButton != null) {
            // Trimming before both checks means surrounding whitespace counts toward neither
            // emptiness nor length.
            String name = this.nameInput.getText().toString().trim();
            boolean empty = TextUtils.isEmpty(name);
            boolean enabled;
            if (!empty) {
               if (name.length() <= this.activity.getResources().getInteger(R.integer.create_playlist_title_max_length)) {
                  enabled = true;
               } else {
                  enabled = false;
               }
            } else {
               enabled = false;
            }

            createButton.setEnabled(enabled);
         }
      }
   }
}
