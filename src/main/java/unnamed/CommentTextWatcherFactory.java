/*
 * Builds the comment box's emoji picker and toggles it. The text watcher runs the callback after
 * every change to the text. showEmojiPicker builds the row only on its first call, from the
 * renderer's categories, and appends it to root; every later call just makes that same row visible
 * again, so a different renderer or root passed later is ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The emoji picker of a comment box: a row of the server's emoji under the box, shown or hidden. */
public final class CommentTextWatcherFactory {
    public boolean emojiPickerShown;
    private final EmojiPickerCallback callback;
    private LinearLayout picker;

    CommentTextWatcherFactory(EmojiPickerCallback callback) {
        this.callback = callback;
    }

    /** Keeps the picker up to date with the text. */
    public TextWatcher createTextWatcher(EditText editText) {
        return new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                callback.run();
            }
        };
    }

    public void showEmojiPicker(ViewGroup root, EmojiPickerRenderer renderer, EditText editText, CommentPickerCallback picked) {
        if (picker == null) {
            picker = new LinearLayout(root.getContext());
            for (List<String> category : renderer.categories) {
                for (String emoji : category) {
                    TextView item = new TextView(root.getContext());
                    item.setText(emoji);
                    item.setPadding(12, 12, 12, 12);
                    // Each item hands its own emoji to the picked callback, which inserts it at
                    // the cursor of the comment's text.
                    item.setOnClickListener(view -> picked.accept(emoji));
                    picker.addView(item);
                }
            }
            root.addView(picker);
        }
        picker.setVisibility(android.view.View.VISIBLE);
    }

    public void hideEmojiPicker() {
        // Does nothing until the picker has been shown once.
        if (picker != null) picker.setVisibility(android.view.View.GONE);
    }
}
