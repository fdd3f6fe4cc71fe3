package unnamed;

/** Loads images into views. */
public class ImageLoader {
    /** Shows the thumbnail in the view: its colour stands for the image. */
    public void load(android.widget.ImageView view, Object thumbnail) {
        int color = thumbnail instanceof ThumbnailDetails ? ((ThumbnailDetails) thumbnail).color : 0;
        view.setImageDrawable(color == 0 ? null : new android.graphics.drawable.ColorDrawable(color));
    }

    /** Clears the view's image. */
    public void clear(android.widget.ImageView view) {
        view.setImageDrawable(null);
    }
}
