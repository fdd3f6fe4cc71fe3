package unnamed;

import android.view.View;

/** Told when a list binds a target model again to its view. */
public interface TargetRefreshListener {
    void onTargetRefreshed(Object target, View view);
}
