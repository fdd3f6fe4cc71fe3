package unnamed;

import android.content.Context;

/** Whether the voice language promo was shown. */
public final class PromoStateStore {
    public final ProtoDataStore dataStore;

    public PromoStateStore(Context context) {
        this.dataStore = new ProtoDataStore(context, "voice_language_promo_shown");
    }
}
