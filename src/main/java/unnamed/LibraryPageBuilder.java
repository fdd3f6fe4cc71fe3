/*
 * Builds the library content selector: a pivot with Library, Downloads, an optional Uploads tab
 * and Device files, each marked selected when the current browse id belongs to that tab's id set.
 * Each tab's command comes from `createPageEndpoint`, which runs the tab's browse command on its
 * own and also wrapped in a `NestedCommand`. Each tab also carries two accessibility labels, one
 * for its selected state and one plain. The Uploads tab appears only when the current identity's
 * account info has uploads enabled. `createBrowseEndpoint` separately builds a sort-filter button
 * from a plain title.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import com.google.common.collect.ImmutableList;

public final class LibraryPageBuilder {
    private final Context context;
    private final PivotBuilder pivotBuilder;
    private final AccountManager accountManager;

    public LibraryPageBuilder(Context context, PivotBuilder pivotBuilder, AccountManager accountManager) {
        this.context = context;
        this.pivotBuilder = pivotBuilder;
        this.accountManager = accountManager;
    }

    /**
     * Each field write is preceded by `copyOnWrite()` on the builder, and each field is paired
     * with its has-bit in `bitField0` (1 for title, 4 for style, 8 for size), as protobuf lite
     * messages require. Style and size are both set to 2.
     */
    public static SortFilterButtonRenderer createBrowseEndpoint(String titleText) {
        SortFilterButtonRendererBuilder builder = (SortFilterButtonRendererBuilder) SortFilterButtonRenderer.DEFAULT_INSTANCE.createBuilder();
        FormattedString title = SpannedTextUtil.fromString(titleText);
        builder.copyOnWrite();
        SortFilterButtonRenderer renderer = (SortFilterButtonRenderer) builder.instance;
        // Throws if `SpannedTextUtil.fromString` returned null, before any field is set.
        title.getClass();
        renderer.title = title;
        renderer.bitField0 |= 1;
        builder.copyOnWrite();
        SortFilterButtonRenderer renderer2 = (SortFilterButtonRenderer) builder.instance;
        renderer2.buttonStyle = 2;
        renderer2.bitField0 |= 4;
        builder.copyOnWrite();
        SortFilterButtonRenderer renderer3 = (SortFilterButtonRenderer) builder.instance;
        renderer3.buttonSize = 2;
        renderer3.bitField0 |= 8;
        return (SortFilterButtonRenderer) builder.build();
    }

    // Wraps the browse command so that both the plain and the nested form are executed
    private static Command createPageEndpoint(String browseId) {
        Command browseCommand = BrowseCommands.fromBrowseId(browseId);
        CommandBuilder builder = (CommandBuilder) Command.DEFAULT_INSTANCE.createBuilder();
        blhu nestedExtension = NestedCommand.extension;
        NestedCommandBuilder nestedBuilder = (NestedCommandBuilder) NestedCommand.DEFAULT_INSTANCE.createBuilder();
        nestedBuilder.copyOnWrite();
        NestedCommand nestedCommand = (NestedCommand) nestedBuilder.instance;
        browseCommand.getClass();
        nestedCommand.command = browseCommand;
        nestedCommand.bitField0 |= 1;
        builder.e(nestedExtension, (NestedCommand) nestedBuilder.build());
        Command wrappedCommand = (Command) builder.build();
        // The executor command lists the plain browse command first and the nested wrapper second.
        // The same `browseCommand` instance is used in both.
        CommandBuilder executorBuilder = (CommandBuilder) Command.DEFAULT_INSTANCE.createBuilder();
        blhu executorExtension = CommandExecutorCommand.extension;
        CommandExecutorCommandBuilder executorCommandBuilder = (CommandExecutorCommandBuilder) CommandExecutorCommand.DEFAULT_INSTANCE.createBuilder();
        executorCommandBuilder.addCommand(browseCommand);
        executorCommandBuilder.addCommand(wrappedCommand);
        executorBuilder.e(executorExtension, (CommandExecutorCommand) executorCommandBuilder.build());
        return (Command) executorBuilder.build();
    }

    public SortFilterButtonRenderer buildLibraryPage(String str) {
        Context context = this.context;
        int listInit = bihn.d;

        ImmutableList.Builder items = new ImmutableList.Builder();
        ContentSelectorItemBuilder libraryItem = new PivotBuilderImpl();
        // A tab is selected only when `str` is in that tab's id set. A browse id found in no set
        // leaves every tab unselected.
        libraryItem.setSelected(LibraryTabSet.libraryBrowseIds.contains(str));
        libraryItem.setTitle(context.getString(R.string.pivot_library));
        libraryItem.setCommand(createPageEndpoint("FEmusic_library_landing"));
        // The selected-state label formats the tab's own label into the
        // `sort_filter_button_selected_a11y_label` template. The plain label built next is the
        // tab's label alone.
        AccessibilityInfoBuilder selectedBuilder = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string = context.getString(R.string.sort_filter_button_selected_a11y_label, context.getString(R.string.library_content_selector_library_a11y_label));
        selectedBuilder.copyOnWrite();
        AccessibilityInfo accessibilityInfo = (AccessibilityInfo) selectedBuilder.instance;
        string.getClass();
        // Bit 2 is the has-bit for `label`, so without it the label would read as unset.
        accessibilityInfo.bitField0 |= 2;
        accessibilityInfo.label = string;
        libraryItem.setSelectedAccessibility((AccessibilityInfo) selectedBuilder.build());
        AccessibilityInfoBuilder labelBuilder = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string2 = context.getString(R.string.library_content_selector_library_a11y_label);
        labelBuilder.copyOnWrite();
        AccessibilityInfo accessibilityInfo2 = (AccessibilityInfo) labelBuilder.instance;
        string2.getClass();
        accessibilityInfo2.bitField0 |= 2;
        accessibilityInfo2.label = string2;
        libraryItem.setAccessibility((AccessibilityInfo) labelBuilder.build());
        items.add(libraryItem.build());
        // The Downloads tab follows the same pattern as the Library tab, with the
        // `FEmusic_offline` page and the downloads labels.
        ContentSelectorItemBuilder downloadsItem = new PivotBuilderImpl();
        downloadsItem.setSelected(LibraryTabSet.downloadsBrowseIds.contains(str));
        downloadsItem.setTitle(context.getString(R.string.library_downloads_shelf_title));
        downloadsItem.setCommand(createPageEndpoint("FEmusic_offline"));
        AccessibilityInfoBuilder selectedBuilder2 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string3 = context.getString(R.string.sort_filter_button_selected_a11y_label, context.getString(R.string.library_content_selector_downloads_a11y_label));
        selectedBuilder2.copyOnWrite();
        AccessibilityInfo accessibilityInfo3 = (AccessibilityInfo) selectedBuilder2.instance;
        string3.getClass();
        accessibilityInfo3.bitField0 |= 2;
        accessibilityInfo3.label = string3;
        downloadsItem.setSelectedAccessibility((AccessibilityInfo) selectedBuilder2.build());
        AccessibilityInfoBuilder labelBuilder2 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string4 = context.getString(R.string.library_content_selector_downloads_a11y_label);
        labelBuilder2.copyOnWrite();
        AccessibilityInfo accessibilityInfo4 = (AccessibilityInfo) labelBuilder2.instance;
        string4.getClass();
        accessibilityInfo4.bitField0 |= 2;
        accessibilityInfo4.label = string4;
        downloadsItem.setAccessibility((AccessibilityInfo) labelBuilder2.build());
        items.add(downloadsItem.build());
        AccountManager accountManager = this.accountManager;
        // Asks for the account info of the current identity. A null result or disabled uploads
        // leaves the Uploads tab out, so the selector has three tabs instead of four.
        AccountInfo accountInfo = accountManager.getAccountInfo(accountManager.identityProvider.getCurrentIdentity());
        if (accountInfo != null && accountInfo.uploadsEnabled) {
            ContentSelectorItemBuilder uploadsItem = new PivotBuilderImpl();
            uploadsItem.setSelected(LibraryTabSet.uploadsBrowseIds.contains(str));
            uploadsItem.setTitle(context.getString(R.string.library_uploads_title));
            uploadsItem.setCommand(createPageEndpoint("FEmusic_library_privately_owned_landing"));
            AccessibilityInfoBuilder selectedBuilder3 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
            String string7 = context.getString(R.string.sort_filter_button_selected_a11y_label, context.getString(R.string.library_content_selector_uploads_a11y_label));
            selectedBuilder3.copyOnWrite();
            AccessibilityInfo accessibilityInfo7 = (AccessibilityInfo) selectedBuilder3.instance;
            string7.getClass();
            accessibilityInfo7.bitField0 |= 2;
            accessibilityInfo7.label = string7;
            uploadsItem.setSelectedAccessibility((AccessibilityInfo) selectedBuilder3.build());
            AccessibilityInfoBuilder labelBuilder3 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
            String string8 = context.getString(R.string.library_content_selector_uploads_a11y_label);
            labelBuilder3.copyOnWrite();
            AccessibilityInfo accessibilityInfo8 = (AccessibilityInfo) labelBuilder3.instance;
            string8.getClass();
            accessibilityInfo8.bitField0 |= 2;
            accessibilityInfo8.label = string8;
            uploadsItem.setAccessibility((AccessibilityInfo) labelBuilder3.build());
            items.add(uploadsItem.build());
        }
        // Device files is always added, and always last.
        ContentSelectorItemBuilder sideloadedItem = new PivotBuilderImpl();
        sideloadedItem.setSelected(LibraryTabSet.sideloadedBrowseIds.contains(str));
        sideloadedItem.setTitle(context.getString(R.string.library_device_files_songs_shelf_title));
        sideloadedItem.setCommand(createPageEndpoint("FEmusic_library_sideloaded_tracks"));
        AccessibilityInfoBuilder selectedBuilder4 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string7 = context.getString(R.string.sort_filter_button_selected_a11y_label, context.getString(R.string.library_content_selector_sideloaded_a11y_label));
        selectedBuilder4.copyOnWrite();
        AccessibilityInfo accessibilityInfo7 = (AccessibilityInfo) selectedBuilder4.instance;
        string7.getClass();
        accessibilityInfo7.bitField0 |= 2;
        accessibilityInfo7.label = string7;
        sideloadedItem.setSelectedAccessibility((AccessibilityInfo) selectedBuilder4.build());
        AccessibilityInfoBuilder labelBuilder4 = (AccessibilityInfoBuilder) AccessibilityInfo.DEFAULT_INSTANCE.createBuilder();
        String string8 = context.getString(R.string.library_content_selector_sideloaded_a11y_label);
        labelBuilder4.copyOnWrite();
        AccessibilityInfo accessibilityInfo8 = (AccessibilityInfo) labelBuilder4.instance;
        string8.getClass();
        accessibilityInfo8.bitField0 |= 2;
        accessibilityInfo8.label = string8;
        sideloadedItem.setAccessibility((AccessibilityInfo) labelBuilder4.build());
        items.add(sideloadedItem.build());
        // Tabs stay in the order they were added: Library, Downloads, Uploads when present, then
        // Device files. The selector receives the `library_content_selector_label` string as its
        // label.
        return this.pivotBuilder.createSelector(items.build(), context.getString(R.string.library_content_selector_label), 3);
    }
}
