package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the elements library's binder of element views: it holds the views attached and redraws them. */
public final class ViewBinder {
    private final List<View> views = new ArrayList<>();

    public void attachView(View view) {
        views.add(view);
    }

    public void refresh() {
        for (View view : views) view.requestLayout();
    }
}
