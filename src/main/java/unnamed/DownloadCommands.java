package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Builds download-related command and renderer messages. Each direct field write follows
 * copyOnWrite and sets that field's presence bit.
 */
public final class DownloadCommands {
    /**
     * A null command yields a built default instance. Otherwise payload is always copied, and the
     * icon is copied only when presence bit 4 is set.
     */
    public static ActionCommand copyWithIcon(ActionCommand command) {
        ActionCommandBuilder builder = (ActionCommandBuilder) ActionCommand.DEFAULT_INSTANCE.createBuilder();

        if (command != null) {
            builder.setPayload(command.payload);

            if ((command.presenceBits & 4) != 0) {
                Icon icon = command.icon;
                // A null icon is replaced by the default, so bit 4 is never set alongside a null
                // field.
                if (icon == null) {
                    icon = Icon.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                ActionCommand actionCommand1 = (ActionCommand) builder.instance;
                icon.getClass();
                actionCommand1.icon = icon;
                actionCommand1.presenceBits |= 4;
            }
        }

        return (ActionCommand) builder.build();
    }


    /**
     * Produces a state with idCase 2 and three completion states, added in this order. A null
     * entityId throws before anything is built.
     */
    public static DefaultRendererInstance completedDownloadItem(String entityId) {

        entityId.getClass();

        DownloadStateBuilder dw = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        dw.copyOnWrite();
        DownloadState dwp1 = (DownloadState) dw.instance;
        // This uses idCase 2, while manualDownloadItem uses 1. The same string is tagged as a
        // different id kind, so callers must pick the method matching their id.
        dwp1.idCase = 2;

        dwp1.id = entityId;
       
                
        dw.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE);
        dw.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE);
        dw.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC);
        
        DownloadState fdw = (DownloadState) dw.build();
        
        ItemBuilder sum = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        sum.setExtension(ItemKeys.KEY, fdw);
   

        return (DefaultRendererInstance) sum.build();
    }


    /**
     * MANUAL_DOWNLOAD_COMPLETE is always present. AUTO_OFFLINE_COMPLETE follows it only when the
     * flag is true, so the list holds one or two states.
     */
    public static DefaultRendererInstance manualDownloadItem(String entityId, boolean isCompleted_MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE_VALUE) {
   
        entityId.getClass(); // for nullpointerexception incase null recieved

        
        DownloadStateBuilder dw = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        dw.copyOnWrite();
        DownloadState dwp1 = (DownloadState) dw.instance;
        dwp1.idCase = 1;
      
        dwp1.id = entityId;


        dw.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE);


