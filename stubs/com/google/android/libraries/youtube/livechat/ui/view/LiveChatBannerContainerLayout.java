package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the live chat library's banner container layout, on the framework's FrameLayout. */
public class LiveChatBannerContainerLayout extends FrameLayout {
    public LiveChatBannerContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
