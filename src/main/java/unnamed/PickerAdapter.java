/*
 * Binds the rows of a song cursor to list items, one item per cursor row. Each bound item and
 * radio button carries the song's _id as its tag, so the two shared click listeners can tell which
 * song was touched. swapCursor replaces the data and redraws the whole list.
 */
package unnamed;

import anddea.youtube.music.R;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

/** The picker's rows: each song's title and artist; a tap on the row previews it, its radio button chooses it. */
public final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Row> {
    private final PlayClickListener playClick;
    private final SelectClickListener selectClick;
    private Cursor cursor;

    public PickerAdapter(PlayClickListener playClick, SelectClickListener selectClick) {
        this.playClick = playClick;
        this.selectClick = selectClick;
    }

    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    public int getCount() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        // With no cursor yet the list is empty, so onBindViewHolder is reached only once a cursor
        // is set.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        // The cursor is moved to each position before it is read; a column missing from it makes
        // getColumnIndexOrThrow throw.
        cursor.moveToPosition(position);
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        ((TextView) row.itemView.findViewById(R.id.line1)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        ((TextView) row.itemView.findViewById(R.id.line2)).setText(cursor.getString(cursor.getColumnIndexOrThrow("artist")));
        RadioButton radio = row.itemView.findViewById(R.id.radio);
        // The check state is set on every bind because views are reused; a recycled row would
        // otherwise keep another song's mark.
        radio.setChecked(selectClick.isSelected(id));
        // The id is stored boxed as a Long, which PlayClickListener casts back when the row is
        // tapped.
        row.itemView.setTag(id);
        radio.setTag(id);
        row.itemView.setOnClickListener(playClick);
        radio.setOnClickListener(selectClick);
    }

    /** One song's row. */
    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View itemView) {
            super(itemView);
        }
    }
}
