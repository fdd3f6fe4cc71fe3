/*
 * Shows the explanation dialog for a runtime permission request and reports its dismissal to a
 * callback. onCreateDialog picks the message and button strings from one of two sets. The choice
 * depends on whether the host package name contains the creator-app id. The message then switches
 * to the files text unless the "permissions" argument lists CAMERA. permissionCallback and
 * dialogBuilderFactory are public fields that are dereferenced without null checks, so both must
 * be set before the dialog is created or dismissed.
 */
package unnamed;

import anddea.youtube.music.R;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;

public final class CameraPermissionDialogFragment extends PeeredAlertFragment {
    public PermissionCallback permissionCallback;
    public DialogBuilderFactory dialogBuilderFactory;

    /**
     * Returns false when the fragment has no activity, so the non-v1 strings are used in that
     * case.
     */
    private boolean isCreatorApp() {
        Activity context = getActivity();
        return context != null && context.getPackageName().contains("com.google.android.apps.youtube.creator");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedState) {
        int messageResId;
        if (isCreatorApp()) {
            messageResId = R.string.camera_permission_description_v1;
        } else {
            messageResId = R.string.camera_permission_description;
        }
        int buttonResId;
        if (isCreatorApp()) {
            buttonResId = R.string.camera_permission_positive_button_v1;
        } else {
            buttonResId = R.string.camera_permission_positive_button;
        }
        AlertDialog dialog;
        AlertDialog.Builder builder = dialogBuilderFactory.newBuilder(getActivity());
        Bundle args = getArguments();
        // A missing argument bundle, a missing list, or a list without CAMERA all select the files
        // text. For example, a list holding only a storage permission yields
        // files_permission_description with the camera button label kept.
        if (args == null || (args.getStringArrayList("permissions") == null || !args.getStringArrayList("permissions").contains(Manifest.permission.CAMERA))) {
            messageResId = R.string.files_permission_description;
        }
        dialog = builder.setMessage(messageResId).setPositiveButton(buttonResId, new PermissionClickListener(this)).create();
        // The show listener is attached only in the creator app.
        if (isCreatorApp()) {
            dialog.setOnShowListener(new PermissionShowListener(dialog));
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded to the callback after the base class has handled the dismissal.
        permissionCallback.onDismissed();
    }
}
