/*
 * Copies the fields into a new instance, with none of the library's checks on a missing title.
 */
package unnamed;

/** Stand-in for the biometric library's BiometricPrompt.PromptInfo and its builder. */
public final class PromptInfoBuilder {
    public String title;
    public String subtitle;
    public boolean deviceCredentialAllowed;
    public String negativeButtonText;

    public PromptInfoBuilder build() {
        PromptInfoBuilder info = new PromptInfoBuilder();
        info.title = title;
        info.subtitle = subtitle;
        info.deviceCredentialAllowed = deviceCredentialAllowed;
        info.negativeButtonText = negativeButtonText;
        return info;
    }
}
