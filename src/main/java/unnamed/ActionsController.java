package unnamed;

import android.text.Editable;
import android.view.View;

/** The action panel that opens from the chat's input bar. */
public interface ActionsController {
    void openPanel(ActionPanelRenderer item, Editable draft, boolean focus);

    void refresh();

    void applyIconVisibility(View view, ActionPanelStyle style);

    void setListener(ActionPanelListener listener);

    void reset();
}
