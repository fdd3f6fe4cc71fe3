/*
 * Builds immutable message objects for download list items: a copy of an action command that keeps
 * only its payload and optional icon, download-state items keyed by an entity id, and two renderer
 * items that wrap content in a styled background. Every method follows the same builder sequence:
 * create a builder from a DEFAULT_INSTANCE, call copyOnWrite before each direct write to
 * builder.instance, set a field together with its presence bit or case tag, then build. The
 * renderer methods nest built children, so inner messages are built before they are assigned to
 * the outer one. No state is kept between calls.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;

public final class DownloadCommands {
    /**
     * Returns a new command holding only the payload and, when the source marks one, the icon; any
     * other field of the source is not copied. A null command yields an empty built command
     * instead of an exception.
     */
    public static ActionCommand copyWithIcon(ActionCommand command) {
        ActionCommandBuilder builder = (ActionCommandBuilder) ActionCommand.DEFAULT_INSTANCE.createBuilder();

        if (command != null) {
            builder.setPayload(command.payload);

            // Bit 4 of presenceBits records that an icon was set; the copy carries the icon only
            // in that case and sets the same bit, so flag and field stay in step. A null icon with
            // the bit set falls back to Icon.DEFAULT_INSTANCE.
            if ((command.presenceBits & 4) != 0) {
                Icon icon = command.icon;
                if (icon == null) {
                    icon = Icon.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                ActionCommand withIcon = (ActionCommand) builder.instance;
                icon.getClass();
                withIcon.icon = icon;
                withIcon.presenceBits |= 4;
            }
        }

        return (ActionCommand) builder.build();
    }


    public static DefaultRendererInstance completedDownloadItem(String entityId) {

        // getClass is called only for the NullPointerException it throws on a null id, so a null
        // id fails here before any builder is created.
        entityId.getClass();

        DownloadStateBuilder stateBuilder = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        stateBuilder.copyOnWrite();
        DownloadState withId = (DownloadState) stateBuilder.instance;
        // idCase tells which kind of id the shared id field holds; this method uses case 2 while
        // manualDownloadItem uses case 1.
        withId.idCase = 2;

        withId.id = entityId;
       
                
        // States are appended in call order, so the list reads auto-offline complete, manual
        // download complete, manual download sync.
        stateBuilder.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE);
        stateBuilder.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE);
        stateBuilder.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC);
        
        DownloadState state = (DownloadState) stateBuilder.build();
        
        ItemBuilder itemBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        // The state is built first and then attached as the item's only extension, under
        // ItemKeys.KEY.
        itemBuilder.setExtension(ItemKeys.KEY, state);
   

        return (DefaultRendererInstance) itemBuilder.build();
    }


    /**
     * Works like completedDownloadItem but with idCase 1 and a state list that depends on the
     * flag: true gives [manual complete, auto-offline complete], false gives [manual complete]
     * only.
     */
    public static DefaultRendererInstance manualDownloadItem(String entityId, boolean autoOfflineComplete) {
   
        entityId.getClass(); // for nullpointerexception incase null recieved

        
        DownloadStateBuilder stateBuilder = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        stateBuilder.copyOnWrite();
        DownloadState withId = (DownloadState) stateBuilder.instance;
        withId.idCase = 1;
      
        withId.id = entityId;


        stateBuilder.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE);


