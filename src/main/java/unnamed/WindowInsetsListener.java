package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** Keeps the box (a window of its own, without decor) above the keyboard. */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    private final CommentDialog dialog;
    private final int height;
    private final Window window;

    /** The voice search sheet, whose contents keep above the keyboard and the system bars. */
    private VoiceSearchFragment voiceSearch;

    public WindowInsetsListener(VoiceSearchFragment voiceSearch) {
        this(null, 0, null);
        this.voiceSearch = voiceSearch;
    }

    public WindowInsetsListener(CommentDialog dialog, int height, Window window) {
        this.dialog = dialog;
        this.height = height;
        this.window = window;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (voiceSearch != null && voiceSearch.contentsContainer != null) voiceSearch.contentsContainer.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        if (dialog != null && dialog.commentWrapper != null) dialog.commentWrapper.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        return view.onApplyWindowInsets(insets);
    }
}
