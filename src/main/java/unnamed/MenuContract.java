package unnamed;

import android.view.Menu;

/** A presenter of one item of the top-level toolbar's menu: bound to the page shown, it sets up its item. */
public interface MenuContract {
    void onBind(Page page);

    void onUnbind();

    void onUpdate(Object update);

    void updateMenu(Menu menu);
}