// Added after the manual state, so when present it is the second entry.
if (autoOfflineComplete) {
stateBuilder.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE);
}
                

        
        DownloadState state = (DownloadState) stateBuilder.build();
        
        ItemBuilder itemBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        itemBuilder.setExtension(ItemKeys.KEY, state);
   

        return (DefaultRendererInstance) itemBuilder.build();
    }


    /**
     * Wraps a download-state item inside a renderer with a 40% black background and layout and
     * style modes both set to 1, and returns an item holding the renderer under RendererKey.KEY.
     * States are stored as the int value of each given type in argument order, so (A, B) becomes
     * [A.value, B.value]; duplicates are kept and an empty argument list leaves no states.
     */
    public static DefaultRendererInstance downloadStatesItem(Context context, String entityId, DownloadStateType... stateTypes) {
        DownloadStateBuilder stateBuilder = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        stateBuilder.copyOnWrite();
        DownloadState withId = (DownloadState) stateBuilder.instance;

        entityId.getClass();
        // Uses the same id case, 2, as completedDownloadItem.
        withId.idCase = 2;
        withId.id = entityId;



        Iterable iterable = Arrays.asList(stateTypes);





        // This loop bypasses addState and appends raw int values to the states list itself, so
        // ensureStatesMutable is called first to make that list writable.
        stateBuilder.copyOnWrite();
        DownloadState withStates = (DownloadState) stateBuilder.instance;
        withStates.ensureStatesMutable(); 
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DownloadStateType stateType = (DownloadStateType) iterator.next();

                     withStates.states.addInt(stateType.value);
        }

               

        RendererBuilder renderbuilder = (RendererBuilder) Renderer.DEFAULT_INSTANCE.createBuilder();
        ColorSourceBuilder builder_color = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();

        ColorValueBuilder builder_color_value = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();


        // Context.getColor resolves the color resource to a packed ARGB int.
        builder_color_value.setColor(context.getColor(R.color.ytm_color_black_at_40pct));

        builder_color.copyOnWrite();

                    ColorSource withColor = (ColorSource) builder_color.instance;
                    ColorValue color = (ColorValue) builder_color_value.build();

                    color.getClass();
                    withColor.value = color;
                    // valueCase 1 tags the shared value field as a solid ColorValue; menuRenderer
                    // uses case 2 for a Gradient in the same field.
                    withColor.valueCase = 1;


        renderbuilder.copyOnWrite();
        Renderer renderer = (Renderer) renderbuilder.instance;
        ColorSource background = (ColorSource) builder_color.build();
        background.getClass();
        renderer.background = background;
        // Each Renderer field is paired with its own presence bit: 1 background, 2 content, 4
        // layout mode, 8 style mode; after this method presenceBits is 1|2|4|8 = 15.
        renderer.presenceBits |= 1;


        ItemBuilder contentBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        // The inner item is built here so the renderer's content is a finished message.
        contentBuilder.setExtension(ItemKeys.KEY, (DownloadState) stateBuilder.build());
        DefaultRendererInstance content = (DefaultRendererInstance) contentBuilder.build();
       

        renderbuilder.copyOnWrite();
            Renderer withContent = (Renderer) renderbuilder.instance;
                withContent.content = content;
                withContent.presenceBits |= 2;

        renderbuilder.copyOnWrite();
            Renderer withLayout = (Renderer) renderbuilder.instance;
                        withLayout.layoutMode = 1;
                        withLayout.presenceBits |= 4;

        renderbuilder.copyOnWrite();
            Renderer withStyle = (Renderer) renderbuilder.instance;
                withStyle.styleMode = 1;
                withStyle.presenceBits |= 8;
           
            Renderer builtRenderer = (Renderer) renderbuilder.build();

            ItemBuilder itemBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
            itemBuilder.setExtension(RendererKey.KEY, builtRenderer);
             
            return (DefaultRendererInstance) itemBuilder.build();
           
    
    }

     

  /**
   * Builds a renderer item whose content is a one-entry menu for the entity id, layered with a 50%
   * black background, a 10% white highlight and a gradient overlay from 0% to 80% black. The
   * presence bits set are 1 background, 16 highlight, 2 content, 4 layout, 8 style and 64 overlay,
   * so the result has presenceBits 95.
   */
  public static DefaultRendererInstance menuRenderer(Context context,
                                                   String entityId) {


        MenuBuilder menuBuilder = (MenuBuilder) Menu.DEFAULT_INSTANCE.createBuilder();

        MenuItemBuilder menuItemBuilder = (MenuItemBuilder) MenuItem.DEFAULT_INSTANCE.createBuilder();

               menuItemBuilder.copyOnWrite();
                       MenuItem menuItemInstance = (MenuItem) menuItemBuilder.instance;
                       // The getClass call throws on a null id; bit 2 then marks the id as set on
                       // the menu item.
                       entityId.getClass();
                       menuItemInstance.presenceBits |= 2;
                       menuItemInstance.id = entityId;
        MenuItem menuItem = (MenuItem) menuItemBuilder.build();

        menuBuilder.copyOnWrite();
        Menu withItem = (Menu) menuBuilder.instance;
        menuItem.getClass();

         // The items list is made mutable before the add, and the single menu item becomes its
         // only entry.
         withItem.ensureItemsMutable();
         withItem.items.add(menuItem);

         // Each of the three default setters writes into the instance, so copyOnWrite precedes
         // every one.
         menuBuilder.copyOnWrite();
                   Menu.setDefaultStyle((Menu) menuBuilder.instance);

         menuBuilder.copyOnWrite();
                   Menu.setDefaultLayout((Menu) menuBuilder.instance);

         menuBuilder.copyOnWrite();
                   Menu.setDefaultBehavior((Menu) menuBuilder.instance);




        RendererBuilder rendererBuilder = (RendererBuilder) Renderer.DEFAULT_INSTANCE.createBuilder();

        ColorSourceBuilder backgroundBuilder = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
        ColorValueBuilder backgroundColorBuilder = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();
        backgroundColorBuilder.setColor(context.getColor(R.color.ytm_color_black_at_50pct));

                backgroundBuilder.copyOnWrite();

                    ColorSource withBackgroundColor = (ColorSource) backgroundBuilder.instance;
                    ColorValue backgroundColor = (ColorValue) backgroundColorBuilder.build();

                    backgroundColor.getClass();
                    withBackgroundColor.value = backgroundColor;
                    withBackgroundColor.valueCase = 1;



        rendererBuilder.copyOnWrite();
        Renderer withBackground = (Renderer) rendererBuilder.instance;
        ColorSource background = (ColorSource) backgroundBuilder.build();
        background.getClass();
        withBackground.background = background;
        withBackground.presenceBits |= 1;


            ColorSourceBuilder highlightBuilder = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
                    ColorValueBuilder highlightColorBuilder = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();
                    highlightColorBuilder.setColor(context.getColor(R.color.ytm_color_white_at_10pct));

                            highlightBuilder.copyOnWrite();
                                ColorSource withHighlightColor = (ColorSource) highlightBuilder.instance;
                                ColorValue highlightColor = (ColorValue) highlightColorBuilder.build();
                                highlightColor.getClass();
                                withHighlightColor.value = highlightColor;
                               withHighlightColor.valueCase = 1;
                               ColorSource highlight = (ColorSource) highlightBuilder.build();
                               rendererBuilder.copyOnWrite();
                               Renderer withHighlight = (Renderer) rendererBuilder.instance;
                               highlight.getClass();
                               withHighlight.highlight = highlight;
                               withHighlight.presenceBits |= 16;

                                   ItemBuilder contentBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
                                   // The menu is built only here, after its item and defaults are
                                   // set, and wrapped in an item under MenuKey.KEY to become the
                                   // renderer content.
                                   contentBuilder.setExtension(MenuKey.KEY, (Menu) menuBuilder.build());
                                   rendererBuilder.copyOnWrite();
                                   Renderer withContent = (Renderer) rendererBuilder.instance;
                                   DefaultRendererInstance content = (DefaultRendererInstance) contentBuilder.build();

                                   content.getClass();
                                   withContent.content = content;
                                   withContent.presenceBits |= 2;

        rendererBuilder.copyOnWrite();
            Renderer withLayout = (Renderer) rendererBuilder.instance;
            withLayout.layoutMode = 1;
            withLayout.presenceBits |= 4;

        rendererBuilder.copyOnWrite();
            Renderer withStyle = (Renderer) rendererBuilder.instance;
            withStyle.styleMode = 1;
            withStyle.presenceBits |= 8;

                   ColorSourceBuilder overlayBuilder = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
                        GradientBuilder gradientBuilder = (GradientBuilder) Gradient.DEFAULT_INSTANCE.createBuilder();

                   // Colors are added in order, so the gradient runs from the 0% stop to the 80%
                   // stop.
                   gradientBuilder.addColor(context.getColor(R.color.ytm_color_black_at_0pct));
                   gradientBuilder.addColor(context.getColor(R.color.ytm_color_black_at_80pct));

                                                   overlayBuilder.copyOnWrite();


                           ColorSource withGradient = (ColorSource) overlayBuilder.instance;
                           Gradient gradient = (Gradient) gradientBuilder.build();
                           gradient.getClass();
                           withGradient.value = gradient;
                           // valueCase 2 tags the shared value field as a Gradient instead of a
                           // solid color.
                           withGradient.valueCase = 2;

                   rendererBuilder.copyOnWrite();
                   Renderer withOverlay = (Renderer) rendererBuilder.instance;


                                   ColorSource overlay = (ColorSource) overlayBuilder.build();


                                   overlay.getClass();
                                   withOverlay.overlay = overlay;
                                   withOverlay.presenceBits |= 64;
                                   // Built last so every field set above, including the overlay,
                                   // is in the result.
                                   Renderer renderer = (Renderer) rendererBuilder.build();
                                   ItemBuilder itemBuilder = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
                                        itemBuilder.setExtension(RendererKey.KEY, renderer);
                                        return (DefaultRendererInstance) itemBuilder.build();

    }

}
