/*
 * A FrameLayout that holds one LinearLayout strip whose children are rebuilt on each call. bind
 * fills it with one image per thumbnail, and loadElement parses element bytes and fills it with
 * text views, title first. The element constructor makes the strip vertical and takes its enabled
 * state from the config, while the other constructor ignores its config.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The view of a row's engagement bar: the thumbnails of its model, in a row. */
public final class ElementView extends FrameLayout {
    public ItemState state;
    public LoggingAdapter loggingAdapter;
    public ElementLoggerAdapter loggerAdapter;
    private final LinearLayout strip;

    public ElementView(Context context, PlayerConfig config) {
        super(context);
        this.strip = new LinearLayout(context);
        addView(strip);
    }

    /** An element's view: it shows the element it loads, as the config lets it take input. */
    public ElementView(Context context, ElementConfig config) {
        this(context, (PlayerConfig) null);
        strip.setOrientation(LinearLayout.VERTICAL);
        setEnabled(config.enabled);
    }

    /** Shows the element that the bytes hold: its title, then its lines. */
    public void loadElement(byte[] bytes) throws ProtoParseException {
        // Parsing comes before clearing, so a parse failure leaves the earlier views in place.
        ElementProto element = (ElementProto) ProtoBundles.parseBytes(bytes, ElementProto.DEFAULT_INSTANCE);
        strip.removeAllViews();
        // 16 dp in pixels: at density 2.0 this is 32, with 16 above and below each text.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        // Index -1 stands for the title, so an element with two lines gives three views.
        for (int i = -1; i < element.lines.size(); i++) {
            android.widget.TextView text = new android.widget.TextView(getContext());
            text.setText(i < 0 ? element.title : element.lines.get(i));
            // Falls back to opaque white when the theme lacks the colour.
            text.setTextColor(ThemeAttributeResolver.findColor(getContext(), i < 0 ? anddea.youtube.music.R.attr.ytTextPrimary : anddea.youtube.music.R.attr.ytTextSecondary).orElse(0xFFFFFFFF));
            text.setTextSize(i < 0 ? 20 : 14);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            strip.addView(text);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void bind(String identifier, ThumbnailProto data) {
        strip.removeAllViews();
        // One loader is shared by all the thumbnails of this bind.
        ImageLoader loader = new ImageLoader();
        for (ProfilePhotoRenderer thumbnail : data.thumbnails) {
            android.widget.ImageView image = new android.widget.ImageView(getContext());
            new ThumbnailBinder(loader, image).setThumbnail(thumbnail);
            strip.addView(image);
        }
        setContentDescription(identifier);
    }
}
