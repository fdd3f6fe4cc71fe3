package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The view of a row's engagement bar: the thumbnails of its model, in a row. */
public final class ElementView extends FrameLayout {
    public ItemState state;
    public LoggingAdapter loggingAdapter;
    private final LinearLayout strip;

    public ElementView(Context context, PlayerConfig config) {
        super(context);
        this.strip = new LinearLayout(context);
        addView(strip);
    }

    public void bind(String identifier, ThumbnailProto data) {
        strip.removeAllViews();
        ImageLoader loader = new ImageLoader();
        for (ProfilePhotoRenderer thumbnail : data.thumbnails) {
            android.widget.ImageView image = new android.widget.ImageView(getContext());
            new ThumbnailBinder(loader, image).setThumbnail(thumbnail);
            strip.addView(image);
        }
        setContentDescription(identifier);
    }
}
