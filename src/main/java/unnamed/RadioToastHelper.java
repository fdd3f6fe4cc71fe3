/*
 * Shows the start-radio and start-radio-error toasts for a WatchFragment. Each reads a string
 * resource through the fragment's context, wraps it with ToastMessage.fromText and hands it to the
 * fragment's toast controller.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.watch.WatchFragment;

public final class RadioToastHelper {
    final WatchFragment fragment;

    public RadioToastHelper(WatchFragment fragmentObj) {
        fragment = fragmentObj;
    }

    public final void showStartRadioErrorToast() {
        WatchFragment fragmentObj = fragment;
        // The context is looked up at each call rather than stored.
        String startRadioErrorMessage = fragmentObj.getContext().getString(R.string.start_radio_error_toast_message);
        ToastMessage message = ToastMessage.fromText(startRadioErrorMessage);
        fragmentObj.toastController.show(message);
    }

    public final void showStartRadioToast() {
        WatchFragment fragmentObj = fragment;
        String startRadioMessage = fragmentObj.getContext().getString(R.string.start_radio_toast_message);
        ToastMessage message = ToastMessage.fromText(startRadioMessage);
        fragmentObj.toastController.show(message);
    }
}
