package unnamed;

import anddea.youtube.music.R;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * The custom thumbnail screen: a photo from the camera or an image from the files becomes the
 * playlist's thumbnail, the screen's result. Before the camera or the files are used, a dialog says
 * why the permission is asked, then the permission request follows; once granted, they open.
 */
public final class CustomThumbnailPresenter implements BaseActivity.ResultListener {
    static final int REQUEST_IMAGE = 2;
    private final BaseActivity activity;
    private final DialogBuilderFactory dialogBuilderFactory;
    /** What opens once the permission that the dialog asked for is granted. */
    private Intent pending;

    public CustomThumbnailPresenter(BaseActivity activity, DialogBuilderFactory dialogBuilderFactory) {
        this.activity = activity;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    public void start() {
        activity.addResultListener(this);
        activity.findViewById(R.id.take_photo).setOnClickListener(view ->
                open(Manifest.permission.CAMERA, new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
        activity.findViewById(R.id.choose_file).setOnClickListener(view ->
                open(Manifest.permission.READ_MEDIA_IMAGES, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
    }

    private void open(String permission, Intent intent) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(intent, REQUEST_IMAGE);
            return;
        }
        CameraPermissionDialogFragment dialog = new CameraPermissionDialogFragment();
        Bundle args = new Bundle();
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        args.putStringArrayList("permissions", permissions);
        dialog.setArguments(args);
        dialog.dialogBuilderFactory = dialogBuilderFactory;
        // Once the dialog is gone, the answer to its request opens the camera or the files.
        dialog.permissionCallback = () -> pending = intent;
        dialog.show(activity.getFragmentManager(), "permission");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PermissionClickListener.REQUEST_CODE || pending == null) return;
        Intent intent = pending;
        pending = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /** The photo or image that comes back is the screen's result; a cancelled one leaves the screen open. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK) return;
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
