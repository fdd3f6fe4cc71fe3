/*
 * Inflates the poll creation sheet layout from the given context without a parent and exposes its
 * content area as contentView. The root view and inflater are kept privately.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.input.KeyPressAwareEditText;

import java.util.HashSet;

public final class PollCreationSheet {

    public final View contentView;
    
    private final View rootView;

    private final LayoutInflater layoutInflater;

    public PollCreationSheet(Context context) {
        InteractionContext interactionContext = new InteractionContext();
        HashSet hashSet = new HashSet();
        layoutInflater = LayoutInflater.from(context);
        // With a null root, the inflated view is not attached, and its root layout params from the
        // layout file are not applied.
        rootView = layoutInflater.inflate(R.layout.live_chat_poll_creation_sheet, null);
        // contentView lies inside rootView's hierarchy, so it already has a parent.
        this.contentView = rootView.findViewById(R.id.poll_creation_sheet_content);
        TextView textView = (TextView) rootView.findViewById(R.id.poll_header_text);
        KeyPressAwareEditText editText = (KeyPressAwareEditText) rootView.findViewById(R.id.edit_poll_question_text);
        Button button = (Button) rootView.findViewById(R.id.add_option_button);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.input_fields_container);
        ImageButton imageButton = (ImageButton) rootView.findViewById(R.id.close_button);
        Button button2 = (Button) rootView.findViewById(R.id.start_poll_button);
        TextView textView2 = (TextView) rootView.findViewById(R.id.error_text);
    }
}