if (isCompleted_MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE_VALUE) {
dw.addState(DownloadStateType.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE);
}
                

        
        DownloadState fdw = (DownloadState) dw.build();
        
        ItemBuilder sum = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        sum.setExtension(ItemKeys.KEY, fdw);
   

        return (DefaultRendererInstance) sum.build();
    }


    /**
     * States keep argument order and duplicates are kept. Passing none leaves the list empty, and
     * a null element throws at value. The state item is nested as renderer content, and the
     * renderer sits under RendererKey.KEY.
     */
    public static DefaultRendererInstance downloadStatesItem(Context context, String entityId, DownloadStateType... next_DownloadStateType) {
        DownloadStateBuilder dw = (DownloadStateBuilder) DownloadState.DEFAULT_INSTANCE.createBuilder();
        dw.copyOnWrite();
        DownloadState dwp1 = (DownloadState) dw.instance;

        entityId.getClass();
        dwp1.idCase = 2;
        dwp1.id = entityId;



        Iterable iterable = Arrays.asList(next_DownloadStateType);





        dw.copyOnWrite();
        DownloadState dwp2 = (DownloadState) dw.instance;
        // The states list must be made mutable before addInt writes into it.
        dwp2.ensureStatesMutable(); 
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DownloadStateType next_DownloadStateType_set_set = (DownloadStateType) iterator.next();

                     dwp2.states.addInt(next_DownloadStateType_set_set.value);
        }

               

        RendererBuilder renderbuilder = (RendererBuilder) Renderer.DEFAULT_INSTANCE.createBuilder();
        ColorSourceBuilder builder_color = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();

        ColorValueBuilder builder_color_value = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();


        // Context.getColor(int) needs API level 23 or later.
        builder_color_value.setColor(context.getColor(R.color.ytm_color_black_at_40pct));

        builder_color.copyOnWrite();

                    ColorSource colorsource1 = (ColorSource) builder_color.instance;
                    ColorValue colorvalue1 = (ColorValue) builder_color_value.build();

                    colorvalue1.getClass();
                    colorsource1.value = colorvalue1;
                    colorsource1.valueCase = 1;


        renderbuilder.copyOnWrite();
        Renderer renderer = (Renderer) renderbuilder.instance;
        ColorSource colorsource0 = (ColorSource) builder_color.build();
        colorsource0.getClass();
        renderer.background = colorsource0;
        renderer.presenceBits |= 1;


        ItemBuilder imp = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
        // The state goes under ItemKeys.KEY inside the content item, not on the outer item.
        imp.setExtension(ItemKeys.KEY, (DownloadState) dw.build());
        DefaultRendererInstance imple = (DefaultRendererInstance) imp.build();
       

        renderbuilder.copyOnWrite();
            Renderer rendere = (Renderer) renderbuilder.instance;
                rendere.content = imple;
                rendere.presenceBits |= 2;

        renderbuilder.copyOnWrite();
            Renderer rendere0 = (Renderer) renderbuilder.instance;
                        // layoutMode 1 uses bit 4 and styleMode 1 uses bit 8, the same values
                        // menuRenderer sets.
                        rendere0.layoutMode = 1;
                        rendere0.presenceBits |= 4;

        renderbuilder.copyOnWrite();
            Renderer rendere1 = (Renderer) renderbuilder.instance;
                rendere1.styleMode = 1;
                rendere1.presenceBits |= 8;
           
            Renderer returnabc = (Renderer) renderbuilder.build();

            ItemBuilder impk = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
            impk.setExtension(RendererKey.KEY, returnabc);
             
            return (DefaultRendererInstance) impk.build();
           
    
    }

     

  /**
   * Wraps a one-item menu for entityId in a renderer. It has a 50% black background (bit 1), a 10%
   * white highlight (bit 16), the menu as content (bit 2), and a gradient overlay (bit 64).
   */
  public static DefaultRendererInstance menuRenderer(Context context,
                                                   String entityId) {


        MenuBuilder WK = (MenuBuilder) Menu.DEFAULT_INSTANCE.createBuilder();

        MenuItemBuilder AA = (MenuItemBuilder) MenuItem.DEFAULT_INSTANCE.createBuilder();

               AA.copyOnWrite();
                       MenuItem menuItemInstance = (MenuItem) AA.instance;
                       // A null entityId throws here, before the item's id bit is set.
                       entityId.getClass();
                       menuItemInstance.presenceBits |= 2;
                       menuItemInstance.id = entityId;
        MenuItem Az = (MenuItem) AA.build();

        WK.copyOnWrite();
        Menu bc = (Menu) WK.instance;
        Az.getClass();

         bc.ensureItemsMutable();
         bc.items.add(Az);

         WK.copyOnWrite();
                   Menu.setDefaultStyle((Menu) WK.instance);

         WK.copyOnWrite();
                   Menu.setDefaultLayout((Menu) WK.instance);

         WK.copyOnWrite();
                   Menu.setDefaultBehavior((Menu) WK.instance);




        RendererBuilder ss = (RendererBuilder) Renderer.DEFAULT_INSTANCE.createBuilder();

        ColorSourceBuilder we = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
        ColorValueBuilder in = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();
        in.setColor(context.getColor(R.color.ytm_color_black_at_50pct));

                we.copyOnWrite();

                    ColorSource qw = (ColorSource) we.instance;
                    ColorValue qx = (ColorValue) in.build();

                    qx.getClass();
                    qw.value = qx;
                    qw.valueCase = 1;



        ss.copyOnWrite();
        Renderer ba = (Renderer) ss.instance;
        ColorSource qys = (ColorSource) we.build();
        qys.getClass();
        ba.background = qys;
        ba.presenceBits |= 1;


            ColorSourceBuilder ta = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
                    ColorValueBuilder sdw = (ColorValueBuilder) ColorValue.DEFAULT_INSTANCE.createBuilder();
                    sdw.setColor(context.getColor(R.color.ytm_color_white_at_10pct));

                            ta.copyOnWrite();
                                ColorSource ty = (ColorSource) ta.instance;
                                ColorValue wer = (ColorValue) sdw.build();
                                wer.getClass();
                                ty.value = wer;
                               ty.valueCase = 1;
                               ColorSource no_qys = (ColorSource) ta.build();
                               ss.copyOnWrite();
                               Renderer ba0 = (Renderer) ss.instance;
                               no_qys.getClass();
                               ba0.highlight = no_qys;
                               ba0.presenceBits |= 16;

                                   ItemBuilder npk = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
                                   npk.setExtension(MenuKey.KEY, (Menu) WK.build());
                                   ss.copyOnWrite();
                                   Renderer uhu = (Renderer) ss.instance;
                                   DefaultRendererInstance nejv = (DefaultRendererInstance) npk.build();

                                   nejv.getClass();
                                   uhu.content = nejv;
                                   uhu.presenceBits |= 2;

        ss.copyOnWrite();
            Renderer beee = (Renderer) ss.instance;
            beee.layoutMode = 1;
            beee.presenceBits |= 4;

        ss.copyOnWrite();
            Renderer beee0 = (Renderer) ss.instance;
            beee0.styleMode = 1;
            beee0.presenceBits |= 8;

                   ColorSourceBuilder qws = (ColorSourceBuilder) ColorSource.DEFAULT_INSTANCE.createBuilder();
                        GradientBuilder asv = (GradientBuilder) Gradient.DEFAULT_INSTANCE.createBuilder();

                   // Gradient colours are kept in insertion order, fading from 0% to 80% black.
                   // Swapping these lines reverses the fade.
                   asv.addColor(context.getColor(R.color.ytm_color_black_at_0pct));
                   asv.addColor(context.getColor(R.color.ytm_color_black_at_80pct));

                                                   qws.copyOnWrite();


                           ColorSource ONETIME_HASH = (ColorSource) qws.instance;
                           Gradient THREETIME_HASH = (Gradient) asv.build();
                           THREETIME_HASH.getClass();
                           ONETIME_HASH.value = THREETIME_HASH;
                           // valueCase 2 marks a gradient, while the solid colours above use case
                           // 1.
                           ONETIME_HASH.valueCase = 2;

                   ss.copyOnWrite();
                   Renderer okay = (Renderer) ss.instance;


                                   ColorSource MORE = (ColorSource) qws.build();


                                   MORE.getClass();
                                   okay.overlay = MORE;
                                   okay.presenceBits |= 64;
                                   Renderer last = (Renderer) ss.build();
                                   ItemBuilder build_the_renderer = (ItemBuilder) DefaultRendererInstance.DEFAULT_INSTANCE.createBuilder();
                                        build_the_renderer.setExtension(RendererKey.KEY, last);
                                        return (DefaultRendererInstance) build_the_renderer.build();

    }

}
