/*
 * List item with an enabled state, a subtitle, icon tint flags, layout flags and a click action.
 * Changes to the subtitle or enabled state are pushed to the registered ItemListener objects.
 * getLayoutResId reads modernLayout before multiLine, so the modern layout wins when both flags
 * are set.
 */
package unnamed;

import anddea.youtube.music.R;

import java.util.Objects;

import java.util.ArrayList;

public class EnableableListItem extends BaseListItem {
    public boolean enabled;
    private boolean enabledState;
    public Runnable clickAction;
    public boolean useRipple;
    public boolean modernLayout;
    public final int titleLines;
    public String subtitle;
    public final int subtitleLines;
    public boolean secondaryIconTinted;
    public boolean primaryIconTinted;
    public boolean multiLine;
    /**
     * Holds ItemListener instances; notifyListeners casts each entry to that type.
     */
    private final ArrayList listeners;

    public EnableableListItem(String text) {
        super(text);
        enabled = true;
        titleLines = 1;
        subtitleLines = 1;
        secondaryIconTinted = true;
        primaryIconTinted = true;
        multiLine = false;
        listeners = new ArrayList();
    }

    @Override
    public final int getLayoutResId() {
        if (modernLayout) {
            return R.layout.modern_bottom_sheet_enableable_list_item;
        }
        if (multiLine) {
            return R.layout.bottom_sheet_enableable_multi_line_list_item;
        }
        return R.layout.bottom_sheet_enableable_list_item;
    }

    @Override
    public boolean isEnabled() {
        // Reads enabled only. setEnabledState updates this result.
        return enabled;
    }

    public final void notifyListeners() {
        ArrayList arrayList = listeners;
        // The size is read once, so listeners added during a notification are not called in that
        // round.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ItemListener) arrayList.get(i)).onChanged();
        }
    }

    public final void setSubtitle(String str) {
        // Equal values, including two nulls, return without notifying.
        if (Objects.equals(subtitle, str)) {
            return;
        }
        subtitle = str;
        notifyListeners();
    }

    public final void setEnabledState(boolean enabled) {
        // Does nothing when the value does not change, so listeners hear only real changes.
        if (this.enabled == enabled) {
            return;
        }
        enabledState = enabled;
        this.enabled = enabled;
        notifyListeners();
    }
}
