package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subtitle picker's rows in a bottom sheet as single-choice rows, the first turning subtitles off, the one in
 * force checked; a picked row sets the subtitles.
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
        Dialog sheet = new Dialog(activity);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            subtitles.select(position == 0 ? null : items.get(position).toString());
            sheet.dismiss();
        });
        sheet.setContentView(list);
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        sheet.show();
    }
}
