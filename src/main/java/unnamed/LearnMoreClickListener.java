/*
 * On a tap, logs the learn-more interaction through the device list controller and opens the help
 * URL from resources. It then dismisses the picker.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the help page on casting, in the browser, and closes the picker. */
public final class LearnMoreClickListener implements View.OnClickListener {
    private final LearnMorePresenter presenter;

    public LearnMoreClickListener(LearnMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        DeviceListController list = presenter.pickerController.presenter;
        list.logClick(list.learnMoreInteraction);
        // The intent is built on the first tap and kept on the presenter, so later taps reuse it.
        if (presenter.learnMoreIntent == null) {
            presenter.learnMoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.context.getString(anddea.youtube.music.R.string.device_picker_learn_more_url)));
        }
        UiUtils.startActivitySafely(presenter.context, presenter.learnMoreIntent);
        // Dismissal follows the start call, whether or not an activity opened.
        presenter.pickerController.dismiss();
    }
}
