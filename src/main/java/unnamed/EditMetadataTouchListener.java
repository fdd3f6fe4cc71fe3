/*
 * Listens to touches on the create-playlist dialog's privacy spinner. On release it clicks the
 * spinner, moves focus to the edit_metadata_layout view and hides the keyboard for the resolver's
 * name input.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditMetadataTouchListener implements View.OnTouchListener {
   public final CreatePlaylistResolver resolver;
   public final View view;

   public EditMetadataTouchListener(CreatePlaylistResolver resolver, View view) {
      this.resolver = resolver;
      this.view = view;
   }

   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      // Action 1 is the platform's ACTION_UP, so this block runs once per tap and not on press or
      // move.
      if (event.getAction() == 1) {
         View rootView = this.view;
         CreatePlaylistResolver owner = this.resolver;
         touchedView.performClick();
         rootView.findViewById(R.id.edit_metadata_layout).requestFocus();
         EditText nameInput = owner.nameInput;
         if (nameInput != null) {
            ErrorToaster.hideKeyboard(nameInput);
         }
      }

      // Returning false leaves the event unconsumed, so the spinner's own touch handling still
      // runs.
      return false;
   }
}
