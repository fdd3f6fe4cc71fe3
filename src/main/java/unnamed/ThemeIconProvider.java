/*
 * Builds a set of per-instance lookup tables that relate each IconType to an Android drawable
 * resource, an optional string resource, a filled drawable for a few keys, and an IconCatalog
 * entry. The constructor fills the tables through small add helpers, stores the resolver and
 * capability objects, and only then passes the finished instance to
 * NavigationPatch.onThemeClassInit. getDrawableResId tries the resolver with the key's IconCatalog
 * entry when DeviceCapabilities reports lookup enabled. When lookup is off or the resolver answers
 * 0, it falls back to the fixed drawable table. getStringResId reads only the string table, and 0
 * means "no resource" in every return value.
 */
package unnamed;

import anddea.youtube.music.R;

import app.morphe.extension.music.patches.navigation.NavigationPatch;

import java.util.EnumMap;
import java.util.Optional;
import java.util.Set;

/**
 * Answers IconResolver drawable queries for IconType keys. Every table is an EnumMap keyed by
 * IconType, so each table holds at most one value per key, and a repeated registration silently
 * replaces the earlier value rather than adding a second one.
 */
public final class ThemeIconProvider implements IconResolver {
    /**
     * Static set built once in the static initializer at the bottom of the class, from
     * IconType.NEXT alone. It is raw-typed, so the compiler does not check what element type it
     * holds.
     */
    public static final Set nextOnlySet;
    /**
     * Main IconType-to-drawable table, written by addDrawable and addDrawableAndString and read as
     * the fallback in getDrawableResId. Its field initializer runs before the constructor body, so
     * the add calls at the top of the constructor can already put into it. Being volatile, a
     * replacement map assigned to this public field becomes visible to threads that read the field
     * afterwards. Volatile gives no such guarantee for puts made inside the map.
     */
    public volatile EnumMap drawableResIds = new EnumMap<>(IconType.class);
    /**
     * String table written in step with drawableResIds. addDrawable stores 0 here, so after
     * construction its key set equals that of drawableResIds, with 0 for every key that carries no
     * text.
     */
    private volatile EnumMap stringResIds = new EnumMap<>(IconType.class);
    /**
     * Filled drawable variants for nine keys, written only by addFilledDrawable. Keeping them
     * apart lets one key carry both an outline and a filled resource; a second put into
     * drawableResIds would overwrite the outline one. getDrawableResId does not read this table.
     */
    public volatile EnumMap filledDrawableResIds = new EnumMap<>(IconType.class);
    /**
     * Resolver that getDrawableResId asks for a resource id given an IconCatalog entry. The
     * constructor stores its ResourceLookup argument here, so that type must be assignable to
     * IconProvider for the class to compile.
     */
    public final IconProvider resolver;
    /**
     * Read on every getDrawableResId call rather than cached. Its isIconLookupEnabled answer
     * decides whether the resolver path is tried at all.
     */
    public final DeviceCapabilities settings;
    /**
     * IconType-to-IconCatalog table whose values are handed, one per call, to the resolver. Some
     * keys in drawableResIds have no entry here, such as YOUTUBE_ROUND and the other keys at the
     * end of the drawable list, so get returns null for them.
     */
    public final EnumMap iconTypes;
    /**
     * Filled catalog entries for the same nine keys as filledDrawableResIds. For example, TAB_HOME
     * maps to HOME_FILLED here while iconTypes maps it to HOME.
     */
    public final EnumMap tabIconTypes;

