package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/** A menu in a bottom sheet: its items in a list, as the sheet's settings draw them; a chosen item runs its action. */
public final class MenuBottomSheetDialog extends BaseBottomSheetDialog {
    public ListItemSource items = ItemDataSources.EMPTY;
    public SheetSettings settings;
    /** Rows of their own in place of the items' (the subtitle picker's checkmark rows), and what a tap on one does. */
    public BaseListAdapter rows;
    public AdapterView.OnItemClickListener onRowClick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog sheet = new Dialog(getActivity());
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(getActivity());
        BottomSheetListAdapter adapter = new BottomSheetListAdapter(getActivity(), items, null, settings);
        list.setAdapter(rows != null ? rows : adapter);
        list.setOnItemClickListener(onRowClick != null ? onRowClick : (parent, view, position, id) -> {
            Runnable action = ((EnableableListItem) adapter.getItem(position)).clickAction;
            if (action != null) action.run();
        });
        sheet.setContentView(list);
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        return sheet;
    }
}
