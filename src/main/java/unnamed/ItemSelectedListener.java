package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Sends the command of the option the user picks in a sort or filter menu, which goes on showing the option in force. */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final SortFilterMenu menu;
    /** The option in force, which the menu shows; picking it again sends nothing. */
    public int position;

    public ItemSelectedListener(SortFilterMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == this.position) {
            return;
        }
        // The menu goes on showing the option in force: the page its pick opens, or the new order, marks the pick when it comes.
        menu.spinner.setSelection(this.position);
        SortFilterOption option = menu.adapter.getItem(position);
        if (option.type == 5) {
            menu.accountProvider.navigate(option.value, new java.util.HashMap());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
