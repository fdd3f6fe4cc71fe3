package unnamed;

/** The server's parts for accounts: the top bar of its top-level pages, whose account button opens the account switcher. */
public final class AccountPages {
    private AccountPages() {}

    /** Home, explore, charts and the library carry the account button, labelled with the account signed in. */
    public static void addTopBar(BrowseResponse response, String browseId, String accountId) {
        if (!FragmentRouter.topLevelPages.contains(browseId)) return;
        DeviceAccounts.Account account = DeviceAccounts.find(accountId);
        MenuButtonRenderer button = new MenuButtonRenderer();
        button.title = account != null ? account.name : accountId;
        button.command = new Command();
        AccountSwitcherEndpoint.extension.set(button.command, new AccountSwitcherEndpoint(browseId));
        response.topBar = new TopBarRenderer();
        response.topBar.items.add(new TopBarItem(65153809, button));
    }
}
