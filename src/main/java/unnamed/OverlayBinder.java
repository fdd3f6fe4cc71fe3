package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/** Lays a sort menu's options out in a column; the one in force is checked, a tap on another chooses it. */
public final class OverlayBinder {
    public View bind(Context context, ThumbnailOverlayRenderer menu, Consumer<SortFilterOption> onChosen) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (SortFilterOption option : menu.options) {
            TextView row = new TextView(context);
            row.setText(option.selected ? "\u2713 " + option : option.toString());
            row.setSelected(option.selected);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(view -> onChosen.accept(option));
            column.addView(row);
        }
        return column;
    }
}
