package unnamed;

/** Reads the accessibility data that the server gives its renderers. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** Has the view read out by its label; without one it reads out its own content. */
    public static void applyAccessibility(android.view.View view, ThumbnailInfo thumbnailInfo) {
        view.setContentDescription(getLabel(thumbnailInfo));
    }

    /** The label to read out, or null when there is none. */
    public static String getLabel(ThumbnailInfo thumbnailInfo) {
        return thumbnailInfo == null || thumbnailInfo.label == null || thumbnailInfo.label.isEmpty() ? null : thumbnailInfo.label;
    }
}
