/*
 * Maps icon catalog values to Android drawable resource ids, and loads the matching drawables. Two
 * static tables pair catalog constants with drawable ids. On each lookup, a per-instance flag
 * supplier decides which table is read. Every lookup method funnels through resolveResId, which
 * turns a null input or a missing table row into 0; the Drawable and Integer variants then turn
 * that 0 into null. The only state is the two static final tables, shared by all instances, plus
 * the settings and flag supplier fixed in the constructor, so after construction the methods can
 * be called in any order.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.Objects;

/**
 * Resolves {@link IconCatalog} values to drawable resources.
 *
 * <p>{@link #EXPERIMENTAL_ICONS} holds the experimental icon set and {@link #DEFAULT_ICONS}
 * the default one. A lazily evaluated flag picks which set is used. Icon types missing
 * from the chosen set resolve to 0 (or null).
 */
public final class ResourceLookup implements IconProvider {
    /**
     * Built once, at class initialization, from IconEntry pairs of a catalog constant and an
     * R.drawable id. The map is raw-typed, so values come back as Object and resolveResId casts
     * them to Number. Most rows point at yt_*_experimental_* drawables of the _24 size, while
     * every key ending in _36 points at a _36 drawable. OUTLINE_EYE and OUTLINE_EYE_OFF use the
     * same ids as in DEFAULT_ICONS, so those two resolve the same way whichever table the flag
     * selects. A key added to only this table resolves to 0 while the default table is active.
     */
    private static final Map EXPERIMENTAL_ICONS = ImmutableMaps.fromEntries(
            new IconEntry(IconCatalog.FILL_ARROW_DOWN_CIRCLE_SLASH, R.drawable.yt_fill_experimental_arrow_down_circle_slash_vd_theme_24),
            new IconEntry(IconCatalog.FILL_AUDIO, R.drawable.yt_fill_experimental_audio_vd_theme_24),
            new IconEntry(IconCatalog.FILL_AUDIO_SQUARE_STACK, R.drawable.yt_fill_experimental_audio_square_stack_vd_theme_24),
            new IconEntry(IconCatalog.FILL_BOOKMARK, R.drawable.yt_fill_experimental_bookmark_vd_theme_24),
            new IconEntry(IconCatalog.FILL_CHECK_CIRCLE, R.drawable.yt_fill_experimental_check_circle_vd_theme_24),
            new IconEntry(IconCatalog.FILL_CHECK_SQUARE_STACK, R.drawable.yt_fill_experimental_check_square_stack_vd_theme_24),
            new IconEntry(IconCatalog.FILL_COMPASS, R.drawable.yt_fill_experimental_compass_vd_theme_24),
            new IconEntry(IconCatalog.FILL_EXPLICIT, R.drawable.yt_fill_experimental_explicit_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FAST_FORWARD, R.drawable.yt_fill_experimental_fast_forward_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FAST_REWIND, R.drawable.yt_fill_experimental_fast_rewind_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FILTER_PHOTO, R.drawable.yt_fill_experimental_filter_photo_vd_theme_24),
            new IconEntry(IconCatalog.FILL_GOOGLE, R.drawable.yt_fill_experimental_google_vd_theme_24),
            new IconEntry(IconCatalog.FILL_HOME, R.drawable.yt_fill_experimental_home_vd_theme_24),
            new IconEntry(IconCatalog.FILL_MIC, R.drawable.yt_fill_experimental_mic_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PAUSE, R.drawable.yt_fill_experimental_pause_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PAUSE_36, R.drawable.yt_fill_experimental_pause_vd_theme_36),
            new IconEntry(IconCatalog.FILL_PIN, R.drawable.yt_fill_experimental_pin_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PIN_SLASH, R.drawable.yt_fill_experimental_pin_slash_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY_CIRCLE, R.drawable.yt_fill_experimental_play_circle_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY, R.drawable.yt_fill_experimental_play_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY_36, R.drawable.yt_fill_experimental_play_vd_theme_36),
            new IconEntry(IconCatalog.FILL_PODCAST_CHECK, R.drawable.yt_fill_experimental_podcast_check_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SAMPLES, R.drawable.yt_fill_experimental_samples_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SEARCH, R.drawable.yt_fill_experimental_search_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SKIP_NEXT, R.drawable.yt_fill_experimental_skip_next_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SKIP_NEXT_36, R.drawable.yt_fill_experimental_skip_next_vd_theme_36),
            new IconEntry(IconCatalog.FILL_SKIP_PREVIOUS, R.drawable.yt_fill_experimental_skip_previous_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SKIP_PREVIOUS_36, R.drawable.yt_fill_experimental_skip_previous_vd_theme_36),
            new IconEntry(IconCatalog.FILL_SLEEP_TIMER, R.drawable.yt_fill_experimental_sleep_timer_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SPARK, R.drawable.yt_fill_experimental_spark_vd_theme_24),
            new IconEntry(IconCatalog.FILL_STOP, R.drawable.yt_fill_experimental_stop_vd_theme_24),
            new IconEntry(IconCatalog.FILL_STOP_36, R.drawable.yt_fill_experimental_stop_vd_theme_36),
            new IconEntry(IconCatalog.FILL_THUMB_DOWN, R.drawable.yt_fill_experimental_thumb_down_vd_theme_24),
            new IconEntry(IconCatalog.FILL_THUMB_UP, R.drawable.yt_fill_experimental_thumb_up_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRENDING, R.drawable.yt_fill_experimental_trending_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRIANGLE_DOWN, R.drawable.yt_fill_experimental_triangle_down_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRIANGLE_UP, R.drawable.yt_fill_experimental_triangle_up_vd_theme_24),
            new IconEntry(IconCatalog.FILL_VOLUME_MAX, R.drawable.yt_fill_experimental_volume_max_vd_theme_24),
            new IconEntry(IconCatalog.FILL_VOLUME_MUTE, R.drawable.yt_fill_experimental_volume_mute_vd_theme_24),
            new IconEntry(IconCatalog.FILL_YOUTUBE_MUSIC, R.drawable.yt_fill_experimental_youtube_music_vd_theme_24),
            new IconEntry(IconCatalog.FILL_YOUTUBE, R.drawable.yt_fill_experimental_youtube_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ACCOUNT_LINK, R.drawable.yt_outline_experimental_account_link_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD_CIRCLE, R.drawable.yt_outline_experimental_add_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD, R.drawable.yt_outline_experimental_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD_SQUARE_STACK, R.drawable.yt_outline_experimental_add_square_stack_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADJUST, R.drawable.yt_outline_experimental_adjust_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALBUM, R.drawable.yt_outline_experimental_album_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_BUBBLE, R.drawable.yt_outline_experimental_alert_bubble_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_CIRCLE, R.drawable.yt_outline_experimental_alert_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_TRIANGLE, R.drawable.yt_outline_experimental_alert_triangle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_CLOCKWISE, R.drawable.yt_outline_experimental_arrow_clockwise_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_DOWN_CIRCLE, R.drawable.yt_outline_experimental_arrow_down_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_DOWN, R.drawable.yt_outline_experimental_arrow_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_FLIP, R.drawable.yt_outline_experimental_arrow_flip_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_LEFT, R.drawable.yt_outline_experimental_arrow_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_RIGHT, R.drawable.yt_outline_experimental_arrow_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_SOLID_DOWN, R.drawable.yt_outline_experimental_arrow_solid_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_SOLID_UP, R.drawable.yt_outline_experimental_arrow_solid_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_TREND_UP, R.drawable.yt_outline_experimental_arrow_trend_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP_LEFT, R.drawable.yt_outline_experimental_arrow_up_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP_RIGHT, R.drawable.yt_outline_experimental_arrow_up_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP, R.drawable.yt_outline_experimental_arrow_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO_BADGE, R.drawable.yt_outline_experimental_audio_badge_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO, R.drawable.yt_outline_experimental_audio_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO_SQUARE_STACK, R.drawable.yt_outline_experimental_audio_square_stack_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BELL, R.drawable.yt_outline_experimental_bell_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BELL_SLASH, R.drawable.yt_outline_experimental_bell_slash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BOOKMARK, R.drawable.yt_outline_experimental_bookmark_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BUBBLE_ELLIPSIS, R.drawable.yt_outline_experimental_bubble_ellipsis_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CAMERA, R.drawable.yt_outline_experimental_camera_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHART_LINE, R.drawable.yt_outline_experimental_chart_line_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHECK_CIRCLE, R.drawable.yt_outline_experimental_check_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHECK, R.drawable.yt_outline_experimental_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_DOWN, R.drawable.yt_outline_experimental_chevron_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_LEFT, R.drawable.yt_outline_experimental_chevron_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_RIGHT, R.drawable.yt_outline_experimental_chevron_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_UP, R.drawable.yt_outline_experimental_chevron_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHROMECAST, R.drawable.yt_outline_experimental_chromecast_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CIRCLE_SLASH, R.drawable.yt_outline_experimental_circle_slash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOSED_CAPTIONS, R.drawable.yt_outline_experimental_closed_captions_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOUD_ARROW_UP, R.drawable.yt_outline_experimental_cloud_arrow_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOUD_SLASH, R.drawable.yt_outline_experimental_cloud_slash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_COMPASS, R.drawable.yt_outline_experimental_compass_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CREDIT_CARD, R.drawable.yt_outline_experimental_credit_card_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DIE_FACE3, R.drawable.yt_outline_experimental_die_face3_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DOLLAR_SIGN_CIRCLE, R.drawable.yt_outline_experimental_dollar_sign_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DOWNLOAD, R.drawable.yt_outline_experimental_download_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_EQUAL, R.drawable.yt_outline_experimental_equal_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_EYE, R.drawable.yt_outline_eye_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_EYE_OFF, R.drawable.yt_outline_eye_off_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_HAPPY, R.drawable.yt_outline_experimental_face_happy_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_NEUTRAL, R.drawable.yt_outline_experimental_face_neutral_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_SAD, R.drawable.yt_outline_experimental_face_sad_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_VERY_HAPPY, R.drawable.yt_outline_experimental_face_very_happy_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_VERY_SAD, R.drawable.yt_outline_experimental_face_very_sad_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FILTER_PHOTO, R.drawable.yt_outline_experimental_filter_photo_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FIREWORKS, R.drawable.yt_outline_experimental_fireworks_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FLAG, R.drawable.yt_outline_experimental_flag_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FLASH, R.drawable.yt_outline_experimental_flash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_GEAR, R.drawable.yt_outline_experimental_gear_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_GLOBE, R.drawable.yt_outline_experimental_globe_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_GOOGLE_MEET, R.drawable.yt_outline_experimental_google_meet_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HEADSET, R.drawable.yt_outline_experimental_headset_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HELP_CIRCLE, R.drawable.yt_outline_experimental_help_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HISTORY, R.drawable.yt_outline_experimental_history_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HOME, R.drawable.yt_outline_experimental_home_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE, R.drawable.yt_outline_experimental_image_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE_SPARK, R.drawable.yt_outline_experimental_image_spark_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE_STACK, R.drawable.yt_outline_experimental_image_stack_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_INFO_CIRCLE, R.drawable.yt_outline_experimental_info_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LINK, R.drawable.yt_outline_experimental_link_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LOCATION_PIN, R.drawable.yt_outline_experimental_location_pin_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LOCK, R.drawable.yt_outline_experimental_lock_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MIC, R.drawable.yt_outline_experimental_mic_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MINUS_CIRCLE, R.drawable.yt_outline_experimental_minus_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MIX, R.drawable.yt_outline_experimental_mix_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MOBILE_ARROW_IN, R.drawable.yt_outline_experimental_mobile_arrow_in_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MOBILE_CHECK, R.drawable.yt_outline_experimental_mobile_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MUSIC_VIDEO, R.drawable.yt_outline_experimental_music_video_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT2X, R.drawable.yt_outline_experimental_n1point2x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT5X, R.drawable.yt_outline_experimental_n1point5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT8X, R.drawable.yt_outline_experimental_n1point8x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1X, R.drawable.yt_outline_experimental_n1x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N2POINT5X, R.drawable.yt_outline_experimental_n2point5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N2X, R.drawable.yt_outline_experimental_n2x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N3X, R.drawable.yt_outline_experimental_n3x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_OVERFLOW_VERTICAL, R.drawable.yt_outline_experimental_overflow_vertical_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PENCIL, R.drawable.yt_outline_experimental_pencil_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PENCIL_SPARK, R.drawable.yt_outline_experimental_pencil_spark_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON3, R.drawable.yt_outline_experimental_person3_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_ADD, R.drawable.yt_outline_experimental_person_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_AUDIO, R.drawable.yt_outline_experimental_person_audio_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CHILD, R.drawable.yt_outline_experimental_person_child_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CIRCLE, R.drawable.yt_outline_experimental_person_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CIRCLE_SLASH, R.drawable.yt_outline_experimental_person_circle_slash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON, R.drawable.yt_outline_experimental_person_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_SQUARE, R.drawable.yt_outline_experimental_person_square_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_SQUARE_STACK, R.drawable.yt_outline_experimental_person_square_stack_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_X, R.drawable.yt_outline_experimental_person_x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PHONE, R.drawable.yt_outline_experimental_phone_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PIN, R.drawable.yt_outline_experimental_pin_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PIN_SLASH, R.drawable.yt_outline_experimental_pin_slash_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYER_FULL_ENTER, R.drawable.yt_outline_experimental_player_full_enter_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYER_FULL_EXIT, R.drawable.yt_outline_experimental_player_full_exit_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_ADD, R.drawable.yt_outline_experimental_playlist_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_AUDIO, R.drawable.yt_outline_experimental_playlist_audio_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_CHECK, R.drawable.yt_outline_experimental_playlist_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST, R.drawable.yt_outline_experimental_playlist_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_X, R.drawable.yt_outline_experimental_playlist_x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAY_CIRCLE, R.drawable.yt_outline_experimental_play_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAY, R.drawable.yt_outline_experimental_play_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PODCAST_ADD, R.drawable.yt_outline_experimental_podcast_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PODCAST, R.drawable.yt_outline_experimental_podcast_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_POINT5X, R.drawable.yt_outline_experimental_point5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_POINT8X, R.drawable.yt_outline_experimental_point8x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_QUEUE_LAST, R.drawable.yt_outline_experimental_queue_last_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_QUEUE_NEXT, R.drawable.yt_outline_experimental_queue_next_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_REPEAT1, R.drawable.yt_outline_experimental_repeat1_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_REPEAT, R.drawable.yt_outline_experimental_repeat_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_REPLAY_36, R.drawable.yt_outline_experimental_replay_vd_theme_36),
            new IconEntry(IconCatalog.OUTLINE_RSS, R.drawable.yt_outline_experimental_rss_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SAMPLES, R.drawable.yt_outline_experimental_samples_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SEARCH, R.drawable.yt_outline_experimental_search_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHARE, R.drawable.yt_outline_experimental_share_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHIELD_HEALTH, R.drawable.yt_outline_experimental_shield_health_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHORTS, R.drawable.yt_outline_experimental_shorts_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHUFFLE, R.drawable.yt_outline_experimental_shuffle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SKIP10_BACK_36, R.drawable.yt_outline_experimental_skip10_back_vd_theme_36),
            new IconEntry(IconCatalog.OUTLINE_SKIP30_FORWARD_36, R.drawable.yt_outline_experimental_skip30_forward_vd_theme_36),
            new IconEntry(IconCatalog.OUTLINE_SLEEP_TIMER, R.drawable.yt_outline_experimental_sleep_timer_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SORT, R.drawable.yt_outline_experimental_sort_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPARKLES, R.drawable.yt_outline_experimental_sparkles_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER_HEADSET, R.drawable.yt_outline_experimental_speaker_headset_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER, R.drawable.yt_outline_experimental_speaker_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER_STACK, R.drawable.yt_outline_experimental_speaker_stack_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SQUARE_GRID2X2, R.drawable.yt_outline_experimental_square_grid2x2_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STAR_CIRCLE, R.drawable.yt_outline_experimental_star_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STAR_TICKET, R.drawable.yt_outline_experimental_star_ticket_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STICKER, R.drawable.yt_outline_experimental_sticker_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SUBSCRIPTIONS, R.drawable.yt_outline_experimental_subscriptions_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_BUBBLE, R.drawable.yt_outline_experimental_text_bubble_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_ALERT, R.drawable.yt_outline_experimental_text_page_alert_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_CHECK, R.drawable.yt_outline_experimental_text_page_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_INFO, R.drawable.yt_outline_experimental_text_page_info_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_THUMB_DOWN, R.drawable.yt_outline_experimental_thumb_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_THUMB_UP, R.drawable.yt_outline_experimental_thumb_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TRASH_CAN, R.drawable.yt_outline_experimental_trash_can_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TRENDING, R.drawable.yt_outline_experimental_trending_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TV, R.drawable.yt_outline_experimental_tv_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_UNDO, R.drawable.yt_outline_experimental_undo_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_UPLOAD, R.drawable.yt_outline_experimental_upload_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_VIEW_LIST, R.drawable.yt_outline_experimental_view_list_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_VOLUME_MAX, R.drawable.yt_outline_experimental_volume_max_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_VOLUME_MIN, R.drawable.yt_outline_experimental_volume_min_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_WAVEFORM, R.drawable.yt_outline_experimental_waveform_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_X, R.drawable.yt_outline_experimental_x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_YOUTUBE_MUSIC, R.drawable.yt_outline_experimental_youtube_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_YOUTUBE, R.drawable.yt_outline_experimental_youtube_vd_theme_24)
    );

