package unnamed;

import java.util.List;

/** The content of a tab: its renderer and the sections it holds. */
public final class TabContent implements ItemDataSource {
    public final TabRenderer renderer;

    public TabContent(TabRenderer renderer) {
        this.renderer = renderer;
    }

    /** The sections of the tab's section list, or null when the tab holds none. */
    @Override
    public List getSections() {
        TabContentRenderer content = renderer.content;
        return content != null && content.rendererCase == 90823135 ? ((SectionListRenderer) content.renderer).contents : null;
    }
}
