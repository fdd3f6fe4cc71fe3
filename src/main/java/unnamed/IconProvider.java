package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Looks icons of the catalogue up in the active icon set. */
public interface IconProvider {
    int getIconResId(IconCatalog iconType);

    /** The drawable of the icon. */
    default int getIcon(IconCatalog iconType) {
        return getIconResId(iconType);
    }

    int resolveResId(IconCatalog iconType);

    default int resolve(IconCatalog iconType) {
        return getIconResId(iconType);
    }

    Drawable getDrawable(Context context, IconCatalog iconType);

    Drawable getDrawableOrNull(Context context, IconCatalog iconType);

    Integer getResIdOrNull(IconCatalog iconType);

    /** The icon of the type, by its name in the catalogue; 0 when the catalogue has none. */
    default int getIconResource(IconType type) {
        for (IconCatalog icon : IconCatalog.values()) if (icon.name().equals(type.name())) return getIconResId(icon);
        return 0;
    }
}
