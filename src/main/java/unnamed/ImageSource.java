package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The images of one picture, in several sizes. */
public final class ImageSource {
    public static final ImageSource DEFAULT_INSTANCE = new ImageSource();
    public final List<Thumbnail> thumbnails = new ArrayList<>();
}
