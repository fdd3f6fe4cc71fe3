/*
 * Builds the subtitle menu items from the subtitle controller's state and passes them to an
 * ItemLoadCallback bound to this resolver. When tracks are available, the list is a turn-off item
 * followed by the track items for the state's locale. Otherwise the fallback items are used, and
 * when neither exists the callback's error path runs.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SubtitleMenuResolver extends CommandResolver {
   public final Context context;
   public final ListPresenter pageHost;
   private final SubtitleController playerState;

   public SubtitleMenuResolver(Context context, ListPresenter pageHost, SubtitleController playerState) {
      this.context = context;
      this.pageHost = pageHost;
      this.playerState = playerState;
   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      ExtensionDescriptor extensionDescriptor = ExtensionRegistry.checkIsLite(SubtitleExtensions.extension);
      commandContext.verifyExtension(extensionDescriptor);
      // The extension must be present, but its value is not read here; only the player state
      // drives the menu.
      Checks.check(commandContext.extensions.has(extensionDescriptor.number));
      ItemCallback loadCallback = new ItemLoadCallback(this);
      SubtitleState state = this.playerState.state;
      // The label is resolved from the state's context, not from this resolver's context.
      String turnOffLabel = state.context.getString(R.string.turn_off_subtitles);
      TrackList tracks = state.tracks;
      if (tracks != null && state.hasTracks()) {
         List subtitleItems = new ArrayList();
         // The turn-off item is always first, so the track items start at index 1.
         subtitleItems.add(ItemFactory.createItem(turnOffLabel));
         subtitleItems.addAll(TrackItems.createItems(tracks, state.getLocale()));
         loadCallback.onSuccess(null, subtitleItems);
      } else {
         FallbackItems fallbackItems = state.fallbackItems;
         if (fallbackItems != null) {
            loadCallback.onSuccess(null, fallbackItems.toItems());
         } else {
            loadCallback.onError(null, null);
         }
      }

   }
}
