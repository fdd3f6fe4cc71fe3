/*
 * Resolves a flag command by sending a flag request, sometimes only after a confirmation alert.
 * resolve reads the command from the context extension. When the command requires confirmation, it
 * shows an alert whose report button gets a ReportClickListener holding this resolver and the
 * context; otherwise it calls sendFlag directly. sendFlag builds a FlagRequest from the service's
 * scope and headers, copies the flag id and reason, and sends the request with a FlagCallback that
 * uses this resolver's public fields.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Map;

public final class FlagCommandResolver extends CommandResolver {
   public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/FlagCommandResolver");
   public final Context context;
   public final ErrorTextProvider errorTextProvider;
   public final AccountProvider navigator;
   public final DialogFactory dialogs;
   private final FlagService flagService;

   public FlagCommandResolver(Context context, FlagService flagService, ErrorTextProvider errorTextProvider, AccountProvider navigator, DialogFactory dialogs) {
      // Each getClass() call is a null check that throws NullPointerException for a null argument.
      context.getClass();
      this.context = context;
      flagService.getClass();
      this.flagService = flagService;
      errorTextProvider.getClass();
      this.errorTextProvider = errorTextProvider;
      navigator.getClass();
      this.navigator = navigator;
      dialogs.getClass();
      this.dialogs = dialogs;
   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      ExtensionDescriptor extensionDescriptor = ExtensionRegistry.checkIsLite(FlagCommand.extension);
      commandContext.verifyExtension(extensionDescriptor);
      Object value = commandContext.extensions.get(extensionDescriptor.number);
      FlagCommand flagCommand;
      if (value == null) {
         flagCommand = (FlagCommand)extensionDescriptor.defaultInstance;
      } else {
         flagCommand = (FlagCommand)extensionDescriptor.fromValue(value);
      }

      if (flagCommand.requiresConfirmation) {
         Context context = this.context;
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         ReportClickListener reportClickListener = new ReportClickListener(this, commandContext);
         // Cancel has no listener, so it only dismisses the alert and nothing is sent.
         AlertDialog result = builder.setMessage(context.getString(R.string.report_playlist_confirmation)).setPositiveButton(R.string.report_button, reportClickListener).setNegativeButton(R.string.cancel, null).create();
         result.show();
      } else {
         this.sendFlag(commandContext);
      }
   }

   /**
    * Re-reads the command from the context on every call, falling back to the default instance
    * when the extension is absent.
    */
   public final void sendFlag(CommandContext commandContext) {
      ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(FlagCommand.extension);
      commandContext.verifyExtension(descriptor);
      Object value = commandContext.extensions.get(descriptor.number);
      Object commandValue;
      if (value == null) {
         commandValue = descriptor.defaultInstance;
      } else {
         commandValue = descriptor.fromValue(value);
      }

      FlagService flagService = this.flagService;
      FlagCommand flagCommand = (FlagCommand)commandValue;
      FlagRequest request = new FlagRequest(flagService.scope, flagService.formatter.createHeaders());
      request.setClientInfo(RequestInfos.of(commandContext));
      request.flagId = flagCommand.flagId;
      // A reason that FlagReason maps to 0 is sent as 1; for example, a mapped 0 goes out as 1 and
      // a mapped 3 stays 3.
      int reason = FlagReason.forNumber(flagCommand.reason);
      if (reason == 0) {
         request.reason = 1;
      } else {
         request.reason = reason;
      }

      FlagCallback callback = new FlagCallback(this);
      flagService.client.send(request, callback);
   }
}
