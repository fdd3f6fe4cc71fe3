package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/** The server's fingerprint question: its title and lines, the opt-out's text (bit 0x20), the tries left, and whether other methods are offered. */
public final class AuthChallenge {
    public FormattedString title;
    public final List<FormattedString> descriptions = new ArrayList<>();
    public int flags;
    public FormattedString optionalText;
    public int retryCount;
    public boolean showOtherMethods;
    public ByteString payload = ByteString.EMPTY;
}
