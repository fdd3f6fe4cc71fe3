package com.google.android.libraries.youtube.livechat.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the live chat library's text field that hears key presses, on the framework's EditText. */
public class KeyPressAwareEditText extends EditText {
    public KeyPressAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