    /**
     * The steps run in a fixed order: drawable and string registrations, then filled drawables,
     * then both catalog tables, then resolver and settings, and finally the NavigationPatch
     * callback. The Optional must be non-null and hold a value. Otherwise construction stops
     * partway and no instance is produced.
     */
    public ThemeIconProvider(Optional optional, ResourceLookup resourceLookup, DeviceCapabilities capabilities) {
        // addDrawable registers only the drawable. For ACCOUNT_BOX, drawableResIds gets the person
        // box resource and stringResIds gets 0.
        addDrawable(IconType.ACCOUNT_BOX, R.drawable.yt_outline_person_box_vd_theme_24);
        addDrawable(IconType.ACCOUNT_CIRCLE, R.drawable.yt_outline_person_circle_vd_theme_24);
        addDrawable(IconType.ADD, R.drawable.yt_outline_add_vd_theme_24);
        addDrawable(IconType.ADD_CIRCLE_OUTLINE, R.drawable.yt_outline_add_circle_vd_theme_24);
        // Only keys registered through addDrawableAndString make getStringResId return a nonzero
        // id. Here ADD_TO_PLAYLIST gets save_to_playlist alongside its list-add drawable.
        addDrawableAndString(IconType.ADD_TO_PLAYLIST, R.drawable.yt_outline_list_add_vd_theme_24, R.string.save_to_playlist);
        addDrawable(IconType.ADD_TO_REMOTE_QUEUE, R.drawable.yt_outline_list_music_vd_theme_24);
        addDrawable(IconType.ALBUM, R.drawable.yt_outline_album_vd_theme_24);
        addDrawable(IconType.ARROW_BACK, R.drawable.yt_outline_arrow_left_vd_theme_24);
        addDrawable(IconType.ARROW_CIRCLE_RIGHT, R.drawable.yt_outline_arrow_circle_right_vd_theme_24);
        addDrawable(IconType.ARROW_DIAGONAL, R.drawable.yt_outline_arrow_diagonal_white_24);
        addDrawable(IconType.ARROW_DROP_DOWN, R.drawable.quantum_ic_arrow_drop_down_vd_theme_24);
        addDrawable(IconType.ARROW_DROP_UP, R.drawable.quantum_ic_arrow_drop_up_vd_theme_24);
        addDrawable(IconType.ARROW_FORWARD, R.drawable.quantum_ic_arrow_forward_vd_theme_24);
        addDrawable(IconType.ARROW_UNDO, R.drawable.yt_outline_arrow_undo_vd_theme_24);
        addDrawable(IconType.ARTICLE_ALERT, R.drawable.yt_outline_article_alert_vd_theme_24);
        addDrawable(IconType.ARTIST, R.drawable.yt_outline_person_music_vd_theme_24);
        addDrawable(IconType.AUDIOTRACK, R.drawable.yt_outline_audio_vd_theme_24);
        addDrawable(IconType.AUDIO_BADGE, R.drawable.yt_fill_audio_badge_black_24);
        addDrawable(IconType.AUTO_AWESOME, R.drawable.quantum_ic_auto_awesome_vd_theme_24);
        // BLOCK and SLASH_CIRCLE_RIGHT register the same drawable, and both map to SLASH_CIRCLE in
        // iconTypes. Values are plain ints, so sharing one resource between keys couples nothing.
        addDrawable(IconType.BLOCK, R.drawable.yt_outline_slash_circle_right_vd_theme_24);
        addDrawable(IconType.BOOKMARK, R.drawable.yt_fill_bookmark_vd_theme_24);
        addDrawable(IconType.BOOKMARK_BORDER, R.drawable.yt_outline_bookmark_vd_theme_24);
        addDrawable(IconType.BREAKING_NEWS_ALT_1, R.drawable.quantum_ic_breaking_news_alt_1_vd_theme_24);
        // The optional is queried, but its value does not affect the icon.
        optional.isPresent();
        // Optional.get throws NoSuchElementException when the Optional is empty. An empty argument
        // therefore aborts the constructor here, after the entries above are in the tables but
        // before BROADCAST and every later registration, and before onThemeClassInit is reached.
        optional.get();
        addDrawable(IconType.BROADCAST, R.drawable.yt_outline_podcast_vd_theme_24);
        addDrawable(IconType.MOON_Z, R.drawable.yt_outline_moon_z_vd_theme_24);
        addDrawable(IconType.MOON_Z_FILLED, R.drawable.yt_fill_moon_z_vd_theme_24);
        addDrawable(IconType.CAPTIONS, R.drawable.yt_outline_closed_caption_vd_theme_24);
        addDrawable(IconType.CAST_ICON, R.drawable.yt_outline_chromecast_vd_theme_24);
        addDrawable(IconType.CHAT, R.drawable.quantum_ic_chat_vd_theme_24);
        addDrawable(IconType.CHECK, R.drawable.yt_outline_check_vd_theme_24);
        addDrawable(IconType.CHECK_CIRCLE, R.drawable.quantum_ic_check_circle_vd_theme_24);
        addDrawable(IconType.CHECK_CIRCLE_BLUE, R.drawable.yt_outline_check_circle_vd_theme_24);
        addDrawable(IconType.CHEVRON_RIGHT, R.drawable.yt_outline_chevron_right_vd_theme_24);
        addDrawable(IconType.CLARIFY, R.drawable.yt_outline_article_clarify_vd_theme_24);
        // CLOSE pairs the X mark drawable with accessibility_close, so getStringResId(CLOSE)
        // returns that id while getStringResId(ADD) returns 0.
        addDrawableAndString(IconType.CLOSE, R.drawable.yt_outline_x_mark_vd_theme_24, R.string.accessibility_close);
        addDrawable(IconType.CLOUD_UPLOAD, R.drawable.quantum_ic_cloud_upload_vd_theme_24);
        addDrawableAndString(IconType.COLLAPSE, R.drawable.yt_outline_chevron_up_white_24, R.string.accessibility_collapse_content);
        addDrawable(IconType.DELETE, R.drawable.yt_outline_trash_can_vd_theme_24);
        addDrawable(IconType.DISLIKE, R.drawable.yt_outline_thumb_down_white_24);
        addDrawable(IconType.DISLIKE_SELECTED, R.drawable.yt_fill_thumb_down_white_24);
        addDrawableAndString(IconType.DISMISS_QUEUE, R.drawable.yt_outline_list_remove_vd_theme_24, R.string.dismiss_queue);
        addDrawable(IconType.DOWN_ARROW, R.drawable.quantum_ic_arrow_downward_vd_theme_24);
        addDrawable(IconType.CREDIT_CARD, R.drawable.quantum_gm_ic_credit_card_vd_theme_24);
        addDrawable(IconType.EDIT, R.drawable.yt_outline_pencil_vd_theme_24);
        addDrawable(IconType.EMPTY_LIKE, R.drawable.yt_fill_thumb_up_vd_theme_24);
        addDrawable(IconType.ERROR_BLACK, R.drawable.yt_outline_alert_circle_vd_theme_24);
        // ERROR_BLACK and ERROR_OUTLINE register the same alert circle drawable, and both map to
        // ALERT_CIRCLE in iconTypes. Both branches of getDrawableResId therefore receive identical
        // inputs for the two keys.
        addDrawable(IconType.ERROR_OUTLINE, R.drawable.yt_outline_alert_circle_vd_theme_24);
        addDrawableAndString(IconType.EXPAND, R.drawable.yt_outline_chevron_down_vd_theme_24, R.string.accessibility_expand_content);
        addDrawable(IconType.EXTERNAL_LINK, R.drawable.quantum_ic_open_in_new_vd_theme_24);
        addDrawable(IconType.FACT_CHECK, R.drawable.yt_outline_article_check_vd_theme_24);
        addDrawable(IconType.FAST_REWIND, R.drawable.quantum_ic_fast_rewind_vd_theme_24);
        addDrawable(IconType.FAVORITE, R.drawable.yt_outline_thumb_up_vd_theme_24);
        addDrawable(IconType.FEATURE_HIGHLIGHT, R.drawable.quantum_ic_feature_highlight_vd_theme_24);
        addDrawable(IconType.FEEDBACK, R.drawable.yt_outline_message_bubble_alert_vd_theme_24);
        addDrawable(IconType.FILTER_PHOTO, R.drawable.ic_filter_off_stroke);
        addDrawable(IconType.FLAG, R.drawable.yt_outline_flag_vd_theme_24);
        addDrawable(IconType.FLASH_ON, R.drawable.yt_fill_flash_on_vd_theme_24);
        addDrawable(IconType.GOOGLE, R.drawable.quantum_gm_ic_google_vd_theme_24);
        addDrawable(IconType.HAPPY, R.drawable.yt_outline_face_happy_vd_theme_24);
        addDrawable(IconType.HEALTH_AND_SAFETY, R.drawable.yt_outline_shield_plus_vd_theme_24);
        addDrawable(IconType.HELP, R.drawable.yt_outline_question_circle_vd_theme_24);
        addDrawable(IconType.HELP_OUTLINE, R.drawable.quantum_ic_help_outline_vd_theme_24);
        addDrawable(IconType.HIDE, R.drawable.yt_outline_slash_circle_left_vd_theme_24);
        // INFO and INFO_OUTLINE share the drawable, the learn_more string and the INFO_CIRCLE
        // catalog entry, so no lookup in this class can tell them apart.
        addDrawableAndString(IconType.INFO, R.drawable.yt_outline_info_circle_vd_theme_24, R.string.learn_more);
        addDrawableAndString(IconType.INFO_OUTLINE, R.drawable.yt_outline_info_circle_vd_theme_24, R.string.learn_more);
        addDrawable(IconType.KEEP, R.drawable.yt_fill_pin_vd_theme_24);
        addDrawable(IconType.KEEP_OFF, R.drawable.quantum_ic_keep_off_vd_theme_24);
        addDrawable(IconType.KEYBOARD_ARROW_DOWN, R.drawable.yt_outline_chevron_down_vd_theme_24);
        addDrawable(IconType.KEYBOARD_ARROW_RIGHT, R.drawable.yt_outline_chevron_right_vd_theme_24);
        addDrawable(IconType.LANGUAGE, R.drawable.yt_outline_globe_white_24);
        addDrawable(IconType.LIBRARY_ADD, R.drawable.yt_outline_library_add_vd_theme_24);
        addDrawable(IconType.LIBRARY_MUSIC, R.drawable.yt_outline_library_music_vd_theme_24);
        addDrawable(IconType.LIBRARY_REMOVE, R.drawable.yt_fill_library_saved_vd_theme_24);
        addDrawable(IconType.LIKE, R.drawable.yt_fill_thumb_up_vd_theme_24);
        addDrawable(IconType.LINK, R.drawable.yt_outline_link_vd_theme_24);
        addDrawable(IconType.LOCATION_PIN, R.drawable.yt_outline_location_point_vd_theme_24);
        addDrawable(IconType.LOCK, R.drawable.yt_outline_lock_vd_theme_24);
        addDrawable(IconType.MEET, R.drawable.yt_outline_meet_black_24);
        addDrawable(IconType.MEH, R.drawable.yt_outline_face_meh_vd_theme_24);
        addDrawable(IconType.MICROPHONE_ON, R.drawable.yt_outline_mic_vd_theme_24);
        addDrawable(IconType.MIX, R.drawable.yt_outline_youtube_mix_vd_theme_24);
        addDrawable(IconType.MOBILE_FRIENDLY, R.drawable.yt_outline_mobile_check_vd_theme_24);
        addDrawable(IconType.MONETIZATION_ON, R.drawable.yt_outline_dollar_sign_circle_vd_theme_24);
        addDrawable(IconType.MUSIC, R.drawable.yt_outline_audio_vd_theme_24);
        addDrawable(IconType.MUSIC_AUTO_OFFLINE_BADGE, R.drawable.yt_outline_sparkle_vd_theme_24);
        addDrawable(IconType.MUSIC_EXPLICIT_BADGE, R.drawable.yt_fill_explicit_vd_theme_24);
        addDrawable(IconType.MUSIC_NEW_RELEASE, R.drawable.yt_outline_music_shape_vd_theme_24);
        addDrawable(IconType.MUSIC_VIDEO, R.drawable.quantum_ic_music_video_vd_theme_24);
        // NEXT uses the same chevron drawable as CHEVRON_RIGHT and KEYBOARD_ARROW_RIGHT, but it is
        // the only one of the three with a string, accessibility_see_more_button. It is also the
        // key held in nextOnlySet.
        addDrawableAndString(IconType.NEXT, R.drawable.yt_outline_chevron_right_vd_theme_24, R.string.accessibility_see_more_button);
        addDrawable(IconType.OFFLINE_CLOUD, R.drawable.yt_outline_cloud_off_vd_theme_24);
        addDrawableAndString(IconType.OFFLINE_DOWNLOAD, R.drawable.yt_outline_download_vd_theme_24, R.string.action_add_to_offline_songs);
        addDrawable(IconType.OFFLINE_PIN, R.drawable.yt_fill_downloaded_vd_theme_24);
        // OFFLINE_REMOVE reuses the downloaded drawable of OFFLINE_PIN but, unlike it, carries a
        // string. In iconTypes both map to CHECK_CIRCLE_FILLED. The drawable table and the catalog
        // table are independent, so a key's icon can change depending on which branch of
        // getDrawableResId answers.
        addDrawableAndString(IconType.OFFLINE_REMOVE, R.drawable.yt_fill_downloaded_vd_theme_24, R.string.action_remove_from_offline_songs);
        addDrawable(IconType.OPEN_IN_NEW, R.drawable.quantum_ic_open_in_browser_vd_theme_24);
        addDrawable(IconType.OPEN_IN_PHONE, R.drawable.quantum_gm_ic_open_in_phone_vd_theme_24);
        addDrawable(IconType.PEOPLE, R.drawable.yt_outline_people_white_24);
        addDrawable(IconType.PEOPLE_GROUP, R.drawable.yt_outline_people_group_vd_theme_24);
        addDrawable(IconType.PERSON_ADD, R.drawable.yt_outline_person_add_vd_theme_24);
        addDrawable(IconType.PHONE, R.drawable.yt_outline_phone_vd_theme_24);
        addDrawable(IconType.PIN_OUTLINE, R.drawable.yt_outline_pin_vd_theme_24);
        addDrawable(IconType.PIN_OFF_OUTLINE, R.drawable.yt_outline_pin_off_vd_theme_24);
        addDrawable(IconType.PLANNER_REVIEW, R.drawable.yt_outline_statistics_graph_vd_theme_24);
        addDrawableAndString(IconType.PLAY_ALL, R.drawable.quantum_ic_play_circle_outline_vd_theme_24, R.string.accessibility_play_all_button);
        addDrawable(IconType.PLAY_ARROW, R.drawable.quantum_ic_play_arrow_vd_theme_24);
        addDrawable(IconType.PLAY_ARROW_OUTLINED, R.drawable.yt_outline_play_arrow_vd_theme_24);
        addDrawable(IconType.PLAY_ARROW_CIRCLE, R.drawable.yt_fill_play_arrow_circle_vd_theme_24);
        addDrawable(IconType.PLAYLIST_PLAY, R.drawable.yt_outline_list_play_arrow_vd_theme_24);
        addDrawable(IconType.PLAYLISTS, R.drawable.yt_outline_list_play_arrow_vd_theme_24);
        addDrawable(IconType.PLAYLIST_ADD_CHECK, R.drawable.yt_fill_list_check_vd_theme_24);
        addDrawable(IconType.PRIVACY_PRIVATE, R.drawable.yt_outline_lock_vd_theme_24);
        addDrawable(IconType.PRIVACY_PUBLIC, R.drawable.yt_outline_earth_vd_theme_24);
        addDrawable(IconType.PRIVACY_UNLISTED, R.drawable.yt_outline_link_vd_theme_24);
        addDrawable(IconType.QUEUE_MUSIC, R.drawable.yt_outline_list_music_vd_theme_24);
        addDrawable(IconType.QUEUE_PLAY_NEXT, R.drawable.yt_outline_list_play_arrow_vd_theme_24);
        addDrawable(IconType.REMOVE, R.drawable.yt_outline_bar_circle_vd_theme_24);
        // DELETE, REMOVE_FROM_HISTORY and REMOVE_FROM_PLAYLIST all fall back to the trash can
        // drawable and all map to TRASH_CAN in iconTypes, so they resolve alike on both paths.
        addDrawable(IconType.REMOVE_FROM_HISTORY, R.drawable.yt_outline_trash_can_vd_theme_24);
        addDrawable(IconType.REMOVE_FROM_LIBRARY, R.drawable.yt_fill_downloaded_vd_theme_24);
        addDrawable(IconType.REMOVE_FROM_PLAYLIST, R.drawable.yt_outline_trash_can_vd_theme_24);
        addDrawable(IconType.REPORT_PROBLEM, R.drawable.yt_outline_alert_triangle_vd_theme_24);
        addDrawable(IconType.SAD, R.drawable.yt_outline_face_sad_vd_theme_24);
        addDrawable(IconType.SAVE_PLAYLIST, R.drawable.yt_outline_thumb_up_vd_theme_24);
        addDrawable(IconType.SEARCH, R.drawable.yt_outline_search_vd_theme_24);
        addDrawable(IconType.SEARCH_HISTORY, R.drawable.yt_outline_arrow_time_vd_theme_24);
        addDrawable(IconType.SETTINGS, R.drawable.yt_outline_gear_vd_theme_24);
        addDrawableAndString(IconType.SETTINGS_MATERIAL, R.drawable.yt_outline_gear_vd_theme_24, R.string.settings);
        addDrawableAndString(IconType.SHARE, R.drawable.yt_outline_share_vd_theme_24, R.string.accessibility_music_share);
        addDrawable(IconType.SHUFFLE, R.drawable.yt_outline_arrow_shuffle_vd_theme_24);
        addDrawable(IconType.SMS, R.drawable.yt_outline_message_bubble_left_vd_theme_24);
        addDrawable(IconType.SPEAKER, R.drawable.yt_outline_speaker_vd_theme_24);
        addDrawable(IconType.SPEAKER_GROUP, R.drawable.yt_outline_speaker_group_vd_theme_24);
        addDrawable(IconType.STICKER_EMOTICON, R.drawable.yt_outline_face_happy_vd_theme_24);
        addDrawable(IconType.SUBSCRIBE, R.drawable.yt_outline_youtube_logo_icon_vd_theme_24);
        addDrawable(IconType.SUBSCRIPTIONS, R.drawable.yt_outline_subscriptions_vd_theme_24);
        addDrawable(IconType.SWITCH_ACCOUNTS, R.drawable.yt_outline_person_account_vd_theme_24);
        addDrawable(IconType.TAB_BOOKMARK, R.drawable.yt_outline_bookmark_vd_theme_24);
        addDrawable(IconType.TAB_EXPLORE, R.drawable.yt_outline_compass_vd_theme_24);
        addDrawable(IconType.TAB_HOME, R.drawable.yt_outline_home_vd_theme_24);
        addDrawable(IconType.TAB_LIKED, R.drawable.yt_fill_thumb_up_vd_theme_24);
        addDrawable(IconType.TAB_MUSIC_PREMIUM, R.drawable.yt_outline_youtube_music_vd_theme_24);
        addDrawable(IconType.TAB_SAMPLES, R.drawable.yt_outline_samples_vd_theme_24);
        addDrawable(IconType.TAB_TRENDING, R.drawable.yt_outline_fire_vd_theme_24);
        addDrawable(IconType.TICKET_STAR, R.drawable.yt_outline_ticket_star_vd_theme_24);
        addDrawable(IconType.TRANSFER_SYNC, R.drawable.yt_outline_arrow_flip_vd_theme_24);
        addDrawable(IconType.TRENDING_UP, R.drawable.yt_outline_rating_up_vd_theme_24);
        addDrawable(IconType.TROPHY_CELEBRATIONS, R.drawable.yt_outline_fireworks_vd_theme_24);
        addDrawable(IconType.TV, R.drawable.yt_outline_tv_vd_theme_24);
        // UNFAVORITE, LIKE and TAB_LIKED all register the filled thumb drawable and map to
        // THUMB_UP_FILLED. EMPTY_LIKE registers the same filled drawable but maps to the outline
        // THUMB_UP entry, so for it the two paths can give different art.
        addDrawable(IconType.UNFAVORITE, R.drawable.yt_fill_thumb_up_vd_theme_24);
        addDrawable(IconType.UP_ARROW, R.drawable.quantum_ic_arrow_upward_vd_theme_24);
        addDrawable(IconType.UPLOAD, R.drawable.quantum_ic_file_upload_vd_theme_24);
        addDrawable(IconType.VERY_HAPPY, R.drawable.yt_outline_face_very_happy_vd_theme_24);
        addDrawable(IconType.VERY_SAD, R.drawable.yt_outline_face_very_sad_vd_theme_24);
        addDrawable(IconType.VISIBILITY, R.drawable.yt_outline_eye_vd_theme_24);
        addDrawable(IconType.VISIBILITY_OFF, R.drawable.yt_outline_eye_off_vd_theme_24);
        addDrawable(IconType.VOLUME_UP, R.drawable.quantum_ic_volume_up_vd_theme_24);
        addDrawable(IconType.VOLUME_MUTE, R.drawable.quantum_ic_volume_mute_vd_theme_24);
        addDrawable(IconType.VOLUME_OFF, R.drawable.quantum_ic_volume_off_vd_theme_24);
        addDrawable(IconType.WATCH_HISTORY, R.drawable.yt_outline_arrow_time_vd_theme_24);
        addDrawable(IconType.YOUTUBE_WHITE, R.drawable.quantum_ic_video_youtube_vd_theme_24);
        addDrawable(IconType.OUTLINE_ADJUST, R.drawable.yt_outline_adjust_vd_theme_24);
        addDrawable(IconType.LIST, R.drawable.yt_outline_list_view_vd_theme_24);
        addDrawable(IconType.GRID, R.drawable.yt_outline_grid_2x2_vd_theme_24);
        addDrawable(IconType.COMMENT, R.drawable.yt_outline_message_bubble_right_vd_theme_24);
        addDrawable(IconType.RSS, R.drawable.yt_outline_rss_vd_theme_24);
        addDrawable(IconType.RANDOM, R.drawable.yt_outline_die_3_vd_theme_24);
        addDrawable(IconType.YOUTUBE_SHORTS_OUTLINE_24, R.drawable.yt_outline_youtube_shorts_vd_theme_24);
        addDrawable(IconType.SPARK, R.drawable.yt_fill_spark_vd_theme_24);
        addDrawable(IconType.SPARK_IMAGE, R.drawable.yt_outline_spark_image_vd_theme_24);
        addDrawable(IconType.NOTIFICATIONS_INBOX, R.drawable.yt_outline_bell_vd_theme_24);
        addDrawable(IconType.NOTIFICATIONS_OFF, R.drawable.yt_outline_bell_off_vd_theme_24);
        addDrawable(IconType.SPARK_EDIT, R.drawable.yt_outline_spark_pencil_vd_theme_24);
        addDrawable(IconType.OUTLINE_ARROW_SOLID_UP, R.drawable.yt_outline_arrow_solid_up_vd_theme_24);
        addDrawable(IconType.OUTLINE_ARROW_SOLID_DOWN, R.drawable.yt_outline_arrow_solid_down_vd_theme_24);
        addDrawable(IconType.IMAGE, R.drawable.yt_outline_image_vd_theme_24);
        addDrawable(IconType.PHOTO_CAMERA_OUTLINE, R.drawable.yt_outline_camera_vd_theme_24);
        addDrawable(IconType.PERSON, R.drawable.yt_outline_person_vd_theme_24);
        addDrawable(IconType.CIRCLES_OVERLAP, R.drawable.yt_outline_circles_overlap_vd_theme_24);
        addDrawable(IconType.PODCAST_ADD, R.drawable.yt_outline_podcast_add_vd_theme_24);
        addDrawable(IconType.PODCAST_CHECK, R.drawable.yt_fill_podcast_check_vd_theme_24);
        addDrawable(IconType.PERSON_MINUS, R.drawable.yt_outline_person_minus_vd_theme_24);
        addDrawable(IconType.SLASH_CIRCLE_RIGHT, R.drawable.yt_outline_slash_circle_right_vd_theme_24);
        addDrawable(IconType.PERSON_CIRCLE, R.drawable.yt_outline_person_circle_vd_theme_24);
        // PERSON_CIRCLE_SLASH falls back to the person minus drawable. In iconTypes it has its own
        // PERSON_CIRCLE_SLASH entry, so with lookup enabled and a nonzero resolver answer it need
        // not match PERSON_MINUS.
        addDrawable(IconType.PERSON_CIRCLE_SLASH, R.drawable.yt_outline_person_minus_vd_theme_24);
        addDrawable(IconType.STICKER, R.drawable.yt_outline_youtube_shorts_sticker_black_24);
        addDrawable(IconType.MORE_VERT, R.drawable.yt_outline_overflow_vertical_white_24);
        addDrawable(IconType.PHOTO_CAMERA, R.drawable.yt_outline_camera_vd_theme_24);
        addDrawable(IconType.PHOTO_LIBRARY, R.drawable.yt_outline_library_image_vd_theme_24);
        addDrawable(IconType.EARTH, R.drawable.yt_outline_earth_vd_theme_24);
        addDrawable(IconType.SORT, R.drawable.yt_outline_menu_sort_vd_theme_24);
        addDrawable(IconType.STOP_FILL, R.drawable.yt_fill_stop_vd_theme_24);
        addDrawable(IconType.STOP_FILL_36, R.drawable.yt_fill_stop_vd_theme_36);
        // The nine keys from here to the end of the drawable list have no counterpart in
        // iconTypes. With lookup on, getDrawableResId passes null to the resolver for them, and
        // this fixed table supplies the id whenever the resolver returns 0.
        addDrawable(IconType.ARROW_CHART_NEUTRAL, R.drawable.chart_neutral);
        addDrawable(IconType.BAR_HORIZONTAL, R.drawable.yt_outline_bar_horizontal_black_16);
        addDrawable(IconType.MUSIC_UNAVAILABLE, R.drawable.quantum_ic_vpn_lock_white_48);
        addDrawable(IconType.NEW_RELEASE, R.drawable.quantum_gm_ic_new_releases_black_24);
        addDrawable(IconType.OFFLINE_ADD, R.drawable.quantum_ic_arrow_drop_down_circle_black_18);
        addDrawable(IconType.YOUTUBE, R.drawable.quantum_ic_video_youtube_grey600_18);
        addDrawable(IconType.YOUTUBE_MUSIC_LOGO_SHORT, R.drawable.youtube_music_logo_short);
        addDrawable(IconType.YOUTUBE_PREMIERE_LOGO_SHORT, R.drawable.youtube_premiere_logo_short);
        addDrawable(IconType.YOUTUBE_ROUND, R.drawable.product_logo_youtube_2024_q4_color_24);
        // Filled variants go into their own table after all outline entries. TAB_EXPLORE now has
        // the outline compass in drawableResIds and the filled compass in filledDrawableResIds.
        addFilledDrawable(IconType.TAB_EXPLORE, R.drawable.yt_fill_compass_vd_theme_24);
        addFilledDrawable(IconType.TAB_HOME, R.drawable.yt_fill_home_vd_theme_24);
        addFilledDrawable(IconType.TAB_MUSIC_PREMIUM, R.drawable.yt_fill_youtube_music_vd_theme_24);
        addFilledDrawable(IconType.TAB_SAMPLES, R.drawable.yt_fill_samples_vd_theme_24);
        addFilledDrawable(IconType.TAB_TRENDING, R.drawable.yt_fill_fire_vd_theme_24);
        addFilledDrawable(IconType.LIBRARY_MUSIC, R.drawable.yt_fill_library_music_vd_theme_24);
        addFilledDrawable(IconType.MUSIC, R.drawable.yt_fill_audio_vd_theme_24);
        addFilledDrawable(IconType.TAB_BOOKMARK, R.drawable.yt_fill_bookmark_vd_theme_24);
        addFilledDrawable(IconType.SEARCH, R.drawable.filled_search_tab);
        // iconTypes is final and assigned only here, after the add calls. That works because those
        // helpers touch only the field-initialized maps; any helper that read iconTypes before
        // this line would see null.
        this.iconTypes = new EnumMap(IconType.class);
        // Each put pairs a key with the entry the resolver will receive. Many keys share one
        // entry; for example, PRIVACY_PRIVATE and LOCK both map to LOCK, and PRIVACY_UNLISTED and
        // LINK both map to LINK.
        this.iconTypes.put(IconType.ACCOUNT_BOX, IconCatalog.PERSON_BOX);
        this.iconTypes.put(IconType.ACCOUNT_CIRCLE, IconCatalog.PERSON_CIRCLE);
        this.iconTypes.put(IconType.ADD, IconCatalog.ADD);
        this.iconTypes.put(IconType.ADD_CIRCLE_OUTLINE, IconCatalog.ADD_CIRCLE);
        this.iconTypes.put(IconType.ADD_TO_PLAYLIST, IconCatalog.LIST_ADD);
        this.iconTypes.put(IconType.ADD_TO_REMOTE_QUEUE, IconCatalog.PLAYLISTS);
        this.iconTypes.put(IconType.ALBUM, IconCatalog.ALBUM);
        this.iconTypes.put(IconType.ARROW_BACK, IconCatalog.ARROW_LEFT);
        this.iconTypes.put(IconType.ARROW_CIRCLE_RIGHT, IconCatalog.ARROW_CIRCLE_RIGHT);
        this.iconTypes.put(IconType.ARROW_DIAGONAL, IconCatalog.ARROW_DIAGONAL);
        this.iconTypes.put(IconType.ARROW_DROP_DOWN, IconCatalog.ARROW_DROP_DOWN);
        this.iconTypes.put(IconType.ARROW_DROP_UP, IconCatalog.ARROW_DROP_UP);
        this.iconTypes.put(IconType.ARROW_FORWARD, IconCatalog.ARROW_FORWARD);
        this.iconTypes.put(IconType.ARROW_UNDO, IconCatalog.ARROW_UNDO);
        this.iconTypes.put(IconType.ARTICLE_ALERT, IconCatalog.ARTICLE_ALERT);
        this.iconTypes.put(IconType.ARTIST, IconCatalog.PERSON_MUSIC);
        this.iconTypes.put(IconType.AUDIOTRACK, IconCatalog.AUDIO);
        this.iconTypes.put(IconType.AUDIO_BADGE, IconCatalog.AUDIO_BADGE);
        this.iconTypes.put(IconType.AUTO_AWESOME, IconCatalog.SPARKLE);
        this.iconTypes.put(IconType.BLOCK, IconCatalog.SLASH_CIRCLE);
        this.iconTypes.put(IconType.BOOKMARK, IconCatalog.BOOKMARK_FILLED);
        this.iconTypes.put(IconType.BOOKMARK_BORDER, IconCatalog.BOOKMARK);
        // BREAKING_NEWS_ALT_1 shares the ARTICLE_ALERT catalog entry with the ARTICLE_ALERT key,
        // although their fallback drawables differ. The two keys match only when the resolver
        // answers.
        this.iconTypes.put(IconType.BREAKING_NEWS_ALT_1, IconCatalog.ARTICLE_ALERT);
        this.iconTypes.put(IconType.BROADCAST, IconCatalog.PODCAST);
        this.iconTypes.put(IconType.MOON_Z, IconCatalog.MOON_Z);
        this.iconTypes.put(IconType.MOON_Z_FILLED, IconCatalog.MOON_Z_FILLED);
        this.iconTypes.put(IconType.CAPTIONS, IconCatalog.CLOSED_CAPTION);
        this.iconTypes.put(IconType.CAST_ICON, IconCatalog.CHROMECAST);
        this.iconTypes.put(IconType.CHAT, IconCatalog.MESSAGE_BUBBLE);
        this.iconTypes.put(IconType.CHECK, IconCatalog.CHECK);
        this.iconTypes.put(IconType.CHECK_CIRCLE, IconCatalog.CHECK_CIRCLE_FILLED);
        this.iconTypes.put(IconType.CHECK_CIRCLE_BLUE, IconCatalog.CHECK_CIRCLE);
        this.iconTypes.put(IconType.CHEVRON_RIGHT, IconCatalog.CHEVRON_RIGHT);
        this.iconTypes.put(IconType.CLARIFY, IconCatalog.ARTICLE_CLARIFY);
        this.iconTypes.put(IconType.CLOSE, IconCatalog.X_MARK);
        this.iconTypes.put(IconType.CLOUD_UPLOAD, IconCatalog.CLOUD_UPLOAD);
        this.iconTypes.put(IconType.COLLAPSE, IconCatalog.CHEVRON_UP);
        this.iconTypes.put(IconType.DELETE, IconCatalog.TRASH_CAN);
        this.iconTypes.put(IconType.DISLIKE, IconCatalog.THUMB_DOWN);
        this.iconTypes.put(IconType.DISLIKE_SELECTED, IconCatalog.THUMB_DOWN_FILLED);
        this.iconTypes.put(IconType.DISMISS_QUEUE, IconCatalog.LIST_REMOVE);
        this.iconTypes.put(IconType.DOWN_ARROW, IconCatalog.ARROW_DOWN);
        this.iconTypes.put(IconType.CREDIT_CARD, IconCatalog.CREDIT_CARD);
        this.iconTypes.put(IconType.EDIT, IconCatalog.PENCIL);
        this.iconTypes.put(IconType.EMPTY_LIKE, IconCatalog.THUMB_UP);
        this.iconTypes.put(IconType.ERROR_BLACK, IconCatalog.ALERT_CIRCLE);
        this.iconTypes.put(IconType.ERROR_OUTLINE, IconCatalog.ALERT_CIRCLE);
        this.iconTypes.put(IconType.EXPAND, IconCatalog.CHEVRON_DOWN);
        this.iconTypes.put(IconType.EXTERNAL_LINK, IconCatalog.OPEN_IN_NEW);
        this.iconTypes.put(IconType.FACT_CHECK, IconCatalog.ARTICLE_CHECK);
        this.iconTypes.put(IconType.FAST_REWIND, IconCatalog.FAST_REWIND);
        this.iconTypes.put(IconType.FAVORITE, IconCatalog.THUMB_UP);
        this.iconTypes.put(IconType.FEATURE_HIGHLIGHT, IconCatalog.FEATURE_HIGHLIGHT);
        this.iconTypes.put(IconType.FEEDBACK, IconCatalog.MESSAGE_BUBBLE_ALERT);
        this.iconTypes.put(IconType.FILTER_PHOTO, IconCatalog.FILTER_PHOTO);
        this.iconTypes.put(IconType.FLAG, IconCatalog.FLAG);
        this.iconTypes.put(IconType.FLASH_ON, IconCatalog.FLASH_ON);
        this.iconTypes.put(IconType.GOOGLE, IconCatalog.GOOGLE);
        this.iconTypes.put(IconType.HAPPY, IconCatalog.FACE_HAPPY);
        this.iconTypes.put(IconType.HEALTH_AND_SAFETY, IconCatalog.SHIELD_PLUS);
        this.iconTypes.put(IconType.HELP, IconCatalog.QUESTION_CIRCLE);
        this.iconTypes.put(IconType.HELP_OUTLINE, IconCatalog.QUESTION_CIRCLE);
        this.iconTypes.put(IconType.HIDE, IconCatalog.SLASH_CIRCLE);
        this.iconTypes.put(IconType.INFO, IconCatalog.INFO_CIRCLE);
        this.iconTypes.put(IconType.INFO_OUTLINE, IconCatalog.INFO_CIRCLE);
        this.iconTypes.put(IconType.KEEP, IconCatalog.PIN_FILLED);
        this.iconTypes.put(IconType.KEEP_OFF, IconCatalog.KEEP_OFF);
        this.iconTypes.put(IconType.KEYBOARD_ARROW_DOWN, IconCatalog.CHEVRON_DOWN);
        this.iconTypes.put(IconType.KEYBOARD_ARROW_RIGHT, IconCatalog.CHEVRON_RIGHT);
        this.iconTypes.put(IconType.LANGUAGE, IconCatalog.EARTH);
        this.iconTypes.put(IconType.LIBRARY_ADD, IconCatalog.LIBRARY_ADD);
        this.iconTypes.put(IconType.LIBRARY_MUSIC, IconCatalog.LIBRARY_MUSIC);
        this.iconTypes.put(IconType.LIBRARY_REMOVE, IconCatalog.LIBRARY_SAVED);
        this.iconTypes.put(IconType.LIKE, IconCatalog.THUMB_UP_FILLED);
        this.iconTypes.put(IconType.LINK, IconCatalog.LINK);
        this.iconTypes.put(IconType.LOCATION_PIN, IconCatalog.LOCATION_POINT);
        this.iconTypes.put(IconType.LOCK, IconCatalog.LOCK);
        this.iconTypes.put(IconType.MEET, IconCatalog.MEET);
        this.iconTypes.put(IconType.MEH, IconCatalog.FACE_MEH);
        this.iconTypes.put(IconType.MICROPHONE_ON, IconCatalog.MIC);
        this.iconTypes.put(IconType.MIX, IconCatalog.YOUTUBE_MIX);
        this.iconTypes.put(IconType.MOBILE_FRIENDLY, IconCatalog.MOBILE_CHECK);
        this.iconTypes.put(IconType.MONETIZATION_ON, IconCatalog.DOLLAR_SIGN_CIRCLE);
        this.iconTypes.put(IconType.MUSIC, IconCatalog.AUDIO);
        this.iconTypes.put(IconType.MUSIC_AUTO_OFFLINE_BADGE, IconCatalog.SPARKLE);
        this.iconTypes.put(IconType.MUSIC_EXPLICIT_BADGE, IconCatalog.EXPLICIT);
        this.iconTypes.put(IconType.MUSIC_NEW_RELEASE, IconCatalog.AUDIO_BADGE);
        this.iconTypes.put(IconType.MUSIC_VIDEO, IconCatalog.MUSIC_VIDEO);
        this.iconTypes.put(IconType.NEXT, IconCatalog.CHEVRON_RIGHT);
        this.iconTypes.put(IconType.OFFLINE_CLOUD, IconCatalog.CLOUD_OFF);
        this.iconTypes.put(IconType.OFFLINE_DOWNLOAD, IconCatalog.DOWNLOAD);
        this.iconTypes.put(IconType.OFFLINE_PIN, IconCatalog.CHECK_CIRCLE_FILLED);
        this.iconTypes.put(IconType.OFFLINE_REMOVE, IconCatalog.CHECK_CIRCLE_FILLED);
        this.iconTypes.put(IconType.OPEN_IN_NEW, IconCatalog.OPEN_IN_NEW);
        this.iconTypes.put(IconType.OPEN_IN_PHONE, IconCatalog.OPEN_IN_PHONE);
        this.iconTypes.put(IconType.PEOPLE, IconCatalog.PEOPLE);
        this.iconTypes.put(IconType.PEOPLE_GROUP, IconCatalog.PEOPLE_GROUP);
        this.iconTypes.put(IconType.PERSON_ADD, IconCatalog.PERSON_ADD);
        this.iconTypes.put(IconType.PHONE, IconCatalog.PHONE);
        this.iconTypes.put(IconType.PLANNER_REVIEW, IconCatalog.STATISTICS_GRAPH);
        this.iconTypes.put(IconType.PIN_OUTLINE, IconCatalog.PIN);
        this.iconTypes.put(IconType.PIN_OFF_OUTLINE, IconCatalog.PIN_OFF);
        this.iconTypes.put(IconType.PLAY_ALL, IconCatalog.PLAY_CIRCLE);
        this.iconTypes.put(IconType.PLAY_ARROW, IconCatalog.PLAY_ARROW_FILLED);
        this.iconTypes.put(IconType.PLAY_ARROW_OUTLINED, IconCatalog.PLAY_ARROW);
        this.iconTypes.put(IconType.PLAY_ARROW_CIRCLE, IconCatalog.PLAY_ARROW_CIRCLE_FILLED);
        this.iconTypes.put(IconType.PLAYLIST_PLAY, IconCatalog.LIST_PLAY_ARROW);
        this.iconTypes.put(IconType.PLAYLISTS, IconCatalog.PLAYLISTS);
        this.iconTypes.put(IconType.PLAYLIST_ADD_CHECK, IconCatalog.LIST_CHECK);
        this.iconTypes.put(IconType.PRIVACY_PRIVATE, IconCatalog.LOCK);
        this.iconTypes.put(IconType.PRIVACY_PUBLIC, IconCatalog.EARTH);
        this.iconTypes.put(IconType.PRIVACY_UNLISTED, IconCatalog.LINK);
        this.iconTypes.put(IconType.QUEUE_MUSIC, IconCatalog.LIST_MUSIC);
        this.iconTypes.put(IconType.QUEUE_PLAY_NEXT, IconCatalog.QUEUE_PLAY_NEXT);
        this.iconTypes.put(IconType.REMOVE, IconCatalog.BAR_CIRCLE);
        this.iconTypes.put(IconType.REMOVE_FROM_HISTORY, IconCatalog.TRASH_CAN);
        this.iconTypes.put(IconType.REMOVE_FROM_LIBRARY, IconCatalog.CHECK_CIRCLE_FILLED);
        this.iconTypes.put(IconType.REMOVE_FROM_PLAYLIST, IconCatalog.TRASH_CAN);
        this.iconTypes.put(IconType.REPORT_PROBLEM, IconCatalog.ALERT_TRIANGLE);
        this.iconTypes.put(IconType.SAD, IconCatalog.FACE_SAD);
        this.iconTypes.put(IconType.SAVE_PLAYLIST, IconCatalog.THUMB_UP);
        this.iconTypes.put(IconType.SEARCH, IconCatalog.SEARCH);
        this.iconTypes.put(IconType.SEARCH_HISTORY, IconCatalog.ARROW_TIME);
        this.iconTypes.put(IconType.SETTINGS, IconCatalog.GEAR);
        this.iconTypes.put(IconType.SETTINGS_MATERIAL, IconCatalog.GEAR);
        this.iconTypes.put(IconType.SHARE, IconCatalog.SHARE);
        this.iconTypes.put(IconType.SHUFFLE, IconCatalog.ARROW_SHUFFLE);
        this.iconTypes.put(IconType.SMS, IconCatalog.MESSAGE_BUBBLE_LEFT);
        this.iconTypes.put(IconType.SPEAKER, IconCatalog.SPEAKER);
        this.iconTypes.put(IconType.SPEAKER_GROUP, IconCatalog.SPEAKER_GROUP);
        this.iconTypes.put(IconType.STICKER_EMOTICON, IconCatalog.FACE_HAPPY);
        this.iconTypes.put(IconType.SUBSCRIBE, IconCatalog.YOUTUBE_LOGO_ICON);
        this.iconTypes.put(IconType.SUBSCRIPTIONS, IconCatalog.SUBSCRIPTIONS);
        this.iconTypes.put(IconType.SWITCH_ACCOUNTS, IconCatalog.PERSON_ACCOUNT);
        this.iconTypes.put(IconType.TAB_BOOKMARK, IconCatalog.BOOKMARK);
        this.iconTypes.put(IconType.TAB_EXPLORE, IconCatalog.COMPASS);
        this.iconTypes.put(IconType.TAB_HOME, IconCatalog.HOME);
        this.iconTypes.put(IconType.TAB_LIKED, IconCatalog.THUMB_UP_FILLED);
        this.iconTypes.put(IconType.TAB_MUSIC_PREMIUM, IconCatalog.YOUTUBE_MUSIC);
        this.iconTypes.put(IconType.TAB_SAMPLES, IconCatalog.SAMPLES);
        this.iconTypes.put(IconType.TAB_TRENDING, IconCatalog.FIRE);
        this.iconTypes.put(IconType.TICKET_STAR, IconCatalog.TICKET_STAR);
        this.iconTypes.put(IconType.TRANSFER_SYNC, IconCatalog.ARROW_FLIP);
        this.iconTypes.put(IconType.TRENDING_UP, IconCatalog.RATING_UP);
        this.iconTypes.put(IconType.TROPHY_CELEBRATIONS, IconCatalog.FIREWORKS);
        this.iconTypes.put(IconType.TV, IconCatalog.TV);
        this.iconTypes.put(IconType.UNFAVORITE, IconCatalog.THUMB_UP_FILLED);
        this.iconTypes.put(IconType.UP_ARROW, IconCatalog.ARROW_UP);
        this.iconTypes.put(IconType.UPLOAD, IconCatalog.UPLOAD);
        this.iconTypes.put(IconType.VERY_HAPPY, IconCatalog.FACE_VERY_HAPPY);
        this.iconTypes.put(IconType.VERY_SAD, IconCatalog.FACE_VERY_SAD);
        this.iconTypes.put(IconType.VISIBILITY, IconCatalog.EYE);
        this.iconTypes.put(IconType.VISIBILITY_OFF, IconCatalog.EYE_OFF);
        this.iconTypes.put(IconType.VOLUME_UP, IconCatalog.VOLUME_UP);
        // VOLUME_MUTE and VOLUME_OFF both map to VOLUME_OFF, yet they registered distinct fallback
        // drawables above. With lookup enabled, the resolver is asked for the same entry for both
        // keys.
        this.iconTypes.put(IconType.VOLUME_MUTE, IconCatalog.VOLUME_OFF);
        this.iconTypes.put(IconType.VOLUME_OFF, IconCatalog.VOLUME_OFF);
        this.iconTypes.put(IconType.WATCH_HISTORY, IconCatalog.ARROW_TIME);
        this.iconTypes.put(IconType.YOUTUBE_WHITE, IconCatalog.VIDEO_YOUTUBE);
        this.iconTypes.put(IconType.OUTLINE_ADJUST, IconCatalog.ADJUST);
        this.iconTypes.put(IconType.LIST, IconCatalog.LIST_VIEW);
        this.iconTypes.put(IconType.GRID, IconCatalog.GRID_2X2);
        this.iconTypes.put(IconType.COMMENT, IconCatalog.MESSAGE_BUBBLE);
        this.iconTypes.put(IconType.RSS, IconCatalog.RSS);
        this.iconTypes.put(IconType.RANDOM, IconCatalog.DIE_3);
        this.iconTypes.put(IconType.YOUTUBE_SHORTS_OUTLINE_24, IconCatalog.YOUTUBE_SHORTS);
        this.iconTypes.put(IconType.SPARK, IconCatalog.SPARK);
        this.iconTypes.put(IconType.SPARK_IMAGE, IconCatalog.SPARK_IMAGE);
        this.iconTypes.put(IconType.NOTIFICATIONS_INBOX, IconCatalog.BELL);
        this.iconTypes.put(IconType.NOTIFICATIONS_OFF, IconCatalog.BELL_OFF);
        this.iconTypes.put(IconType.SPARK_EDIT, IconCatalog.SPARK_PENCIL);
        this.iconTypes.put(IconType.OUTLINE_ARROW_SOLID_UP, IconCatalog.ARROW_SOLID_UP);
        this.iconTypes.put(IconType.OUTLINE_ARROW_SOLID_DOWN, IconCatalog.ARROW_SOLID_DOWN);
        this.iconTypes.put(IconType.IMAGE, IconCatalog.IMAGE);
        this.iconTypes.put(IconType.PHOTO_CAMERA_OUTLINE, IconCatalog.CAMERA);
        this.iconTypes.put(IconType.PERSON, IconCatalog.PERSON);
        this.iconTypes.put(IconType.CIRCLES_OVERLAP, IconCatalog.CIRCLES_OVERLAP);
        this.iconTypes.put(IconType.PODCAST_ADD, IconCatalog.PODCAST_ADD);
        this.iconTypes.put(IconType.PODCAST_CHECK, IconCatalog.PODCAST_CHECK);
        this.iconTypes.put(IconType.PERSON_MINUS, IconCatalog.PERSON_MINUS);
        this.iconTypes.put(IconType.SLASH_CIRCLE_RIGHT, IconCatalog.SLASH_CIRCLE);
        this.iconTypes.put(IconType.PERSON_CIRCLE, IconCatalog.PERSON_CIRCLE);
        this.iconTypes.put(IconType.PERSON_CIRCLE_SLASH, IconCatalog.PERSON_CIRCLE_SLASH);
        this.iconTypes.put(IconType.STICKER, IconCatalog.SHORTS_STICKER);
        this.iconTypes.put(IconType.MORE_VERT, IconCatalog.OVERFLOW_VERTICAL);
        this.iconTypes.put(IconType.PHOTO_CAMERA, IconCatalog.CAMERA);
        this.iconTypes.put(IconType.PHOTO_LIBRARY, IconCatalog.LIBRARY_IMAGE);
        this.iconTypes.put(IconType.EARTH, IconCatalog.EARTH);
        this.iconTypes.put(IconType.SORT, IconCatalog.MENU_SORT);
        this.iconTypes.put(IconType.STOP_FILL, IconCatalog.STOP_FILLED);
        this.iconTypes.put(IconType.STOP_FILL_36, IconCatalog.STOP_FILLED_36);
        // Built with the same nine keys as filledDrawableResIds, each paired with a filled catalog
        // entry, such as TAB_BOOKMARK to BOOKMARK_FILLED. It is a separate map from iconTypes
        // because one EnumMap holds only one value per key.
        this.tabIconTypes = new EnumMap(IconType.class);
        this.tabIconTypes.put(IconType.LIBRARY_MUSIC, IconCatalog.LIBRARY_MUSIC_FILLED);
        this.tabIconTypes.put(IconType.MUSIC, IconCatalog.AUDIO_FILLED);
        this.tabIconTypes.put(IconType.TAB_EXPLORE, IconCatalog.COMPASS_FILLED);
        this.tabIconTypes.put(IconType.TAB_HOME, IconCatalog.HOME_FILLED);
        this.tabIconTypes.put(IconType.TAB_MUSIC_PREMIUM, IconCatalog.YOUTUBE_MUSIC_FILLED);
        this.tabIconTypes.put(IconType.TAB_SAMPLES, IconCatalog.SAMPLES_FILLED);
        this.tabIconTypes.put(IconType.TAB_TRENDING, IconCatalog.FIRE_FILLED);
        this.tabIconTypes.put(IconType.TAB_BOOKMARK, IconCatalog.BOOKMARK_FILLED);
        this.tabIconTypes.put(IconType.SEARCH, IconCatalog.SEARCH_FILLED);
        // Resolver and settings are assigned only now, so nothing earlier in the constructor may
        // call getDrawableResId. While settings is still null, calling isIconLookupEnabled would
        // throw NullPointerException.
        this.resolver = resourceLookup;
        this.settings = capabilities;
        // Hands this out only after every field is assigned, so the callee sees complete tables.
        // The class is final, so no subclass constructor runs afterwards with fields of its own
        // still unset.
        NavigationPatch.onThemeClassInit(this);
    }

