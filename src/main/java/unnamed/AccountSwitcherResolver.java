package unnamed;

import anddea.youtube.music.R;

import java.util.Map;

/** Opens the account switcher; the account picked is signed in and the page that opened it loads again for it. */
public final class AccountSwitcherResolver extends CommandResolver {
    private final MusicActivityPeer peer;

    public AccountSwitcherResolver(MusicActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void resolve(CommandContext commandContext, Map map) {
        AccountSwitcherEndpoint endpoint = (AccountSwitcherEndpoint) AccountSwitcherEndpoint.extension.get(commandContext.command);
        AccountSwitcherDialog dialog = new AccountSwitcherDialog();
        dialog.interactionLogger = new InteractionLogger();
        dialog.trackingParams = TrackingParams.defaultInstance;
        dialog.adapterFactory = new AdapterFactory();
        dialog.viewModel = new SwitcherViewModel(peer.eventBus);
        dialog.accountsModel = new AccountsModel(peer.identity, new AccountsLoader(new DeviceAccounts(peer.activity)));
        dialog.themeRes = R.style.Theme_Music_AccountSwitcher;
        dialog.layoutRes = R.layout.account_switcher_dialog;
        dialog.dismissListener = selection -> switchTo(selection, endpoint.browseId);
        dialog.show(peer.activity.getFragmentManager(), "account_switcher");
    }

    /** Signs the account in and loads the page again for it. */
    private void switchTo(AccountSelection selection, String browseId) {
        if (selection.current) return;
        // A supervised account is switched to only once the user confirmed it's them.
        if (selection.supervised) {
            new ReauthDialog(peer, selection.accountId, () -> signIn(selection, browseId)).show();
            return;
        }
        signIn(selection, browseId);
    }

    private void signIn(AccountSelection selection, String browseId) {
        new DeviceAccounts(peer.activity).signIn(selection.accountId);
        RendererHolder page = peer.pageController.getPage(browseId);
        if (page != null) peer.pageController.load(page, true);
    }
}
