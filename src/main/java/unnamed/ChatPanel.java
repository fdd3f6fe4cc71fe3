package unnamed;

import android.view.ViewGroup;

/** A panel of the chat that the server's response fills: its view, and the part of the response it shows. */
public interface ChatPanel {
    ViewGroup getPanelView();

    void bindPayload(Object payload, PanelBindContext context);

    boolean hasPayload(PanelRendererMessage item);

    void onDetach();

    void hide();

    void show();

    void clear();

    void collapse();
}
