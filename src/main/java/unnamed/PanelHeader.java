/*
 * The host reaches the header view and a body view through these methods, and fills the header
 * with a body renderer, a subtitle, an overlay and an ellipsizing rule. It forwards its start,
 * resume, stop and destroy calls. Back presses and visibility are reported to the host through the
 * panel, header and visibility callbacks set here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/** The header of an engagement panel: its view, the renderer parts it shows and its lifecycle. */
public interface PanelHeader {
    View getView();

    View getView(Context context);

    void setHeaderVisible(boolean visible);

    boolean isHeaderVisible();

    void onStart();

    void onResume();

    void onStop();

    void onDestroy();

    void refreshVisualElements();

    void setBackButtonVisible(boolean visible);

    void setVisibilityListener(VisibilityListener listener);

    void setSubtitle(CharSequence text);

    View getBodyView();

    void setBodyRenderer(DefaultRendererInstance body);

    void setEllipsize(TextUtils.TruncateAt where);

    void setThumbnailOverlay(ThumbnailOverlayRenderer overlay);

    void setHeaderCallback(HeaderCallback callback);

    void setListener(PanelListener listener);

    void setOnVisibilityChanged(VisibilityChangeCallback callback);
}
