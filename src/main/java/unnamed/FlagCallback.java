/*
 * Receives the response to a flag request sent by FlagCommandResolver.sendFlag. onResponse takes
 * one of three branches. An action of kind 85374086 is shown as the response's own dialog.
 * Otherwise, with bit 2 clear, the items are navigated to or a flagged toast is shown; with bit 2
 * set, a dialog is built from the response title and an OK label. onError logs the error and
 * passes it to the resolver's error text provider.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

final class FlagCallback implements ResponseCallback {
   final FlagCommandResolver resolver;

   public FlagCallback(FlagCommandResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public final void onResponse(Object response) {
      FlagResponse flagResponse = (FlagResponse)response;
      FlagAction action = flagResponse.action;
      // The action may be null, so the kind check is made on the default instance in that case.
      if ((action == null ? FlagAction.DEFAULT_INSTANCE : action).kind == 85374086) {
         FlagCommandResolver resolver = this.resolver;
         FlagAction dialogAction = flagResponse.action;
         if (dialogAction == null) {
            dialogAction = FlagAction.DEFAULT_INSTANCE;
         }

         // The value is read as a FlagDialog only when the kind matches; otherwise the default
         // instance is used.
         FlagDialog flagDialog = dialogAction.kind == 85374086 ? (FlagDialog)dialogAction.value : FlagDialog.DEFAULT_INSTANCE;
         Context context = resolver.context;
         AccountProvider navigator = resolver.navigator;
         ActionDialogs.showDialog(context, flagDialog, navigator, null, resolver.dialogs);
         // In both dialog branches, navigation comes after the dialog is shown, and only when
         // items are present.
         if (flagResponse.items.size() > 0) {
            navigator.navigate(flagResponse.items);
         }
      } else if ((flagResponse.bits & 2) == 0) {
         int size = flagResponse.items.size();
         FlagCommandResolver resolver = this.resolver;
         if (size > 0) {
            ItemList items = flagResponse.items;
            resolver.navigator.navigate(items);
         } else {
            // Worked example: a response with no matching action, bit 2 clear and zero items only
            // shows the music_video_flagged toast.
            ErrorToaster.showToast(resolver.context, R.string.music_video_flagged, 1);
         }
      } else {
         FlagCommandResolver resolver = this.resolver;
         FlagDialogBuilder dialogBuilder = (FlagDialogBuilder)FlagDialog.DEFAULT_INSTANCE.createBuilder();
         FormattedString title = flagResponse.title;
         if (title == null) {
            title = FormattedString.DEFAULT_INSTANCE;
         }

         // The single OK label becomes the dialog's actions. A null response title is replaced by
         // the default instance, and presence bits 1 and 4 are set for the title and the actions.
         String[] labels = new String[1];
         Context context = resolver.context;
         dialogBuilder.copyOnWrite();
         FlagDialog titledDialog = (FlagDialog)dialogBuilder.instance;
         title.getClass();
         titledDialog.title = title;
         titledDialog.bits = 1 | titledDialog.bits;
         labels[0] = context.getString(R.string.ok);
         FormattedString actions = SpannedTextUtil.fromStrings(labels);
         dialogBuilder.copyOnWrite();
         FlagDialog actionsDialog = (FlagDialog)dialogBuilder.instance;
         actions.getClass();
         actionsDialog.actions = actions;
         actionsDialog.bits |= 4;
         FlagDialog flagDialog = (FlagDialog)dialogBuilder.build();
         AccountProvider navigator = resolver.navigator;
         ActionDialogs.showDialog(context, flagDialog, navigator, null, resolver.dialogs);
         if (flagResponse.items.size() > 0) {
            navigator.navigate(flagResponse.items);
         }
      }

   }

   @Override
   public final void onError(RequestException error) {
      LogUtil.logWithCause(FlagCommandResolver.logger.atSevere(), "Error flagging", "com/google/android/apps/youtube/music/command/FlagCommandResolver$1",
            "onErrorResponse", ']', "FlagCommandResolver.java", error);
      this.resolver.errorTextProvider.showError(error);
   }

   @Override
   public final void onFinished() {
   }
}
