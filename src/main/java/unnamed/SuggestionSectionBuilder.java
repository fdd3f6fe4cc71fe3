/*
 * Adds suggestion rows to the held section, copying its item list first and casting each added
 * item to SuggestionModel, so an item of another type throws.
 */
package unnamed;

import java.util.ArrayList;

/** The builder of a SuggestionSection. */
public final class SuggestionSectionBuilder extends ProtoBuilder {
    public SuggestionSectionBuilder(SuggestionSection instance) {
        super(instance);
    }

    public void addAllItems(Iterable items) {
        copyOnWrite();
        SuggestionSection section = (SuggestionSection) instance;
        section.items = new ArrayList<>(section.items);
        for (Object item : items) section.items.add((SuggestionModel) item);
    }
}
