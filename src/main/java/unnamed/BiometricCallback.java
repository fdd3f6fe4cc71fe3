package unnamed;

/** Hears the system prompt: a match confirms the user (1); a prompt that ends without one is a failed fingerprint (3), unless the user cancelled it. */
public interface BiometricCallback {
    default void onAuthenticationSucceeded() {
        ((ReauthContainer) this).listener.onResult(1);
    }

    default void onAuthenticationError(int errorCode, CharSequence message) {
        if (errorCode != 10 && errorCode != 13) ((ReauthContainer) this).listener.onResult(3);
    }
}
