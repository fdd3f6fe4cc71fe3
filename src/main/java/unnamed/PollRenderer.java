package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A live chat poll: its id (when idCase is 13), its choices, its header (bit 2, as an extension) and
 * the key of its updates (bit 16384).
 */
public final class PollRenderer {
    public int bits;
    public int idCase;
    public Object id;
    public ExtensionSet extensions;
    public final List<PollChoiceRenderer> choices = new ArrayList<>();
    public String subscriptionKey;
}
