package unnamed;

import anddea.youtube.music.R;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.util.Base64;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Makes the launcher shortcuts that the loaded home page offers, in place of those published: the
 * offline songs shortcut, whose token names the downloads page.
 */
public final class ShortcutsResponseMapper implements Function<Object, Object> {
    /** The extra of a shortcut's intent that carries its token. */
    public static final String EXTRA_TOKEN = "shortcut_token";
    private final ShortcutController controller;

    public ShortcutsResponseMapper(ShortcutController controller, RendererHolder model) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object published) {
        ShortcutsMessage message = new ShortcutsMessage();
        message.browseId = LibraryTabSet.downloadsBrowseIds.iterator().next();
        Intent intent = new Intent(Intent.ACTION_VIEW, null, controller.context, MusicActivity.class)
                .putExtra(EXTRA_TOKEN, Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP));
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        shortcuts.add(new ShortcutInfo.Builder(controller.context, "offline_songs")
                .setShortLabel(controller.context.getString(R.string.offline_songs_shortcut))
                .setIcon(Icon.createWithResource(controller.context, controller.iconProvider.getDrawableResId(IconType.PLAY_ALL)))
                .setIntent(intent)
                .build());
        return shortcuts;
    }
}
