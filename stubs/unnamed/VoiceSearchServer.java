package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.common.util.concurrent.Futures;

/**
 * Stand-in for the server's voice endpoints: what was said searches (the search command of the
 * words), a song heard is looked up by its title (the command that plays it, or a status that none
 * was found), and an ask is answered with the library's songs that match it.
 */
public final class VoiceSearchServer {
    private final MusicServer server;
    private int turns;
    /** The voice page the search page's microphone opens: 2 voice search, 3 ask, 4 sound search (the setting {@code voice_search_mode}). */
    public int viewMode = 2;

    public VoiceSearchServer(MusicServer server) {
        this.server = server;
    }

    /** The command of the search page's microphone. */
    public Command voiceSearchCommand() {
        return VoiceSearchEndpoint.command(viewMode);
    }

    /** The answer to the words heard, or (sound search) to the song heard. */
    public synchronized SearchResponse recognize(String heard, boolean soundSearch) {
        SearchResponse response = new SearchResponse();
        if (!soundSearch) {
            response.command = SearchEndpoint.command(heard, SearchTab.MUSIC_SEARCH_CATALOG);
            return response;
        }
        for (MusicServer.Song song : server.songs.values()) {
            if (song.title.equalsIgnoreCase(heard)) {
                Command command = new Command();
                WatchEndpointExtensions.watchEndpoint.set(command, new WatchEndpoint(song.id));
                response.command = command;
                return response;
            }
        }
        return status(response, "No song found. Try again when the music is louder.");
    }

    /** The answer to an ask: the songs of the library it names, and the token of the next turn. */
    public synchronized ListenableFuture send(Query query) {
        List<String> found = new ArrayList<>();
        String asked = query.text.toLowerCase(Locale.ROOT);
        for (MusicServer.Song song : server.songs.values()) {
            if (names(asked, song.title) || names(asked, song.artist.name) || names(asked, song.album == null ? "" : song.album.title)) found.add(song.title + " by " + song.artist.name);
        }
        SearchResponse response = new SearchResponse();
        turns++;
        response.conversationToken = new blgl("turn" + turns);
        response.bitField0 |= 8;
        status(response, found.isEmpty() ? "I couldn't find music for \"" + query.text + "\"."
                : "For \"" + query.text + "\": " + String.join(", ", found.subList(0, Math.min(3, found.size()))) + ".");
        return Futures.immediateFuture(response);
    }

    /** Whether the asked text names the title, or a word of it of four letters or more. */
    private static boolean names(String asked, String title) {
        String name = title.toLowerCase(Locale.ROOT);
        if (!name.isEmpty() && asked.contains(name)) return true;
        for (String word : asked.split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 4 && name.matches(".*\\b" + java.util.regex.Pattern.quote(word) + "\\b.*")) return true;
        }
        return false;
    }

    private static SearchResponse status(SearchResponse response, String text) {
        response.bitField0 |= 65536;
        response.statusContainer = new StatusContainer(new FormattedText(text));
        return response;
    }

    /** The user's setting of the voice languages offered ("label|code" each), for the account. */
    public ListenableFuture fetch(bfcg account) {
        return Futures.immediateFuture(java.util.Arrays.asList("English (United States)|en-US", "English (United Kingdom)|en-GB", "Deutsch|de-DE", "Español|es-ES", "Français|fr-FR"));
    }
}
