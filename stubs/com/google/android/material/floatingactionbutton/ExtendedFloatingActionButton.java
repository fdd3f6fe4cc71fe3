package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for material's ExtendedFloatingActionButton: a button with its icon and text, on the framework's Button. */
public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
