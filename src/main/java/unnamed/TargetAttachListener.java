package unnamed;

import android.view.View;

/** Told when a list binds a target model to its view. */
public interface TargetAttachListener {
    void onTargetAttached(Object target, View view);
}
