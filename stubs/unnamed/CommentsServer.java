package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the server's comments endpoints: the reports and survey answers of the user, kept
 * with the MusicServer's library; a report is answered with a message (a song's) or a dialog (a
 * playlist's), and with the server's title once the item was reported before; a survey is asked
 * until it is answered.
 */
public final class CommentsServer {
    private final MusicServer server;
    /** Reports sent, by the id of the item reported: the reason. */
    public final Map<String, Integer> reports = new LinkedHashMap<>();
    /** Survey answers, by survey id. */
    public final Map<String, String> surveyAnswers = new LinkedHashMap<>();

    /** The comments of each song, by song id, oldest first. */
    public final Map<String, List<Comment>> comments = new LinkedHashMap<>();
    /** The accounts that have a channel, which commenting needs. */
    public final Set<String> channels = new HashSet<>(List.of("alex@music.example"));

    /** A comment: its author's name and its text, then its replies. */
    public static final class Comment {
        public final String author;
        public final String text;
        public final List<Comment> replies = new ArrayList<>();
        String id;

        public String getId() {
            return id;
        }

        Comment(String author, String text) {
            this.author = author;
            this.text = text;
        }
    }

    public CommentsServer(MusicServer server) {
        this.server = server;
    }

    /** The song's comments: two from listeners for each song of the library, then the ones written. */
    public List<Comment> comments(String songId) {
        synchronized (server) {
            MusicServer.Song song = server.songs.get(songId);
            if (song == null) throw new MusicServer.NotFoundException(songId);
            List<Comment> list = comments.computeIfAbsent(songId, id -> new ArrayList<>(List.of(
                    new Comment("Jamie Lee", "\u201c" + song.title + "\u201d is on repeat all week."),
                    new Comment("Noor Haddad", song.artist.name + " never misses."))));
            for (int i = 0; i < list.size(); i++) list.get(i).id = songId + "/" + i;
            return new ArrayList<>(list);
        }
    }

    /** The comments panel's answer: its header and the song's comments in the order asked for. */
    public static final class Panel {
        public final PanelHeaderRenderer header;
        public final List<Comment> comments;

        Panel(PanelHeaderRenderer header, List<Comment> comments) {
            this.header = header;
            this.comments = comments;
        }
    }

    /**
     * The song's comments panel, in the order of the sort token ("newest": newest first; else top
     * comments, those with the most replies first), under its header: the title, the count, the sort menu with the order in force,
     * and the button that closes the panel.
     */
    public Panel panel(String songId, String sort, String panelId) {
        synchronized (server) {
            List<Comment> list = comments(songId);
            boolean newest = "newest".equals(sort);
            if (newest) {
                java.util.Collections.reverse(list);
            } else {
                list.sort(java.util.Comparator.comparingInt(comment -> -comment.replies.size()));
            }
            PanelHeaderRenderer header = new PanelHeaderRenderer();
            header.bitField = 2 | 16 | 32;
            header.title = SpannedTextUtil.fromString("Comments");
            header.subtitle = SpannedTextUtil.fromString(list.size() + (list.size() == 1 ? " comment" : " comments"));
            ThumbnailOverlayRenderer menu = new ThumbnailOverlayRenderer();
            menu.title = "Sort comments";
            String[][] orders = {{"Top comments", "top"}, {"Newest first", "newest"}};
            for (String[] order : orders) {
                SortFilterOption option = new SortFilterOption();
                option.title = SpannedTextUtil.fromString(order[0]);
                option.value = order[1];
                option.selected = newest == order[1].equals("newest");
                menu.options.add(option);
            }
            header.overlay = new ThumbnailOverlayHolder();
            header.overlay.contentCase = 76818770;
            header.overlay.content = menu;
            ActionButtonRenderer close = new ActionButtonRenderer();
            close.icon = new Icon();
            close.icon.bitField0_ |= 1;
            close.icon.iconType = IconType.CLOSE.ordinal();
            close.accessibility = new TextRun();
            close.accessibility.bitField0_ |= 2;
            close.accessibility.text = "Close";
            HidePanelCommand hide = new HidePanelCommand();
            hide.panelId = panelId;
            close.command = new Command();
            HidePanelCommand.extension.set(close.command, hide);
            header.actionButton = DefaultRendererInstance.of(ActionButtonExtension.EXTENSION, close);
            return new Panel(header, list);
        }
    }

    /** Adds a comment to the song, or a reply to its comment parentId ("songId/n"). */
    public void addComment(String songId, String parentId, String author, String text) {
        synchronized (server) {
            comments(songId);
            List<Comment> list = comments.get(songId);
            Comment comment = new Comment(author, text);
            if (parentId == null) {
                list.add(comment);
            } else {
                list.get(Integer.parseInt(parentId.substring(parentId.lastIndexOf('/') + 1))).replies.add(comment);
            }
        }
    }

    /** Creates the account's channel. */
    public void createChannel(String accountId) {
        synchronized (server) {
            channels.add(accountId);
        }
    }

    /** The answer to a report, a survey request or a survey answer. */
    public Object answer(Object request) {
        synchronized (server) {
            if (request instanceof FlagRequest) return flag((FlagRequest) request);
            if (request instanceof SurveyRequest) return survey(((SurveyRequest) request).config.itemId);
            SurveyAnswer answer = (SurveyAnswer) request;
            if (surveyAnswers.containsKey(answer.surveyId)) throw new IllegalStateException("You already answered this survey.");
            surveyAnswers.put(answer.surveyId, answer.option);
            return answer;
        }
    }

    private FlagResponse flag(FlagRequest request) {
        MusicServer.Song song = server.songs.get(request.flagId);
        MusicServer.Playlist playlist = server.playlists.get(request.flagId);
        if (song == null && playlist == null) throw new MusicServer.NotFoundException(request.flagId);
        String title = song != null ? song.title : playlist.title;
        FlagResponse response = new FlagResponse();
        if (reports.containsKey(request.flagId)) {
            response.bits |= 2;
            response.title = SpannedTextUtil.fromString("You already reported \u201c" + title + "\u201d.");
        } else if (playlist != null) {
            // A playlist's report is answered with a dialog of the server's.
            FlagDialog dialog = new FlagDialog();
            dialog.bits = 1 | 4;
            dialog.title = SpannedTextUtil.fromString("Thanks for reporting \u201c" + title + "\u201d. We will review it.");
            dialog.actions = SpannedTextUtil.fromStrings(new String[] {"Close"});
            response.action = new FlagAction();
            response.action.kind = 85374086;
            response.action.value = dialog;
        }
        reports.put(request.flagId, request.reason);
        return response;
    }

    private SurveyResponse survey(String songId) {
        MusicServer.Song song = server.songs.get(songId);
        if (song == null) throw new MusicServer.NotFoundException(songId);
        SurveyResponse survey = new SurveyResponse();
        if (surveyAnswers.containsKey("song:" + songId)) return survey;
        survey.surveyId = "song:" + songId;
        survey.question = SpannedTextUtil.fromString("How do you like \u201c" + song.title + "\u201d?");
        survey.options.add("Love it");
        survey.options.add("It's fine");
        survey.options.add("Not for me");
        return survey;
    }

    /** The menu item that reports the song or playlist; a playlist's report asks first. */
    static MenuItemRenderer report(String id, boolean confirm) {
        FlagCommand flag = new FlagCommand();
        flag.flagId = id;
        flag.reason = 1;
        flag.requiresConfirmation = confirm;
        Command report = new Command();
        FlagCommand.extension.set(report, flag);
        return PlaylistEndpointServer.item("Report", report);
    }

    /** The song menu's item that asks for the song's survey. */
    static MenuItemRenderer feedback(String songId) {
        GetSurveyCommand survey = new GetSurveyCommand();
        survey.config = new SurveyConfig(songId);
        survey.type = 1;
        Command feedback = new Command();
        GetSurveyCommand.extension.set(feedback, survey);
        return PlaylistEndpointServer.item("Send feedback", feedback);
    }
}
