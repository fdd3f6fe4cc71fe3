/*
 * List item that keeps a checked flag and shows it as a check icon in the primary icon slot; the
 * context is kept to load that drawable.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

public class CheckmarkListItem extends BaseListItem {

    public boolean checked;

    protected final Context context;

    public CheckmarkListItem(Context context, String title) {
        super(title);
        this.context = context;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_sheet_list_checkmark_item;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        primaryIcon = checked ? context.getResources().getDrawable(R.drawable.quantum_ic_check_grey600_24) : null;
    }
}
