/*
 * Builds protocol-buffer-style renderer messages for search suggestions. buildSuggestionResponse
 * turns the localized no-results message into a formatted title in which the query is its own run,
 * marked by markQuery, and pairs it with a search icon. buildSectionOptional wraps a titled list
 * of mapped items into a section, or returns nothing for an empty list.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.List;
import com.google.common.base.Splitter;

public final class SearchSuggestionBuilder {
    public final Context context;
    public final ResourceResolver resolver;

    public SearchSuggestionBuilder(Context context, ResourceResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    public final SuggestionRenderer buildSuggestionResponse(String query) {
        // The localized message is split around its "%1$s" placeholder so the query can be its own run.
        Iterable<String> stringResolveResult = Splitter.on("%1$s").split(context.getString(R.string.no_search_results));
        Iterator<String> iterator = stringResolveResult.iterator();
        // Guava's Splitter yields at least one piece, so this next() cannot fail. A message that
        // starts with the placeholder gives an empty first piece.
        String t1 = iterator.next();
        FormattedStringBuilder formattedStringBuilder = (FormattedStringBuilder) FormattedString.DEFAULT_INSTANCE.createBuilder();
        // Empty pieces are skipped so no blank runs are added. Setting bit 1 marks the text field
        // as present.
        if (!TextUtils.isEmpty(t1)) {
            TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite comes before each write to instance in this builder pattern.
            runBuilder.copyOnWrite();
            ((TextRun) runBuilder.instance).bitField0_ |= 1;
            ((TextRun) runBuilder.instance).text = t1;
            formattedStringBuilder.addRun(runBuilder);
        }
        TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
        runBuilder.copyOnWrite();
        // getClass() throws NullPointerException for a null query before anything is stored.
        query.getClass();
        ((TextRun) runBuilder.instance).bitField0_ = 1 | ((TextRun) runBuilder.instance).bitField0_;
        ((TextRun) runBuilder.instance).text = query;
        runBuilder.copyOnWrite();
        // The query run is the only run passed to markQuery.
        TextRun.markQuery((TextRun) runBuilder.instance);
        formattedStringBuilder.addRun(runBuilder);
        // Only a second piece is read. In the example above, the trailing "" is skipped, giving
        // two runs. Text after a second placeholder would not appear.
        if (iterator.hasNext()) {
            String t2 = iterator.next();
            if (!TextUtils.isEmpty(t2)) {
                TextRunBuilder runBuilder2 = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
                runBuilder2.copyOnWrite();
                ((TextRun) runBuilder2.instance).bitField0_ |= 1;
                ((TextRun) runBuilder2.instance).text = t2;
                formattedStringBuilder.addRun(runBuilder2);
            }
        }

        SuggestionRendererBuilder builder = (SuggestionRendererBuilder) SuggestionRenderer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        SuggestionRenderer instance = (SuggestionRenderer) builder.instance;
        FormattedString build = (FormattedString) formattedStringBuilder.build();
        build.getClass();
        instance.title = build;
        // Bit 1 marks the title as set.
        instance.bitField0_ |= 1;

        IconBuilder iconBuilder = (IconBuilder) Icon.DEFAULT_INSTANCE.createBuilder();
        IconType iconType = IconType.SEARCH;
        iconBuilder.copyOnWrite();
        Icon iconInstance = (Icon) iconBuilder.instance;
        // The enum's numeric value is stored, not the enum itself.
        iconInstance.iconType = iconType.value;
        iconInstance.bitField0_ |= 1;

        builder.copyOnWrite();
        SuggestionRenderer instance2 = (SuggestionRenderer) builder.instance;
        Icon icon = (Icon) iconBuilder.build();
        icon.getClass();
        instance2.icon = icon;
        // iconCase 2 records which field of the icon choice is set. It must match the icon
        // assignment just above.
        instance2.iconCase = 2;
        return (SuggestionRenderer) builder.build();
    }

    /**
     * Returns a section only for a non-empty list. The string id is resolved through the context.
     */
    public final Optional buildSectionOptional(int sectionTitleStringId, List suggestionSessionOptionals) {
        // An empty list gives Optional.empty(), so no section with a title but no items is built.
        if (suggestionSessionOptionals.isEmpty()) {
            return Optional.empty();
        }
        SuggestionSectionBuilder sectionBuilder = (SuggestionSectionBuilder) SuggestionSection.DEFAULT_INSTANCE.createBuilder();
        FormattedString titleText = SpannedTextUtil.fromString(context.getString(sectionTitleStringId));
        sectionBuilder.copyOnWrite();
        SuggestionSection section = (SuggestionSection) sectionBuilder.instance;
        titleText.getClass();
        section.title = titleText;
        section.bitField0_ |= 1;
        // Each element is converted by SuggestionItemMapper, and list order is kept.
        sectionBuilder.addAllItems((Iterable) suggestionSessionOptionals.stream().map(new SuggestionItemMapper()).collect(Collectors.toList()));
        return Optional.of((SuggestionSection) sectionBuilder.build());
    }
}
