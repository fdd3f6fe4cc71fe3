/*
 * On success, fills the owning SubtitleMenuResolver's list presenter with the loaded items and
 * attaches it to the resolver's context as an Activity. On failure, shows a generic error toast.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.List;

final class ItemLoadCallback implements ItemCallback {
    final SubtitleMenuResolver owner;

    public ItemLoadCallback(SubtitleMenuResolver subtitleMenuResolver) {
        this.owner = subtitleMenuResolver;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        SubtitleMenuResolver subtitleMenuResolver = this.owner;
        ListPresenter listPresenter = subtitleMenuResolver.pageHost;
        listPresenter.setItems((List) obj2);
        // Items are set before attaching, and the context must be an Activity for this cast to
        // succeed.
        listPresenter.attachView((android.app.Activity) subtitleMenuResolver.context);
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        Context context = this.owner.context;
        ErrorToaster.show(context, context.getString(R.string.music_error_generic), 1);
    }
}
