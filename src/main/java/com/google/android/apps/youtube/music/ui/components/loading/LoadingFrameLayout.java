package com.google.android.apps.youtube.music.ui.components.loading;

import anddea.youtube.music.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame that shows its content, a spinner while the content loads, or an error message with a
 * retry button when the load failed.
 */
public class LoadingFrameLayout extends FrameLayout {
    /** Hears the retry button. */
    public interface OnRetryListener {
        void onRetry();
    }

    private ProgressBar spinner;
    private LinearLayout errorView;
    private TextView errorMessage;
    private OnRetryListener retryListener;

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureStateViews() {
        if (spinner != null) return;
        spinner = new ProgressBar(getContext());
        spinner.setId(R.id.loading_spinner);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new LinearLayout(getContext());
        errorView.setId(R.id.error_view);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorMessage = new TextView(getContext());
        errorMessage.setGravity(Gravity.CENTER);
        // The message and the button take the theme's text colours, so that they read on the app's pages.
        unnamed.ThemeAttributeResolver.findColor(getContext(), R.attr.ytTextPrimary).ifPresent(errorMessage::setTextColor);
        errorView.addView(errorMessage);
        Button retry = new Button(getContext());
        retry.setId(R.id.retry_button);
        retry.setText(R.string.retry);
        unnamed.ThemeAttributeResolver.findColor(getContext(), R.attr.ytTextPrimaryInverse).ifPresent(retry::setTextColor);
        retry.setOnClickListener(view -> {
            if (retryListener != null) retryListener.onRetry();
        });
        errorView.addView(retry);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRetryListener(OnRetryListener listener) {
        setOnRetryListener(listener);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }

    private void show(View shown) {
        ensureStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == spinner || child == errorView;
            child.setVisibility(shown == null ? (isState ? GONE : VISIBLE) : (child == shown ? VISIBLE : GONE));
        }
    }

    public void showLoading() {
        ensureStateViews();
        show(spinner);
    }

    public void showContent() {
        show(null);
    }

    /** Shows the error message with the retry button, or without it. */
    public void showError(CharSequence message, boolean canRetry) {
        ensureStateViews();
        show(errorView);
        errorMessage.setText(message);
        errorView.findViewById(R.id.retry_button).setVisibility(canRetry ? VISIBLE : GONE);
    }

    /** Hides the content, the spinner and the error. */
    public void clearContent() {
        show(null);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(GONE);
    }
}
