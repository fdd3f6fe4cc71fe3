/*
 * Defines shared MediaBrowseStatus constants, each pairing an error flag with a numeric code, maps
 * codes to user-facing message strings and tests a status for success. Each constant is built once
 * at class load by createStatus, which sets both fields and their presence bits on a fresh
 * builder.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

public final class PlaybackErrorHelper {
    public static final MediaBrowseStatus SUCCESS = createStatus(false, 0);
    public static final MediaBrowseStatus UNPLAYABLE = createStatus(true, 1);
    public static final MediaBrowseStatus NO_USER_MEDIA = createStatus(true, 3);
    public static final MediaBrowseStatus FREE_USER_MEDIA = createStatus(true, 4);
    public static final MediaBrowseStatus NOT_SUPPORTED = createStatus(false, 2);
    public static final MediaBrowseStatus SERVICE_ERROR = createStatus(false, 11);

    static {
        createStatus(false, 9);
    }

    /**
     * Codes 3 and 4 get their own messages, codes 2, 9 and 11 share the not-supported message, and
     * code 1 gets the unplayable message; any other code, including 0, gets the generic error.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode == 3) {
                    return context.getString(R.string.no_user_media_browse);
                }
                if (errorCode == 4) {
                    return context.getString(R.string.free_user_media_browse);
                }
                if (errorCode != 9 && errorCode != 11) {
                    return context.getString(R.string.music_error_generic);
                }
            }
            return context.getString(R.string.media_session_error_not_supported);
        }
        return context.getString(R.string.track_unplayable_reason_unknown);
    }

    /**
     * Success needs both a false error flag and code 0, so NOT_SUPPORTED, which has no error flag
     * but code 2, still counts as a failure.
     */
    public static boolean isSuccess(MediaBrowseStatus status) {
        boolean isError = status.error;
        if (!isError) {
            int code = status.code;
            return code == 0;
        }
        return false;
    }

    private static MediaBrowseStatus createStatus(boolean error, int code) {
        MediaBrowseStatusBuilder builder = (MediaBrowseStatusBuilder) MediaBrowseStatus.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        MediaBrowseStatus status = (MediaBrowseStatus) builder.instance;
        // Bit 1 marks the error field as set and bit 2 marks the code field; each write goes
        // through copyOnWrite first.
        status.bitField |= 1;
        status.error = error;
        builder.copyOnWrite();
        status = (MediaBrowseStatus) builder.instance;
        status.bitField |= 2;
        status.code = code;
        return (MediaBrowseStatus) builder.build();
    }
}