    /**
     * Writes only the filled table and never touches the string table. A repeated key replaces the
     * earlier filled resource.
     */
    private final void addFilledDrawable(IconType iconType, int resId) {
        filledDrawableResIds.put(iconType, resId);
    }

    /**
     * Delegates with string id 0, so every drawable registration also creates a string entry.
     * getStringResId then returns 0 for these keys, the same value it returns for an unknown key.
     */
    private final void addDrawable(IconType iconType, int resId) {
        addDrawableAndString(iconType, resId, 0);
    }

    /**
     * Writing both tables in one place keeps their key sets identical. Calling it twice for the
     * same key replaces both the drawable and the string value.
     */
    private final void addDrawableAndString(IconType iconType, int drawableRes, int stringRes) {
        drawableResIds.put(iconType, drawableRes);
        stringResIds.put(iconType, stringRes);
    }

    @Override
    public final int getDrawableResId(IconType iconType) {
        // Examples: for SEARCH with lookup enabled, the resolver gets IconCatalog.SEARCH. A
        // nonzero answer is returned as is, and 0 falls through to yt_outline_search_vd_theme_24.
        // With lookup disabled, the resolver is skipped and the same fallback comes back. A key in
        // neither table yields 0, and filled variants are never returned here.
        if (settings.isIconLookupEnabled()) {
            // For keys without a catalog entry, get returns null, which is passed to resolveResId
            // unchanged. The cast compiles against the raw map because get returns Object.
            int resId = this.resolver.resolveResId((IconCatalog) iconTypes.get(iconType));
            // 0 serves as the "no resource" value, so only a nonzero resolver answer overrides the
            // fixed table.
            if (resId != 0) {
                return resId;
            }
        }
        // The raw map returns Object, hence the cast. Null here means the key was never registered
        // through either add helper.
        Integer num = (Integer) drawableResIds.get(iconType);
        // The null check avoids unboxing null, which would throw NullPointerException. An
        // unregistered key therefore yields 0.
        return num != null ? num : 0;
    }

    /**
     * Reads only stringResIds and never consults the resolver or settings, so the text id is the
     * same whether icon lookup is on or off. For example, NEXT gives accessibility_see_more_button
     * and SEARCH gives 0.
     */
    public final int getStringResId(IconType iconType) {
        Integer num = (Integer) stringResIds.get(iconType);
        // A result of 0 covers both a key registered without text and a key never registered.
        // Callers cannot tell the two apart from this value alone.
        return num != null ? num : 0;
    }

    static {
        // Runs once during class initialization, before any constructor, so nextOnlySet is already
        // assigned when the first instance is built.
        Set of;
        of = new SingleItemSet(IconType.NEXT);
        nextOnlySet = of;
    }
}
