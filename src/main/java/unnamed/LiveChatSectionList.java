/*
 * Wraps the chat's items into a section list with a single part, whose section holds one content
 * per item in the list's order; the controller builds it anew on each stream change for the
 * padding applier.
 */
package unnamed;

import java.util.List;

/** The chat's items as a section list: one item section that holds them. */
public final class LiveChatSectionList {
    public final SectionListRenderer sectionListRenderer = new SectionListRenderer();

    public LiveChatSectionList(List<Object> items) {
        SectionListItem part = new SectionListItem();
        part.b = 0x20;
        part.m = new ItemSection();
        for (Object item : items) {
            ItemSectionContent content = new ItemSectionContent();
            // Every item goes into the content's item field, but only a MessageRenderer also sets
            // the typed field and its flag; an empty list still yields one part with no contents.
            if (item instanceof MessageRenderer) {
                content.d = 0x4000;
                content.aP = (MessageRenderer) item;
            }
            content.item = item;
            part.m.e.add(content);
        }
        sectionListRenderer.f.add(part);
    }
}
