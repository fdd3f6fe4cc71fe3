package unnamed;

import android.view.View;

/** A presenter of a page's part and the view it shows it in. */
public class BasePresenter {
    public View view;
}
