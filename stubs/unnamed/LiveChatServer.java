package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the server's live chat: one live stream with its chat, computed from what it holds. */
public final class LiveChatServer {
    public static final class Message {
        public final String id;
        public final String author;
        public final String text;
        /** What kind of row the message is: a viewer's text, a metadata line or a moderation notice. */
        public String kind = "text";
        /** A paid message's amount (a membership's level) and colour. */
        public String amount;
        public int color;
        /** The author's badge, or null. */
        public IconType badge;

        Message(String id, String author, String text) {
            this.id = id;
            this.author = author;
            this.text = text;
        }

        /** The extension a held message's text renderer sits under. */
        static final ExtensionDescriptor HELD_ITEM = new ExtensionDescriptor(null, 1, null);

        /** The texts its row shows. */
        public List<String> row() {
            if ("engagement".equals(kind)) return List.of(text, "Got it");
            if ("donation".equals(kind)) return List.of(author + " donated " + amount, text);
            if ("membership".equals(kind)) return List.of(author, amount, "Harbour Crew", text);
            if ("paid".equals(kind)) return List.of(author + " sent " + amount, text);
            if ("sticker".equals(kind)) return List.of(author, amount);
            if ("held".equals(kind)) return List.of("Held for review", author + "  " + text, "Allow", "Hide");
            if (!"text".equals(kind)) return List.of(text);
            return List.of(author + (badge == null ? "" : " " + badge.name().toLowerCase(java.util.Locale.ROOT)) + "  " + text);
        }

        Object renderer() {
            if ("metadata".equals(kind)) {
                LiveChatMetadataRenderer line = new LiveChatMetadataRenderer();
                line.icon = IconType.INFO;
                line.title = SpannedTextUtil.fromString(text);
                return line;
            }
            if ("moderation".equals(kind)) {
                ModerationRenderer notice = new ModerationRenderer();
                notice.presenceBits = 1;
                notice.text = SpannedTextUtil.fromString(text);
                return notice;
            }
            if ("held".equals(kind)) {
                AutoModMessageRenderer held = new AutoModMessageRenderer();
                held.bitField0 = 16 | 8;
                held.header = SpannedTextUtil.fromString("Held for review");
                held.moderatedItem = DefaultRendererInstance.of(HELD_ITEM, TextRenderer.of(id, author, text));
                for (String action : List.of("Allow", "Hide")) {
                    ButtonRenderer button = new ButtonRenderer(new FormattedText(action), LiveChatItemAction.command(action, id));
                    button.bitField0 = 8192;
                    held.buttons.add(DefaultRendererInstance.of(ButtonRendererExtension.buttonRenderer, button));
                }
                return held;
            }
            if ("donation".equals(kind)) {
                DonationAnnouncementRenderer donation = new DonationAnnouncementRenderer();
                donation.photo = photo(author, 0xFF8E24AA);
                donation.text = SpannedTextUtil.fromString(author + " donated " + amount);
                donation.subtext = SpannedTextUtil.fromString(text);
                donation.backgroundColor = color;
                return donation;
            }
            if ("membership".equals(kind)) {
                MembershipRenderer membership = new MembershipRenderer();
                membership.photo = photo(author, 0xFF00897B);
                membership.author = SpannedTextUtil.fromString(author);
                membership.headerText = SpannedTextUtil.fromString(amount);
                membership.headerSubtext = SpannedTextUtil.fromString("Harbour Crew");
                membership.message = SpannedTextUtil.fromString(text);
                membership.color = color;
                return membership;
            }
            if ("paid".equals(kind)) {
                PaidMessageRenderer paid = new PaidMessageRenderer();
                paid.bitField0 = 16 | 32;
                paid.title = SpannedTextUtil.fromString(author + " sent " + amount);
                paid.subtitle = SpannedTextUtil.fromString(text);
                paid.photo = photo(author, 0xFFF4511E);
                return paid;
            }
            if ("sticker".equals(kind)) {
                PaidStickerRenderer sticker = new PaidStickerRenderer();
                sticker.photo = photo(author, 0xFF3949AB);
                sticker.author = SpannedTextUtil.fromString(author);
                sticker.amount = SpannedTextUtil.fromString(amount);
                sticker.sticker = photo(text, 0xFFFF7043);
                sticker.backgroundColor = color;
                sticker.amountChipColor = 0xFF00BFA5;
                return sticker;
            }
            if ("engagement".equals(kind)) {
                VemRenderer vem = new VemRenderer();
                vem.presenceBits = 4 | 8;
                vem.text = SpannedTextUtil.fromString(text);
                vem.iconCase = 3;
                vem.iconValue = new IconPayload(IconType.INFO.value);
                ButtonRenderer button = new ButtonRenderer(new FormattedText("Got it"), LiveChatItemAction.command("Dismiss", id));
                button.presenceBits = 0x100;
                vem.button = DefaultRendererInstance.of(ButtonRendererExtension.DEFAULT, button);
                return vem;
            }
            TextRenderer renderer = TextRenderer.of(id, author, text);
            if (badge != null) renderer.authorBadges.add(badge);
            renderer.authorPhoto = photo(author, 0xFF000000 | (author.hashCode() * 0x9E3779B1 & 0x7F7F7F) | 0x404040);
            return renderer;
        }
    }

