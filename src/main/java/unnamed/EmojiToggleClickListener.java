/*
 * Each click flips the picker's shown flag, swaps keyboard and picker so only one is open, and
 * sets the button's icon to whatever the next click would bring up.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Opens the emoji picker in place of the keyboard, or closes it; the button shows the other one. */
public final class EmojiToggleClickListener implements View.OnClickListener {
    private final CommentDialog dialog;
    private final Drawable pickerIcon;
    private final Drawable keyboardIcon;

    public EmojiToggleClickListener(CommentDialog dialog, Drawable pickerIcon, Drawable keyboardIcon) {
        this.dialog = dialog;
        this.pickerIcon = pickerIcon;
        this.keyboardIcon = keyboardIcon;
    }

    @Override
    public void onClick(View view) {
        CommentTextWatcherFactory picker = dialog.commentTextWatcherFactory;
        // The flag flips first; the branches below and the icon choice read its new value.
        picker.emojiPickerShown = !picker.emojiPickerShown;
        if (picker.emojiPickerShown) {
            ErrorToaster.hideKeyboard(dialog.commentEditText);
            dialog.showEmojiPickerView();
        } else {
            picker.hideEmojiPicker();
            ErrorToaster.showKeyboard(dialog.commentEditText);
        }
        // While the picker is shown the button offers the keyboard icon, otherwise the picker
        // icon.
        dialog.emojiToggleButton.setImageDrawable(picker.emojiPickerShown ? keyboardIcon : pickerIcon);
    }
}
