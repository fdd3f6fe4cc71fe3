package unnamed;

import android.net.Uri;

/** Asks the image server for a crop of an image around its subject; images of other servers are not cropped. */
public final class SmartCropper {
    public boolean canCrop(Uri uri) {
        return "lh3.googleusercontent.com".equals(uri.getHost());
    }

    /** The address of the crop. */
    public Uri crop(CropRequest request, Uri uri) throws InvalidUriException {
        if (!canCrop(uri)) throw new InvalidUriException(uri.toString());
        return Uri.parse(uri + "=w" + request.width + "-h" + request.height + (request.smartCrop ? "-p" : ""));
    }
}