    /**
     * Read when the flag's value is false. Its ids come from several resource families (yt_fill_*,
     * yt_outline_*, quantum_ic_*, quantum_gm_ic_*, ic_*, music_player_*) plus names such as
     * mic_state_selector and filled_search_tab, with mixed size suffixes (_18, _24, _36, white_24,
     * black_24). The key's name therefore does not tell you the resource family. Some ids sit
     * under more than one key. OUTLINE_PERSON_CIRCLE_SLASH and OUTLINE_PERSON_X both give
     * yt_outline_person_minus_vd_theme_24, and OUTLINE_QUEUE_LAST and OUTLINE_PLAYLIST_AUDIO both
     * give yt_outline_list_music_vd_theme_24. Editing one such row changes only that key.
     */
    private static final Map DEFAULT_ICONS = ImmutableMaps.fromEntries(
            new IconEntry(IconCatalog.FILL_ARROW_DOWN_CIRCLE_SLASH, R.drawable.ic_offline_unavailable),
            new IconEntry(IconCatalog.FILL_AUDIO, R.drawable.yt_fill_audio_vd_theme_24),
            new IconEntry(IconCatalog.FILL_AUDIO_SQUARE_STACK, R.drawable.yt_fill_library_music_vd_theme_24),
            new IconEntry(IconCatalog.FILL_BOOKMARK, R.drawable.yt_fill_bookmark_vd_theme_24),
            new IconEntry(IconCatalog.FILL_CHECK_CIRCLE, R.drawable.yt_fill_downloaded_vd_theme_24),
            new IconEntry(IconCatalog.FILL_CHECK_SQUARE_STACK, R.drawable.yt_fill_library_saved_vd_theme_24),
            new IconEntry(IconCatalog.FILL_COMPASS, R.drawable.yt_fill_compass_vd_theme_24),
            new IconEntry(IconCatalog.FILL_EXPLICIT, R.drawable.yt_fill_explicit_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FAST_FORWARD, R.drawable.quantum_ic_fast_forward_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FAST_REWIND, R.drawable.quantum_ic_fast_rewind_vd_theme_24),
            new IconEntry(IconCatalog.FILL_FILTER_PHOTO, R.drawable.yt_fill_filter_photo_vd_theme_24),
            new IconEntry(IconCatalog.FILL_GOOGLE, R.drawable.quantum_gm_ic_google_vd_theme_24),
            new IconEntry(IconCatalog.FILL_HOME, R.drawable.yt_fill_home_vd_theme_24),
            new IconEntry(IconCatalog.FILL_MIC, R.drawable.mic_state_selector),
            new IconEntry(IconCatalog.FILL_PAUSE, R.drawable.quantum_ic_pause_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PAUSE_36, R.drawable.quantum_ic_pause_white_36),
            new IconEntry(IconCatalog.FILL_PIN, R.drawable.yt_fill_pin_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PIN_SLASH, R.drawable.quantum_ic_keep_off_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY_CIRCLE, R.drawable.yt_fill_play_arrow_circle_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY, R.drawable.quantum_ic_play_arrow_vd_theme_24),
            new IconEntry(IconCatalog.FILL_PLAY_36, R.drawable.quantum_ic_play_arrow_white_36),
            new IconEntry(IconCatalog.FILL_PODCAST_CHECK, R.drawable.yt_fill_podcast_check_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SAMPLES, R.drawable.yt_fill_samples_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SEARCH, R.drawable.filled_search_tab),
            new IconEntry(IconCatalog.FILL_SKIP_NEXT, R.drawable.quantum_ic_skip_next_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SKIP_NEXT_36, R.drawable.quantum_ic_skip_next_white_36),
            new IconEntry(IconCatalog.FILL_SKIP_PREVIOUS, R.drawable.quantum_ic_skip_previous_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SKIP_PREVIOUS_36, R.drawable.quantum_ic_skip_previous_white_36),
            new IconEntry(IconCatalog.FILL_SLEEP_TIMER, R.drawable.yt_fill_moon_z_vd_theme_24),
            new IconEntry(IconCatalog.FILL_SPARK, R.drawable.yt_fill_spark_vd_theme_24),
            new IconEntry(IconCatalog.FILL_STOP, R.drawable.yt_fill_stop_vd_theme_24),
            new IconEntry(IconCatalog.FILL_STOP_36, R.drawable.yt_fill_stop_vd_theme_36),
            new IconEntry(IconCatalog.FILL_THUMB_DOWN, R.drawable.yt_fill_thumb_down_white_24),
            new IconEntry(IconCatalog.FILL_THUMB_UP, R.drawable.yt_fill_thumb_up_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRENDING, R.drawable.yt_fill_fire_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRIANGLE_DOWN, R.drawable.quantum_ic_arrow_drop_down_vd_theme_24),
            new IconEntry(IconCatalog.FILL_TRIANGLE_UP, R.drawable.quantum_ic_arrow_drop_up_vd_theme_24),
            new IconEntry(IconCatalog.FILL_VOLUME_MAX, R.drawable.quantum_ic_volume_up_vd_theme_24),
            new IconEntry(IconCatalog.FILL_VOLUME_MUTE, R.drawable.quantum_ic_volume_off_vd_theme_24),
            new IconEntry(IconCatalog.FILL_YOUTUBE_MUSIC, R.drawable.yt_fill_youtube_music_vd_theme_24),
            new IconEntry(IconCatalog.FILL_YOUTUBE, R.drawable.quantum_ic_video_youtube_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ACCOUNT_LINK, R.drawable.yt_outline_circles_overlap_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD_CIRCLE, R.drawable.yt_outline_add_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD, R.drawable.yt_outline_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADD_SQUARE_STACK, R.drawable.yt_outline_library_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ADJUST, R.drawable.yt_outline_adjust_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALBUM, R.drawable.yt_outline_album_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_BUBBLE, R.drawable.yt_outline_message_bubble_alert_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_CIRCLE, R.drawable.yt_outline_alert_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ALERT_TRIANGLE, R.drawable.yt_outline_alert_triangle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_CLOCKWISE, R.drawable.yt_outline_arrow_circle_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_DOWN_CIRCLE, R.drawable.ic_offline_07),
            new IconEntry(IconCatalog.OUTLINE_ARROW_DOWN, R.drawable.quantum_ic_arrow_downward_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_FLIP, R.drawable.yt_outline_arrow_flip_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_LEFT, R.drawable.yt_outline_arrow_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_RIGHT, R.drawable.quantum_ic_arrow_forward_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_SOLID_DOWN, R.drawable.yt_outline_arrow_solid_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_SOLID_UP, R.drawable.yt_outline_arrow_solid_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_TREND_UP, R.drawable.yt_outline_rating_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP_LEFT, R.drawable.yt_outline_arrow_diagonal_white_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP_RIGHT, R.drawable.quantum_ic_open_in_new_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_ARROW_UP, R.drawable.quantum_ic_arrow_upward_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO_BADGE, R.drawable.yt_outline_music_shape_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO, R.drawable.yt_outline_audio_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_AUDIO_SQUARE_STACK, R.drawable.yt_outline_library_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BELL, R.drawable.yt_outline_bell_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BELL_SLASH, R.drawable.yt_outline_bell_off_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BOOKMARK, R.drawable.yt_outline_bookmark_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_BUBBLE_ELLIPSIS, R.drawable.yt_outline_message_bubble_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CAMERA, R.drawable.yt_outline_camera_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHART_LINE, R.drawable.yt_outline_statistics_graph_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHECK_CIRCLE, R.drawable.yt_outline_check_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHECK, R.drawable.yt_outline_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_DOWN, R.drawable.yt_outline_chevron_down_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_LEFT, R.drawable.yt_outline_chevron_left_white_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_RIGHT, R.drawable.yt_outline_chevron_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CHEVRON_UP, R.drawable.yt_outline_chevron_up_white_24),
            new IconEntry(IconCatalog.OUTLINE_CHROMECAST, R.drawable.yt_outline_chromecast_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CIRCLE_SLASH, R.drawable.yt_outline_slash_circle_right_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOSED_CAPTIONS, R.drawable.yt_outline_closed_caption_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOUD_ARROW_UP, R.drawable.quantum_ic_cloud_upload_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CLOUD_SLASH, R.drawable.yt_outline_cloud_off_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_COMPASS, R.drawable.yt_outline_compass_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_CREDIT_CARD, R.drawable.quantum_gm_ic_credit_card_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DIE_FACE3, R.drawable.yt_outline_die_3_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DOLLAR_SIGN_CIRCLE, R.drawable.yt_outline_dollar_sign_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_DOWNLOAD, R.drawable.yt_outline_download_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_EQUAL, R.drawable.yt_outline_bars_2_white_24),
            new IconEntry(IconCatalog.OUTLINE_EYE, R.drawable.yt_outline_eye_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_EYE_OFF, R.drawable.yt_outline_eye_off_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_HAPPY, R.drawable.yt_outline_face_happy_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_NEUTRAL, R.drawable.yt_outline_face_meh_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_SAD, R.drawable.yt_outline_face_sad_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_VERY_HAPPY, R.drawable.yt_outline_face_very_happy_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FACE_VERY_SAD, R.drawable.yt_outline_face_very_sad_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FILTER_PHOTO, R.drawable.ic_filter_off_stroke),
            new IconEntry(IconCatalog.OUTLINE_FIREWORKS, R.drawable.yt_outline_fireworks_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FLAG, R.drawable.yt_outline_flag_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_FLASH, R.drawable.yt_fill_flash_on_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_GEAR, R.drawable.yt_outline_gear_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_GLOBE, R.drawable.yt_outline_globe_white_24),
            new IconEntry(IconCatalog.OUTLINE_GOOGLE_MEET, R.drawable.yt_outline_meet_black_24),
            new IconEntry(IconCatalog.OUTLINE_HEADSET, R.drawable.yt_outline_headset_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HELP_CIRCLE, R.drawable.yt_outline_question_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HISTORY, R.drawable.yt_outline_arrow_time_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_HOME, R.drawable.yt_outline_home_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE, R.drawable.yt_outline_image_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE_SPARK, R.drawable.yt_outline_spark_image_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_IMAGE_STACK, R.drawable.yt_outline_library_image_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_INFO_CIRCLE, R.drawable.yt_outline_info_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LINK, R.drawable.yt_outline_link_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LOCATION_PIN, R.drawable.yt_outline_location_point_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_LOCK, R.drawable.yt_outline_lock_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MIC, R.drawable.yt_outline_mic_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MINUS_CIRCLE, R.drawable.yt_outline_bar_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MIX, R.drawable.yt_outline_youtube_mix_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MOBILE_ARROW_IN, R.drawable.quantum_gm_ic_open_in_phone_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MOBILE_CHECK, R.drawable.yt_outline_mobile_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_MUSIC_VIDEO, R.drawable.quantum_ic_music_video_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT2X, R.drawable.yt_outline_1_point_2x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT5X, R.drawable.yt_outline_1_point_5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1POINT8X, R.drawable.yt_outline_1_point_8x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N1X, R.drawable.yt_outline_1x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N2POINT5X, R.drawable.yt_outline_2_point_5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N2X, R.drawable.yt_outline_2x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_N3X, R.drawable.yt_outline_3x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_OVERFLOW_VERTICAL, R.drawable.yt_outline_overflow_vertical_white_24),
            new IconEntry(IconCatalog.OUTLINE_PENCIL, R.drawable.yt_outline_pencil_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PENCIL_SPARK, R.drawable.yt_outline_spark_pencil_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON3, R.drawable.yt_outline_people_group_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_ADD, R.drawable.yt_outline_person_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_AUDIO, R.drawable.yt_outline_person_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CHILD, R.drawable.yt_outline_people_white_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CIRCLE, R.drawable.yt_outline_person_circle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_CIRCLE_SLASH, R.drawable.yt_outline_person_minus_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON, R.drawable.yt_outline_person_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_SQUARE, R.drawable.yt_outline_person_box_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_SQUARE_STACK, R.drawable.yt_outline_person_account_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PERSON_X, R.drawable.yt_outline_person_minus_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PHONE, R.drawable.yt_outline_phone_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PIN, R.drawable.yt_outline_pin_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PIN_SLASH, R.drawable.yt_outline_pin_off_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYER_FULL_ENTER, R.drawable.yt_outline_screen_full_white_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYER_FULL_EXIT, R.drawable.yt_outline_screen_full_exit_white_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_ADD, R.drawable.yt_outline_list_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_AUDIO, R.drawable.yt_outline_list_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_CHECK, R.drawable.yt_fill_list_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST, R.drawable.yt_outline_list_play_arrow_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAYLIST_X, R.drawable.yt_outline_list_remove_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAY_CIRCLE, R.drawable.quantum_ic_play_circle_outline_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PLAY, R.drawable.yt_outline_play_arrow_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PODCAST_ADD, R.drawable.yt_outline_podcast_add_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_PODCAST, R.drawable.yt_outline_podcast_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_POINT5X, R.drawable.yt_outline_point_5x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_POINT8X, R.drawable.yt_outline_point_8x_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_QUEUE_LAST, R.drawable.yt_outline_list_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_QUEUE_NEXT, R.drawable.yt_outline_list_play_arrow_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_REPEAT1, R.drawable.yt_fill_arrow_repeat_1_white_24),
            new IconEntry(IconCatalog.OUTLINE_REPEAT, R.drawable.yt_outline_arrow_repeat_white_24),
            new IconEntry(IconCatalog.OUTLINE_REPLAY_36, R.drawable.quantum_ic_replay_white_36),
            new IconEntry(IconCatalog.OUTLINE_RSS, R.drawable.yt_outline_rss_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SAMPLES, R.drawable.yt_outline_samples_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SEARCH, R.drawable.yt_outline_search_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHARE, R.drawable.yt_outline_share_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHIELD_HEALTH, R.drawable.yt_outline_shield_plus_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHORTS, R.drawable.yt_outline_youtube_shorts_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SHUFFLE, R.drawable.yt_outline_arrow_shuffle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SKIP10_BACK_36, R.drawable.music_player_replay_10_36),
            new IconEntry(IconCatalog.OUTLINE_SKIP30_FORWARD_36, R.drawable.music_player_forward_30_36),
            new IconEntry(IconCatalog.OUTLINE_SLEEP_TIMER, R.drawable.yt_outline_moon_z_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SORT, R.drawable.yt_outline_menu_sort_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPARKLES, R.drawable.yt_outline_sparkle_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER_HEADSET, R.drawable.yt_outline_speaker_headset_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER, R.drawable.yt_outline_speaker_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SPEAKER_STACK, R.drawable.yt_outline_speaker_group_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_SQUARE_GRID2X2, R.drawable.yt_outline_grid_2x2_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STAR_CIRCLE, R.drawable.quantum_ic_feature_highlight_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STAR_TICKET, R.drawable.yt_outline_ticket_star_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_STICKER, R.drawable.yt_outline_youtube_shorts_sticker_black_24),
            new IconEntry(IconCatalog.OUTLINE_SUBSCRIPTIONS, R.drawable.yt_outline_subscriptions_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_BUBBLE, R.drawable.yt_outline_message_bubble_left_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_ALERT, R.drawable.yt_outline_article_alert_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_CHECK, R.drawable.yt_outline_article_check_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TEXT_PAGE_INFO, R.drawable.yt_outline_article_clarify_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_THUMB_DOWN, R.drawable.yt_outline_thumb_down_white_24),
            new IconEntry(IconCatalog.OUTLINE_THUMB_UP, R.drawable.yt_outline_thumb_up_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TRASH_CAN, R.drawable.yt_outline_trash_can_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TRENDING, R.drawable.yt_outline_fire_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_TV, R.drawable.yt_outline_tv_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_UNDO, R.drawable.yt_outline_arrow_undo_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_UPLOAD, R.drawable.quantum_ic_file_upload_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_VIEW_LIST, R.drawable.yt_outline_list_view_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_VOLUME_MAX, R.drawable.yt_outline_volume_on_white_24),
            new IconEntry(IconCatalog.OUTLINE_VOLUME_MIN, R.drawable.yt_outline_volume_down_white_24),
            new IconEntry(IconCatalog.OUTLINE_WAVEFORM, R.drawable.yt_fill_waveform_music_vd_theme_18),
            new IconEntry(IconCatalog.OUTLINE_X, R.drawable.yt_outline_x_mark_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_YOUTUBE_MUSIC, R.drawable.yt_outline_youtube_music_vd_theme_24),
            new IconEntry(IconCatalog.OUTLINE_YOUTUBE, R.drawable.yt_outline_youtube_logo_icon_vd_theme_24)
    );

