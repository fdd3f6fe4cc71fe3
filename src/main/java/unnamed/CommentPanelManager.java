package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/** The engagement panels open in the now-playing page's sheet, by id: an open panel covers the sheet's tab. */
public final class CommentPanelManager implements PanelController, BackNavigation {
    private final ViewGroup sheet;
    private final Map<String, View> panels = new LinkedHashMap<>();

    public CommentPanelManager(ViewGroup sheet) {
        this.sheet = sheet;
    }

    public View findPanel(String id) {
        return panels.get(id);
    }

    public void open(String id, View panel) {
        close();
        for (int i = 0; i < sheet.getChildCount(); i++) sheet.getChildAt(i).setVisibility(View.GONE);
        sheet.addView(panel, 0, new ViewGroup.LayoutParams(-1, -1));
        panels.put(id, panel);
    }

    /** Back from a panel goes to the sheet's tab under it. */
    @Override
    public boolean isAvailable() {
        return sheet.getChildCount() > 0;
    }

    @Override
    public void close() {
        for (View panel : panels.values()) sheet.removeView(panel);
        panels.clear();
        for (int i = 0; i < sheet.getChildCount(); i++) sheet.getChildAt(i).setVisibility(View.VISIBLE);
    }
}
