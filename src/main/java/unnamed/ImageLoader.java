package unnamed;

/** Loads images into views. */
public class ImageLoader {
    /** Shows the thumbnail in the view: its colour stands for the image. */
    public void load(android.widget.ImageView view, Object thumbnail) {
        int color = thumbnail instanceof ThumbnailDetails ? ((ThumbnailDetails) thumbnail).color : 0;
        view.setImageDrawable(color == 0 ? null : new android.graphics.drawable.ColorDrawable(color));
    }

    /** Starts loading a widget's art ahead: the stand-in's images need no loading. */
    public void load(android.os.Bundle metadata) {
    }

    /** Clears the view's image. */
    public void clear(android.widget.ImageView view) {
        view.setImageDrawable(null);
    }
}