    /**
     * Supplies the value that picks the table. It is assigned once, in the constructor, and read
     * on every resolveResId call. The result of getValue is cast to Boolean and unboxed. A null
     * value therefore throws NullPointerException, and a non-Boolean value throws
     * ClassCastException, at lookup time rather than at construction.
     */
    private final FlagSupplier experimentalFlag;
    /**
     * Public and final, and set once in the constructor after a non-null check, so it is never
     * null on a fully constructed instance. Code holding the instance, including the flag
     * initializer that is given this during construction, can read it directly because of the
     * public access.
     */
    public final Settings settings;

    /**
     * Wires the instance in a fixed order: validate settings, store it, then build the flag
     * supplier around this instance. No table is built here. Both maps are static and already
     * exist once the class has been initialized, so creating many instances does not rebuild them.
     */
    public ResourceLookup(Settings settings) {
        // Throws NullPointerException before any field is assigned, so a null settings never
        // produces a partly built instance.
        Objects.requireNonNull(settings);
        // Assigned before this is handed to ExperimentFlagSupplier on the next line, so the object
        // that supplier receives already holds settings. Moving this assignment below the
        // supplier's construction would expose an instance whose settings field is still null.
        this.settings = settings;
        // Passes this out while the constructor is still running, and experimentalFlag is not
        // assigned until the next line. If anything called resolveResId (or any lookup method) on
        // this before then, supplier.getValue() would throw NullPointerException because the field
        // is still null.
        ExperimentFlagSupplier flagInitializer = new ExperimentFlagSupplier(this);
        // Stores the LazySupplier wrapper rather than the initializer itself, so every lookup goes
        // through the wrapper's getValue. When, and how often, the wrapped initializer is
        // evaluated is decided by LazySupplier, not by this class. The field is final, so the
        // supplier cannot be replaced later. The table choice can change only if the supplier's
        // own returned value changes.
        experimentalFlag = new LazySupplier(flagInitializer);
    }