    public final String videoId = "live1";
    public final String title = "Aurora Lane - Live from the Harbour";
    /** The live stream, as the player plays it. */
    public MusicServer.Song stream;
    /** The chat, oldest first. */
    public final List<Message> messages = new ArrayList<>();
    /** Viewers' messages not yet sent: one arrives on each poll of the chat. */
    private final List<Message> incoming = new ArrayList<>();
    public final String banner = "Welcome! Be kind in chat.";
    public final String bannerAuthor = "Aurora Lane";
    /** The ticker: a new member with the thumbnails of the members who joined. */
    public final List<String> tickerMembers = new ArrayList<>(List.of("Mira", "Theo", "Jun"));
    public final String pollQuestion = "How should the encore sound?";
    public final List<String> pollChoices = List.of("Acoustic set", "Full band");
    public final int[] votes = {3, 1};
    /** Whether the user may only read the chat (set with -Dprefs=live_chat_restricted=true). */
    public boolean restricted;
    /** Whether the user moderates the chat: may remove messages and create polls. */
    public boolean moderator = true;
    /** The messages reported, by id. */
    public final java.util.Set<String> reported = new java.util.LinkedHashSet<>();
    private int nextId = 1;
    /** Likes of the first message, the ticker's highlight: each viewer who arrives adds one. */
    public int tickerLikes = 12;

    public LiveChatServer() {
        post("Mira", "Hello from Lisbon!");
        post("Theo", "This harbour set is beautiful");
        post("Jun", "Play Polar Night please");
        post("", "Slow mode is on: one message every 5 seconds").kind = "metadata";
        post("Aurora Lane", "Thanks for joining the harbour set!").badge = IconType.OWNER;
        post("", "A message was removed by a moderator").kind = "moderation";
        post("", "Welcome to live chat! Be kind, and keep your personal details private.").kind = "engagement";
        post("Sam", "Cheap followers at followfast dot example").kind = "held";
        paid("donation", "Kai", "$10.00", "to the Harbour Music Fund", 0xFFFFCA28);
        paid("membership", "Noor", "Member for 6 months", "Half a year of harbour sets!", 0xFF0F9D58);
        paid("paid", "Eli", "$5.00", "Encore please!", 0);
        paid("sticker", "Rin", "$2.00", "Wave", 0xFF1DE9B6);
        incoming.add(new Message("in1", "Ana", "Just joined, what did I miss?"));
        incoming.add(new Message("in2", "Leo", "The horns are coming in!"));
    }

    private void paid(String kind, String author, String amount, String text, int color) {
        Message message = post(author, text);
        message.kind = kind;
        message.amount = amount;
        message.color = color;
    }

    private Message post(String author, String text) {
        Message message = new Message("m" + nextId++, author, text);
        messages.add(message);
        return message;
    }

    /** The chat's items as it stands; a viewer's waiting message arrives first. */
    public synchronized List<Object> chat() {
        if (!incoming.isEmpty()) {
            Message next = incoming.remove(0);
            post(next.author, next.text);
            tickerLikes++;
        }
        List<Object> items = new ArrayList<>();
        if (messages.isEmpty()) {
            MessageRenderer lone = new MessageRenderer();
            lone.b = 8;
            lone.text = SpannedTextUtil.fromString("No messages yet. Say hello!");
            lone.g = new MessageStyle();
            lone.g.b = 9;
            items.add(lone);
            return items;
        }
        HeaderItemRenderer header = new HeaderItemRenderer();
        header.text = SpannedTextUtil.fromString("Top chat · " + title);
        header.dockMillis = 10000;
        items.add(header);
        for (Message message : messages) items.add(message.renderer());
        return items;
    }

    /** The chat's action panel, which the input bar opens. */
    public final ActionPanelRenderer actionPanel = new ActionPanelRenderer();

    /** The action panel, in the panel renderer that carries it. */
    public synchronized PanelRendererMessage actionPanel() {
        ActionPanelEntry entry = new ActionPanelEntry();
        entry.panel = actionPanel;
        PanelRendererMessage message = new PanelRendererMessage();
        ActionPanelEntry.actionPanelExtension.set(message, entry);
        return message;
    }

    /** The pinned banner. */
    public synchronized LiveChatBannerRenderer banner() {
        LiveChatBannerRenderer renderer = new LiveChatBannerRenderer();
        renderer.header = SpannedTextUtil.fromString("Pinned by " + bannerAuthor);
        renderer.text = SpannedTextUtil.fromString(banner);
        return renderer;
    }

