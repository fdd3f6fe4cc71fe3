package unnamed;

import android.content.Context;

/** What the like intro needs once the first like comes: the settings, a context and its dialogs. */
public final class LikeIntroContext {
    public final Context context;
    public final AppPreferences preferences;
    public final DialogBuilderFactory dialogBuilders;

    public LikeIntroContext(Context context, AppPreferences preferences, DialogBuilderFactory dialogBuilders) {
        this.context = context;
        this.preferences = preferences;
        this.dialogBuilders = dialogBuilders;
    }
}
