package unnamed;

import android.content.Intent;
import android.view.View;

/** Opens the cast library's screen that links a TV by the code it shows, and closes the picker. */
public final class LinkWithTvClickListener implements View.OnClickListener {
    private final LinkWithTvCodePresenter presenter;

    public LinkWithTvClickListener(LinkWithTvCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        DeviceListController list = presenter.pickerController.presenter;
        list.logClick(list.linkWithTvInteraction);
        Intent intent = RemoteLauncher.createIntent(presenter.context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", RemoteLauncher.MODE_LINK_TV_CODE);
        UiUtils.startActivitySafely(presenter.context, intent);
        presenter.pickerController.dismiss();
    }
}
