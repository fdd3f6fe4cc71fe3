/*
 * Turns injected settings and flag sources into UI decisions for the library, navigation and
 * player screens. Getters that read config messages from `playerSettings` or `accountSettings`
 * replace a null nested message with that type's `DEFAULT_INSTANCE`, so no nested message they
 * read is null. Numeric experiment flags are read with a default of false. Some answers pass
 * through patch hooks, `PlayerPatch` and `ChangeStartPagePatch`, whose return values decide them.
 * `isMenuEligible` walks a menu's items and rejects the menu on certain item shapes or commands.
 * The now-playing booleans are public fields set from outside and only read back here.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;

import app.morphe.extension.music.patches.general.ChangeStartPagePatch;
import app.morphe.extension.music.patches.player.PlayerPatch;

public final class LibraryNavigationConfig {
    public final AccountSettings accountSettings;
    private final ExperimentFlags2 experimentFlags;
    public final ClientProvider clientProvider;
    public final FeatureFlags featureFlags;
    private final DeviceCapabilities deviceCapabilities;
    private final DurationFormatter durationFormatter;
    private final PlayerSettings playerSettings;

    public LibraryNavigationConfig(AccountSettings accountSettings, PlayerSettings playerSettings, ExperimentFlags2 experimentFlags, ClientProvider clientProvider, FeatureFlags featureFlags, DeviceCapabilities deviceCapabilities, DurationFormatter durationFormatter) {
        // The `getClass()` calls make construction throw `NullPointerException` when
        // `accountSettings` or `playerSettings` is null. The other dependencies are not checked,
        // so a null one fails only when a method uses it.
        accountSettings.getClass();
        this.accountSettings = accountSettings;
        playerSettings.getClass();
        this.playerSettings = playerSettings;
        this.experimentFlags = experimentFlags;
        this.clientProvider = clientProvider;
        this.featureFlags = featureFlags;
        this.deviceCapabilities = deviceCapabilities;
        this.durationFormatter = durationFormatter;
    }

    /** The index of the playing entry of the app's play queue, or -1. */
    public int getCurrentIndex() {
        // Reads the static `ActivePlayer.peer`, so the answer follows whichever player is current
        // at call time rather than anything held by this object.
        return ActivePlayer.peer == null ? -1 : ActivePlayer.peer.playerEngine.index;
    }

    public int getRouteIconRes() {
        // Picks one of four icons from two switches: the outline flag in the media route config,
        // and `isDelhiEnabled`. A missing config counts as the default.
        MediaRouteConfig mediaRouteConfig = this.playerSettings.getConfig().mediaRouteConfig;
        if (mediaRouteConfig == null) {
            mediaRouteConfig = MediaRouteConfig.DEFAULT_INSTANCE;
        }

        if (mediaRouteConfig.useOutlineIcon) {
            if (this.deviceCapabilities.isDelhiEnabled()) {
                return R.drawable.yt_media_route_transparent_waves_outline_delhi;
            } else {
                return R.drawable.yt_media_route_transparent_waves_outline;
            }
        } else {
            if (this.deviceCapabilities.isDelhiEnabled()) {
                return R.drawable.yt_media_route_transparent_waves_delhi;
            } else {
                return R.drawable.yt_media_route_transparent_waves;
            }
        }
    }

    public int getHorizontalPadding(Context context) {
        ExperimentFlags2 flags = this.experimentFlags;
        Resources resources = context.getResources();
        // The same `usePageMargin` switch also drives `getContentPadding`, so the two paddings
        // change together.
        if (flags.usePageMargin()) {
            return resources.getDimensionPixelSize(R.dimen.page_margin);
        } else {
            return resources.getDimensionPixelSize(R.dimen.desired_page_padding);
        }
    }

    /** Whether tabs take their compact form: on a narrow screen. */
    public boolean useCompactTabs() {
        return deviceCapabilities.isNarrow();
    }

    public int getContentPadding(Context context) {
        ExperimentFlags2 flags = this.experimentFlags;
        Resources resources = context.getResources();
        if (flags.usePageMargin()) {
            // Subtracts the intrinsic item padding from the page margin. For example, a 24 px
            // margin and 8 px of intrinsic padding give 16 px.
            return resources.getDimensionPixelSize(R.dimen.page_margin) - resources.getDimensionPixelSize(R.dimen.intrinsic_item_padding);
        } else {
            return resources.getDimensionPixelSize(R.dimen.page_padding);
        }
    }

    /**
     * Shared by every player-side getter below, so a missing music app config makes all of them
     * read default values.
     */
    private MusicAppConfig getMusicAppConfig() {
        MusicAppConfig musicAppConfig = this.playerSettings.getConfig().musicAppConfig;
        if (musicAppConfig == null) {
            musicAppConfig = MusicAppConfig.DEFAULT_INSTANCE;
        }
        return musicAppConfig;
    }

    /**
     * Falls back twice: a missing music app config and a missing library config both end in
     * defaults.
     */
    public LibraryConfig getLibraryConfig() {
        LibraryConfig libraryConfig = getMusicAppConfig().libraryConfig;
        if (libraryConfig == null) {
            libraryConfig = LibraryConfig.DEFAULT_INSTANCE;
        }
        return libraryConfig;
    }

    private AccountConfig getAccountConfig() {
        AccountConfig accountConfig = this.accountSettings.getConfig().accountConfig;
        if (accountConfig == null) {
            accountConfig = AccountConfig.DEFAULT_INSTANCE;
        }
        return accountConfig;
    }

    // An item whose command carries either blocked extension makes the menu ineligible
    public boolean isMenuEligible(MenuRenderer menuRenderer) {
        ExperimentFlags2 flags = this.experimentFlags;
        // When flag 45660582 is on, every item check is skipped and only
        // `isMenuEligibilityEnabled` decides.
        boolean skipChecks = flags.getBoolean(45660582L, false);

        if (!skipChecks) {
            // A menu with bit 4 of its `bitField0` set is rejected at once by the `return false`
            // after the loop.
            if ((menuRenderer.bitField0 & 4) == 0) {
                for (MenuItemRenderer menuItem : (Iterable<MenuItemRenderer>) menuRenderer.items) {
                    int bits = menuItem.bitField0;
                    boolean hasNavigationItem = (bits & 2) != 0;

                    // An item must have bit 4096, bit 1 or bit 2 set, or else bit 32. An item with
                    // none of these rejects the menu. Of these, only a navigation item (bit 2) has
                    // its command inspected in this branch.
                    if ((bits & 4096) != 0 || (menuItem.bitField0 & 1) != 0 || hasNavigationItem) {
                        if (hasNavigationItem) {
                            MenuNavigationItemRenderer navigationItem = menuItem.navigationItem;
                            // A missing navigation item or command is replaced with its default
                            // instance, so the checks below run on an empty message instead of
                            // failing.
                            if (navigationItem == null) {
                                navigationItem = MenuNavigationItemRenderer.DEFAULT_INSTANCE;
                            }
                            blhs command = navigationItem.command;
                            if (command == null) {
                                command = Command.DEFAULT_INSTANCE;
                            }

                            blhu extension = blhw.checkIsLite(BlockedMenuEndpoint.extension);
                            command.b(extension);
                            if (command.j.o(extension.d)) {
                                return false;
                            }

                            // The same test repeats with the `BlockedMenuCommand` extension. A
                            // match on either extension rejects the menu.
                            extension = blhw.checkIsLite(BlockedMenuCommand.extension);
                            command.b(extension);
                            if (command.j.o(extension.d)) {
                                return false;
                            }
                        }
                    } else if ((menuItem.bitField0 & 32) == 0) {
                        return false;
                    }

                    // This check is separate from the branch above, so an item with both a
                    // navigation item and a service item has both commands checked.
                    if ((menuItem.bitField0 & 32) != 0) {
                        MenuServiceItemRenderer serviceItem = menuItem.serviceItem;
                        if (serviceItem == null) {
                            serviceItem = MenuServiceItemRenderer.DEFAULT_INSTANCE;
                        }
                        blhs serviceCommand = serviceItem.command;
                        if (serviceCommand == null) {
                            serviceCommand = Command.DEFAULT_INSTANCE;
                        }

                        blhu serviceExtension = blhw.checkIsLite(BlockedMenuEndpoint.extension);
                        serviceCommand.b(serviceExtension);
                        if (serviceCommand.j.o(serviceExtension.d)) {
                            return false;
                        }

                        serviceExtension = blhw.checkIsLite(BlockedMenuCommand.extension);
                        serviceCommand.b(serviceExtension);
                        if (serviceCommand.j.o(serviceExtension.d)) {
                            return false;
                        }
                    }
                }
                // Reached when every item passes, including when the menu has no items. Even then,
                // the flag can still make the menu ineligible.
                return flags.isMenuEligibilityEnabled();
            }
            return false;
        }
        return flags.isMenuEligibilityEnabled();
    }

    /** Whether headers take the focus, as they do when the app is driven by keys. */
    public boolean isHeaderFocusEnabled() {
        // Always false, whatever the configuration.
        return false;
    }

    public boolean isNavigationFeatureEnabled() {
        return this.featureFlags.isNavigationFeatureEnabled();
    }

    public boolean isNetworkStateEnabled() {
        // A missing network-state config counts as disabled, because the default instance is used.
        NetworkStateConfig networkStateConfig = getMusicAppConfig().networkStateConfig;
        if (networkStateConfig == null) {
            networkStateConfig = NetworkStateConfig.DEFAULT_INSTANCE;
        }
        return networkStateConfig.enabled;
    }

    public boolean isExperiment45412800Enabled() {
        return this.experimentFlags.getBoolean(45412800L, false);
    }

    public boolean isSongVideoToggleEnabled() {
        // Flag 45671274 passes through `PlayerPatch.hideSongVideoToggle`, and the hook's return
        // value is the answer.
        return PlayerPatch.hideSongVideoToggle(this.featureFlags.getBoolean(45671274L, false));
    }

    /** The now-playing page's options: its second action bar, cast status line, title link and backgrounds. */
    public boolean secondaryActionBar, castingText, titleNavigation, dynamicBackground, themedBackground, likeCountHidden;

    public boolean isSecondaryActionBarEnabled() {
        return secondaryActionBar;
    }

    public boolean isCastingTextEnabled() {
        return castingText;
    }

    public boolean isTitleNavigationEnabled() {
        return titleNavigation;
    }

    public boolean isDynamicBackgroundEnabled() {
        return dynamicBackground;
    }

    public boolean isThemedBackgroundEnabled() {
        return themedBackground;
    }

    public boolean isLikeCountHidden() {
        return likeCountHidden;
    }

    /** The padding of a page's items. */
    public int getPagePadding(Context context) {
        // Returns exactly what `getHorizontalPadding` returns, so the two cannot drift apart.
        return getHorizontalPadding(context);
    }

    public boolean isLibraryEnabled() {
        return this.featureFlags.getBoolean(45645461L, false);
    }

    public boolean isExperiment45651956Enabled() {
        return this.featureFlags.getBoolean(45651956L, false);
    }

    public boolean isLibraryEnabledExclusively() {
        // True only when the library flag is on and flag 45651956 is off. For example, with both
        // flags on, the result is false.
        return isLibraryEnabled() && !isExperiment45651956Enabled();
    }

    public boolean isExperiment45719172Enabled() {
        return this.featureFlags.getBoolean(45719172L, false);
    }

    public boolean isExperiment45654250Enabled() {
        return this.featureFlags.getBoolean(45654250L, false);
    }

    public boolean isExperiment45659062Enabled() {
        return this.featureFlags.getBoolean(45659062L, false);
    }

    public boolean isExperiment45697249Enabled() {
        return this.featureFlags.getBoolean(45697249L, false);
    }

    public boolean isExperiment45732758Enabled() {
        return this.featureFlags.getBoolean(45732758L, false);
    }

    public boolean isPlayerConfigEnabled() {
        PlayerConfig playerConfig = getMusicAppConfig().playerConfig;
        if (playerConfig == null) {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }
        return playerConfig.enabled;
    }

    public boolean isLibraryFeatureEnabled() {
        return this.featureFlags.isLibraryFeatureEnabled();
    }

    public boolean isPlayerFeatureEnabled() {
        return this.featureFlags.isPlayerFeatureEnabled();
    }

    public boolean isExperiment45726685Enabled() {
        return this.featureFlags.getBoolean(45726685L, false);
    }

    public boolean isMusicAppConfigEnabled() {
        return getMusicAppConfig().enabled;
    }

    public boolean isAccountFeatureEnabled() {
        // A missing account config or feature config falls back to defaults, which give the
        // default value of `enabled`.
        AccountFeatureConfig featureConfig = getAccountConfig().featureConfig;
        if (featureConfig == null) {
            featureConfig = AccountFeatureConfig.DEFAULT_INSTANCE;
        }
        return featureConfig.enabled;
    }

    public String getStartBrowseId() {
        // When `isOnline` is false, the start page is always the sideloaded-tracks page, whatever
        // the account config says.
        if (!this.durationFormatter.isOnline()) {
            return "FEmusic_library_sideloaded_tracks";
        }

        // Bit 16 of the account config's `bitField0` gates the configured browse id. The id passes
        // through `ChangeStartPagePatch.overrideBrowseId`, and its return value is used. Without
        // that bit, the home feed is the start page.
        if ((getAccountConfig().bitField0 & 16) != 0) {
            return ChangeStartPagePatch.overrideBrowseId(getAccountConfig().browseId);
        }

        return "FEmusic_home";
    }
}
