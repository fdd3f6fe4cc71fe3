package unnamed;

/** Hears a toolbar's menu item clicks. */
public interface MenuItemClickHandler extends android.widget.Toolbar.OnMenuItemClickListener {
}