    /** The ticker's items: the members who joined, with their thumbnails. */
    public synchronized List<Object> ticker() {
        ThumbnailStripItem members = new ThumbnailStripItem();
        members.text = SpannedTextUtil.fromString(tickerMembers.size() + " new members");
        members.avatar = photo(tickerMembers.get(0), 0xFF5C6BC0);
        int[] colors = {0xFF5C6BC0, 0xFFEF6C00, 0xFF6D4C41};
        for (int i = 0; i < tickerMembers.size(); i++) members.thumbnails.add(photo(tickerMembers.get(i), colors[i % colors.length]));
        if (messages.isEmpty()) return List.of(members);
        // The first message, with its likes and its replies (the messages after it).
        TickerItem highlight = new TickerItem();
        highlight.flags = 0x8000 | 0x10000;
        highlight.priority = 0xFFFFFFFF;
        highlight.title = SpannedTextUtil.fromString(messages.get(0).author + ": " + messages.get(0).text);
        highlight.image = photo(messages.get(0).author, 0xFF5C6BC0);
        highlight.tickerDetails = new TickerDetails();
        highlight.tickerDetails.flags = 0x1 | 0x2;
        highlight.tickerDetails.likeCountKey = "ticker:" + messages.get(0).id + ":likes";
        highlight.tickerDetails.likeStateKey = "ticker:" + messages.get(0).id + ":like_state";
        highlight.tickerDetails.replyCountKey = "ticker:" + messages.get(0).id + ":replies";
        highlight.tickerDetails.likedIcon = icon("LIKE");
        highlight.tickerDetails.unlikedIcon = icon("EMPTY_LIKE");
        highlight.tickerDetails.replyIcon = icon("COMMENT");
        highlight.tickerDetails.fadeDurationMillis = 200;
        highlight.tickerDetails.animationDelayMillis = 500;
        highlight.tickerDetails.holdDurationMillis = 1000;
        return List.of(members, highlight);
    }

    private static IconDescriptor icon(String name) {
        IconDescriptor icon = new IconDescriptor();
        icon.name = name;
        return icon;
    }

    private static ProfilePhotoRenderer photo(String name, int color) {
        ProfilePhotoRenderer photo = new ProfilePhotoRenderer();
        photo.thumbnails.add(new ThumbnailDetails("https://music.example/photo/" + name, color));
        photo.thumbnailInfo = new TextContainer();
        photo.thumbnailInfo.flags = 1;
        photo.thumbnailInfo.accessibility = new TextRun();
        photo.thumbnailInfo.accessibility.text = name;
        return photo;
    }

    /** Empties the chat: no messages, none waiting (set with -Dprefs=live_chat_empty=true). */
    public synchronized void clear() {
        messages.clear();
        incoming.clear();
    }

    /** Sends the user's message; false where the chat is restricted. */
    public synchronized boolean send(String text) {
        if (restricted || text.trim().isEmpty()) return false;
        post("You", text.trim());
        return true;
    }

    /** The poll, with each choice's share of the votes and the command that votes for it. */
    public synchronized PollRenderer poll() {
        PollRenderer poll = new PollRenderer();
        poll.bits = 2 | 16384;
        poll.idCase = 13;
        poll.id = "poll1";
        poll.subscriptionKey = "poll:poll1";
        PollHeaderRenderer header = new PollHeaderRenderer();
        header.bits = 8 | 16;
        header.titleText = SpannedTextUtil.fromString(pollQuestion);
        int total = 0;
        for (int count : votes) total += count;
        header.footerText = SpannedTextUtil.fromString(total + " votes");
        poll.extensions = new Command();
        poll.extensions.j.put(PollExtension.EXTENSION.number, header);
        for (int i = 0; i < pollChoices.size(); i++) {
            PollChoiceRenderer choice = new PollChoiceRenderer();
            choice.text = SpannedTextUtil.fromString(pollChoices.get(i));
            choice.votePercentage = total == 0 ? 0 : votes[i] * 100 / total;
            choice.voteCommand = new EndpointCommand();
            choice.voteCommand.j.put(LiveChatItemAction.extension.number, new LiveChatItemAction("Vote", Integer.toString(i)));
            poll.choices.add(choice);
        }
        return poll;
    }

    /** The menu of a message: who may remove it may remove it; anyone may report it. */
    public synchronized List<String> menu(String messageId) {
        List<String> items = new ArrayList<>();
        for (Message message : messages) {
            if (message.id.equals(messageId)) {
                if (moderator) items.add("Remove");
                items.add("Report");
            }
        }
        return items;
    }

    /** Acts on a message from its menu. */
    public synchronized void act(String action, String messageId) {
        if ("Allow".equals(action)) messages.stream().filter(message -> message.id.equals(messageId)).forEach(message -> message.kind = "text");
        if ("Remove".equals(action) || "Dismiss".equals(action) || "Hide".equals(action)) messages.removeIf(message -> message.id.equals(messageId));
        if ("Report".equals(action)) reported.add(messageId);
        if ("Vote".equals(action)) votes[Integer.parseInt(messageId)]++;
    }
}
