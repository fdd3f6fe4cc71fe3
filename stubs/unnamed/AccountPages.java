package unnamed;

/** Stand-in for the server's parts for accounts: the top bar of its top-level pages, whose account button opens the account switcher, and the confirm-it's-you questions. */
public final class AccountPages {
    private AccountPages() {}

    /** Home, explore, charts, the library and the device files page carry the account button, labelled with the account signed in. */
    public static void addTopBar(BrowseResponse response, String browseId, String accountId) {
        // The device files page is the start page of an offline start, with no top-level page under it.
        if (!FragmentRouter.topLevelPages.contains(browseId) && !LibraryTabSet.sideloadedBrowseIds.contains(browseId)) return;
        DeviceAccounts.Account account = DeviceAccounts.find(accountId);
        MenuButtonRenderer button = new MenuButtonRenderer();
        button.title = account != null ? account.name : accountId;
        button.command = new Command();
        AccountSwitcherEndpoint.extension.set(button.command, new AccountSwitcherEndpoint(browseId));
        response.topBar = new TopBarRenderer();
        response.topBar.items.add(new TopBarItem(65153809, button));
    }

    /** The supervised account's password question: the account's row, the dialog's texts, icons and buttons. */
    public static PasswordAuthRenderer passwordQuestion(String accountId) {
        PasswordAuthRenderer question = new PasswordAuthRenderer();
        question.accountIdentity = new AccountIdentityProto(accountId);
        question.accountRenderer = DefaultRendererInstance.of(AccountItemRendererProto.accountItemRenderer, accountRow(accountId));
        ReauthDialogSignInRenderer dialog = new ReauthDialogSignInRenderer();
        dialog.logoIcon = icon(IconType.GOOGLE_LOGO);
        dialog.title = new FormattedText("Confirm it's you");
        dialog.description = new FormattedText("A parent's password is needed to switch to this account.");
        dialog.passwordTitle = new FormattedText("Password");
        dialog.showPasswordIcon = icon(IconType.VISIBILITY);
        dialog.hidePasswordIcon = icon(IconType.VISIBILITY_OFF);
        dialog.showPasswordLabel = new FormattedText("Show password");
        dialog.hidePasswordLabel = new FormattedText("Hide password");
        dialog.forgotPasswordButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Forgot password?"), null));
        dialog.errorMessage = new FormattedText("Wrong password. Try again.");
        dialog.errorIcon = icon(IconType.ERROR_OUTLINE);
        dialog.cancelButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Cancel"), null));
        dialog.confirmButton = DefaultRendererInstance.of(ButtonExtensions.BUTTON, new ButtonRenderer(new FormattedText("Next"), null));
        question.signInRenderer = DefaultRendererInstance.of(ReauthDialogSignInRenderer.reauthDialogSignInRenderer, dialog);
        return question;
    }

    /** The question with the system prompt over the password page, which allows three wrong passwords. */
    public static ReauthPromptData promptQuestion(String accountId) {
        ReauthPageRenderer page = new ReauthPageRenderer();
        page.presenceBits |= 256 | 512 | 1024;
        page.authCase = AuthCase.AUTH_CASE_SUPERVISED_ACCOUNT.ordinal();
        page.accountIdentity = new AccountIdentityProto(accountId);
        page.accountRenderer = DefaultRendererInstance.of(AccountItemRendererProto.accountItemRenderer, accountRow(accountId));
        page.title = new FormattedText("Confirm it's you");
        page.description = new FormattedText("Enter the password or use your fingerprint");
        page.maxRetries = 2;
        ReauthPromptData data = new ReauthPromptData();
        data.pageRenderer = DefaultRendererInstance.of(ReauthPageRenderer.reauthPageRenderer, page);
        return data;
    }

    /** The question after a fingerprint that did not match. */
    public static AuthChallenge fingerprintQuestion() {
        AuthChallenge challenge = new AuthChallenge();
        challenge.title = new FormattedText("Confirm it's you");
        challenge.descriptions.add(new FormattedText("Touch the fingerprint sensor"));
        challenge.flags |= 0x20;
        challenge.optionalText = new FormattedText("Don't ask again on this device");
        challenge.showOtherMethods = true;
        return challenge;
    }

    private static AccountItemRenderer accountRow(String accountId) {
        DeviceAccounts.Account account = DeviceAccounts.find(accountId);
        AccountItemRenderer row = new AccountItemRenderer();
        row.title = new FormattedText(account != null ? account.name : accountId);
        row.subtitle = new FormattedText(accountId);
        row.thumbnail = new ProfilePhotoRenderer();
        row.thumbnail.thumbnails.add(new ThumbnailDetails("https://music.example/avatar/" + accountId + ".jpg", 0xFF7E57C2));
        return row;
    }

    private static IconData icon(IconType type) {
        IconData icon = new IconData();
        icon.c = type.ordinal();
        icon.presenceBits |= 1;
        return icon;
    }
}
