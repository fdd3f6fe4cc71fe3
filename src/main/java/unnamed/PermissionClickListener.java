/*
 * When the dialog's button is pressed, asks the hosting activity for the permissions listed under
 * the permissions key of the fragment's arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/** The dialog's button asks for the permissions its arguments name. */
final class PermissionClickListener implements DialogInterface.OnClickListener {
    /**
     * The request code the activity's permission result is reported with.
     */
    static final int REQUEST_CODE = 1;
    private final CameraPermissionDialogFragment fragment;

    PermissionClickListener(CameraPermissionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        ArrayList<String> permissions = fragment.getArguments() == null ? null : fragment.getArguments().getStringArrayList("permissions");
        // Nothing is requested if the fragment has no activity or its arguments hold no list;
        // which button was pressed is not checked.
        if (activity != null && permissions != null) activity.requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }
}
