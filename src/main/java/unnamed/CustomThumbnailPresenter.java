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
 * playlist's thumbnail. Before the camera or the files are used, a dialog says why the permission
 * is asked, then the permission request follows.
 */
public final class CustomThumbnailPresenter {
    private final Activity activity;
    private final DialogBuilderFactory dialogBuilderFactory;

    public CustomThumbnailPresenter(Activity activity, DialogBuilderFactory dialogBuilderFactory) {
        this.activity = activity;
        this.dialogBuilderFactory = dialogBuilderFactory;
    }

    public void start() {
        activity.findViewById(R.id.take_photo).setOnClickListener(view ->
                open(Manifest.permission.CAMERA, new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
        activity.findViewById(R.id.choose_file).setOnClickListener(view ->
                open(Manifest.permission.READ_MEDIA_IMAGES, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
    }

    private void open(String permission, Intent intent) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(intent);
            return;
        }
        CameraPermissionDialogFragment dialog = new CameraPermissionDialogFragment();
        Bundle args = new Bundle();
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        args.putStringArrayList("permissions", permissions);
        dialog.setArguments(args);
        dialog.dialogBuilderFactory = dialogBuilderFactory;
        dialog.permissionCallback = () -> {
        };
        dialog.show(activity.getFragmentManager(), "permission");
    }
}
