/*
 * Swaps the password field between masked and plain text on each click, keeps the cursor where it
 * was, and then sets the toggle's icon and description to offer the opposite swap, using the icons
 * and labels it was built with.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** Shows or hides the typed password; the toggle then offers the other way, with its icon and word. */
public final class PasswordVisibilityClickListener implements View.OnClickListener {
    private final PasswordAuthDialog dialog;
    private final IconData hideIcon;
    private final CharSequence hideLabel;
    private final IconData showIcon;
    private final CharSequence showLabel;

    public PasswordVisibilityClickListener(PasswordAuthDialog dialog, IconData hideIcon, CharSequence hideLabel, IconData showIcon, CharSequence showLabel) {
        this.dialog = dialog;
        this.hideIcon = hideIcon;
        this.hideLabel = hideLabel;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
    }

    @Override
    public void onClick(View view) {
        // The field counts as hidden only while its transformation is a
        // PasswordTransformationMethod; any other method, or none, counts as shown, so the click
        // masks it.
        boolean hidden = dialog.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        // getSelectionEnd gives -1 when the field has no selection, so only a real position is put
        // back after the swap.
        int cursor = dialog.passwordField.getSelectionEnd();
        dialog.passwordField.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (cursor >= 0) dialog.passwordField.setSelection(cursor);
        // Once revealed, the toggle shows hideIcon and hideLabel; once masked, it shows showIcon
        // and showLabel. A number IconType does not know falls back to UNKNOWN.
        IconType icon = IconType.forNumber((hidden ? hideIcon : showIcon).c);
        dialog.loadLogo(icon == null ? IconType.UNKNOWN : icon, dialog.passwordVisibilityIcon);
        dialog.passwordVisibilityIcon.setContentDescription(hidden ? hideLabel : showLabel);
    }
}
