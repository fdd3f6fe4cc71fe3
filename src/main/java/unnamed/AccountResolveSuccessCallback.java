/*
 * The success half of the account lookup: it hands the identity found, with the prompt data and
 * page it was built with, to the container's fingerprint prompt.
 */
package unnamed;

/** Raises the prompt for the account found. */
public final class AccountResolveSuccessCallback implements SuccessCallback {
    private final ReauthContainer container;
    private final ReauthPromptData data;
    private final ReauthPageRenderer page;

    public AccountResolveSuccessCallback(ReauthContainer container, ReauthPromptData data, ReauthPageRenderer page) {
        this.container = container;
        this.data = data;
        this.page = page;
    }

    @Override
    public void accept(Object identity) {
        container.showFingerprintPrompt(data, (AccountIdentity) identity, page);
    }
}
