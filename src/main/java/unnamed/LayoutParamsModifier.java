package unnamed;

import android.view.ViewGroup;

/** Changes a view's layout params. */
public interface LayoutParamsModifier {
    void modify(ViewGroup.LayoutParams params);
}