    /**
     * Interface entry point with the same contract as resolveResId: a null input, or a key with no
     * row in the active table, gives 0. Otherwise it gives the stored drawable id.
     */
    @Override
    public int getIconResId(IconCatalog iconType) {
        // Pure delegation, so both methods always return the same value for the same input. Any
        // change to the resolution logic belongs in resolveResId alone.
        return resolveResId(iconType);
    }

    /**
     * Core resolution step that every other lookup method in the class relies on. It uses 0 to
     * mean "no icon", which matches Android's null resource id (Resources.ID_NULL). Generated
     * R.drawable ids are never 0, so a 0 result cannot be confused with a real drawable, and
     * callers can test against 0 instead of catching exceptions.
     */
    @Override
    public int resolveResId(IconCatalog iconType) {
        // Checked before the flag is read, so a null input never triggers a flag read and never
        // dereferences twin. This avoids a NullPointerException on the field access below.
        if (iconType == null) {
            // A 0 here cannot be told apart from a missing table row. Callers that need to know
            // which case occurred must check for null before calling.
            return 0;
        }
        // Holds the raw map result as Object because both maps are raw-typed. It is null whenever
        // the key has no row in the chosen table.
        Object resId;
        // Copies the field into a local before asking for its value. The flag is read on every
        // call, so the table is chosen per lookup rather than fixed when the instance is built.
        FlagSupplier supplier = experimentalFlag;
        // Cast and unbox the flag: true selects EXPERIMENTAL_ICONS and false selects
        // DEFAULT_ICONS. For example, for a value whose twin equals IconCatalog.FILL_PLAY, true
        // gives R.drawable.yt_fill_experimental_play_vd_theme_24 and false gives
        // R.drawable.quantum_ic_play_arrow_vd_theme_24. For OUTLINE_EYE both branches give
        // R.drawable.yt_outline_eye_vd_theme_24.
        if (((Boolean) supplier.getValue()).booleanValue()) {
            // The key is the argument's twin field, not the argument itself. A hit therefore
            // depends on whether twin equals one of this table's keys under the equality that
            // Map.get uses.
            resId = EXPERIMENTAL_ICONS.get(iconType.twin);
        } else {
            // Uses the same twin keying against the default table. There is no retry in the other
            // table: a row missing here is not looked up in EXPERIMENTAL_ICONS, and the reverse
            // also holds in the branch above.
            resId = DEFAULT_ICONS.get(iconType.twin);
        }
        // A null result means the twin key has no row in the table the flag selected for this
        // call.
        boolean nullish = (resId == null);
        if (nullish) {
            // A missing row yields 0 rather than an exception, so an unknown key is not an error
            // at this level. Only the Drawable and Integer variants turn it into null.
            return 0;
        }
        // Values are read through Number, so any boxed integer stored by IconEntry works. intValue
        // returns the id unchanged: a stored value for R.drawable.yt_outline_search_vd_theme_24
        // comes back as exactly that int.
        return ((Number) resId).intValue();
    }

