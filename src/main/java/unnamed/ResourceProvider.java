package unnamed;

import android.content.res.Resources;

/** The app's resources, for the parts of a header that size themselves. */
public final class ResourceProvider {
    private final Resources resources;

    public ResourceProvider(Resources resources) {
        this.resources = resources;
    }

    public int getDimensionPixelSize(int id) {
        return resources.getDimensionPixelSize(id);
    }
}
