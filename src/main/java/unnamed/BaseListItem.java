package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** A sheet row's title, its colour (the theme's where null) and its icons at either end. */
public abstract class BaseListItem implements ListItem {
    public final String title;
    public ColorStateList titleColor;
    public Drawable primaryIcon;
    public Drawable secondaryIcon;

    protected BaseListItem(String title) {
        this.title = title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