    /**
     * Returns exactly what getDrawableOrNull returns for the same arguments. That includes null
     * when resolution yields 0, for a null iconType or a missing table row.
     */
    @Override
    public Drawable getDrawable(Context context, IconCatalog iconType) {
        // Fails fast on a null context. The callee repeats the same check, so either check alone
        // gives the same observable behaviour.
        Objects.requireNonNull(context);
        // Delegates fully. No placeholder or fallback drawable is substituted when the callee
        // returns null.
        return getDrawableOrNull(context, iconType);
    }

    /**
     * Loads the drawable for the resolved id through the caller's context, so that context's theme
     * and configuration apply to the returned Drawable. Different contexts can therefore produce
     * differently themed results for the same iconType.
     */
    @Override
    public Drawable getDrawableOrNull(Context context, IconCatalog iconType) {
        // Checked before resolution, so a null context throws NullPointerException even when
        // iconType is null. In that case the method would otherwise have returned null.
        Objects.requireNonNull(context);
        // The table choice and the twin keying happen inside resolveResId. This method only sees
        // the final id, or 0.
        int resId = resolveResId(iconType);
        // Zero covers both a null iconType and a missing table row, and neither case reaches the
        // context.
        if (resId == 0) {
            // Returning early avoids calling Context.getDrawable(0). That call would throw
            // Resources.NotFoundException, because 0 never names a resource.
            return null;
        }
        // Context.getDrawable(int) resolves the id against this context's resources and theme. Any
        // failure in the resource system surfaces here as an exception rather than as a null
        // return.
        return context.getDrawable(resId);
    }

    /**
     * Boxed form of resolveResId, for callers that treat absence as null rather than 0. A non-null
     * result is always a nonzero id.
     */
    @Override
    public Integer getResIdOrNull(IconCatalog iconType) {
        // For example, with the flag false and an iconType whose twin is OUTLINE_SEARCH, this
        // yields R.drawable.yt_outline_search_vd_theme_24. An iconType whose twin has no row in
        // the active table yields 0.
        int resId = resolveResId(iconType);
        if (resId == 0) {
            // Converts the 0 "no icon" marker to null, so callers cannot mistake it for an id.
            return null;
        }
        // Autoboxed to Integer. Because 0 has already been turned into null above, the returned
        // Integer is never 0.
        return resId;
    }
}
