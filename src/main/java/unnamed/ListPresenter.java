package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subtitle picker's rows in the row menus' bottom sheet as single-choice rows, the first turning subtitles
 * off, the one in force checked; a picked row sets the subtitles.
 */
public final class ListPresenter {
    private final SubtitleController subtitles;
    private List<Object> items = new ArrayList<>();

    public ListPresenter(SubtitleController subtitles) {
        this.subtitles = subtitles;
    }

    public void setItems(List items) {
        this.items = new ArrayList<>(items);
    }

    public void attachView(Activity activity) {
        CheckmarkListAdapter adapter = new CheckmarkListAdapter(activity);
        String current = subtitles.state.getLocale();
        for (int i = 0; i < items.size(); i++) {
            CheckmarkListItem row = new CheckmarkListItem(activity, items.get(i).toString());
            row.setChecked(i == 0 ? current == null : items.get(i).equals(current));
            adapter.add(row);
        }
        MenuBottomSheetDialog sheet = new MenuBottomSheetDialog();
        sheet.rows = adapter;
        sheet.onRowClick = (parent, view, position, id) -> {
            subtitles.select(position == 0 ? null : items.get(position).toString());
            sheet.dismiss();
        };
        sheet.show(activity.getFragmentManager(), "subtitles");
    }
}
