/*
 * Lists shared-preference key strings for the rating ban, launch counters, per-section seen-video
 * records, and the subscription-config and banner values. Each constant's string is the actual
 * key, so changing a string changes the key while renaming a constant does not. Unlike
 * PositiveEventsKeys, each section's _SUBSCRIPTION variant here has its own string apart from the
 * plain one.
 */
package air.com.musclemotion.common

enum class PositiveEventsSharedPrefKeys(val key: String) {

    BAN_RATING_IS_BANNED("ban_rating_is_banned"),

    BAN_RATING_BANNED_DATE("ban_rating_banned_date"),

    /**
     * Rating and subscription each have their own daily-launch key and last-launch-day key, four
     * distinct strings in all, so neither overwrites the other.
     */
    DAILY_LAUNCHES_RATING("daily_launches_rating"),

    DAILY_LAUNCHES_SUBSCRIPTION("daily_launches_subscription"),

    LAST_LAUNCH_DAY_RATING("last_launch_day_rating"),

    LAST_LAUNCH_DAY_SUBSCRIPTION("last_launch_day_subscription"),

    /**
     * The key is "positive_event_favorites", not the "favorites" used by
     * PositiveEventsKeys.FAVORITES.
     */
    FAVORITES("positive_event_favorites"),

    MUSCULAR_MUSCLES_OPEN("muscular_muscles_open"),

    PAID_LAUNCHES("paid_launches"),

    DOWNLOAD_CLICK("download_click"),

    IAP_CLICKS("iap_clicks"),

    PRICING_WATCH("pricing_watch"),

    PRICING_MENU_WATCH("pricing_menu_watch"),

    SEEN_VIDEOS_EXERCISE("seen_videos_exercise"),

    /**
     * This has the same string, "seen_videos_exercise", as SEEN_VIDEOS_EXERCISE. Both constants
     * therefore address one stored entry, and a write through either is read back through the
     * other.
     */
    SEEN_VIDEOS_EXERCISE_MISTAKES("seen_videos_exercise"),

    SEEN_VIDEOS_MUSCULAR("seen_videos_muscular"),

    SEEN_VIDEOS_SKELETAL("seen_videos_skeletal"),

    SEEN_VIDEOS_THEORY("seen_videos_theory"),

    SEEN_VIDEOS_THERAPEUTIC("seen_videos_therapeutic"),

    SEEN_VIDEOS_POSTURAL("seen_videos_postural"),

    SEEN_VIDEOS_ASANAS("seen_videos_asanas"),

    SEEN_VIDEOS_MYOFASCIAL("seen_videos_myofascial"),

    SEEN_VIDEOS_GENERAL_POSTURAL_TEST("seen_videos_general_postural_test"),

    SEEN_VIDEOS_PROGRAM("seen_videos_program"),

    SEEN_VIDEOS_EXERCISE_SUBSCRIPTION("seen_videos_exercise_subscription"),

    SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION("seen_videos_muscular_subscription"),

    SEEN_VIDEOS_SKELETAL_SUBSCRIPTION("seen_videos_skeletal_subscription"),

    SEEN_VIDEOS_THEORY_SUBSCRIPTION("seen_videos_theory_subscription"),

    SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION("seen_videos_therapeutic_subscription"),

    SEEN_VIDEOS_POSTURAL_SUBSCRIPTION("seen_videos_postural_subscription"),

    SEEN_VIDEOS_ASANAS_SUBSCRIPTION("seen_videos_asanas_subscription"),

    SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION("seen_videos_myofascial_subscription"),

    SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION("seen_videos_general_postural_test_subscription"),

    SEEN_VIDEOS_PROGRAM_SUBSCRIPTION("seen_videos_program_subscription"),

    SEEN_VIDEOS("seen_videos"),

    DAILY_LAUNCHES_AND_PRICING_WATCH("daily_launches_and_pricing_watch"),

    SEEN_VIDEOS_POSITIVE_FEEDBACK("seen_videos_positive_feedback"),

    SEEN_VIDEOS_AFTER_FIRST_LAUNCH("seen_videos_after_first_launch"),

    SP_RATING("sp_rating"),

    /**
     * The subscription-config group and the banner group each pair a close count with a
     * last-closed time.
     */
    SUBSCRIPTION_CONFIG_CLOSE_COUNT("subscription_config_close_count"),

    SUBSCRIPTION_CONFIG_LAST_CLOSED_TIME("subscription_config_last_closed_time"),

    SUBSCRIPTION_CONFIG_ENTRY_POINT("subscription_config_entry_point"),

    SUBSCRIPTION_CONFIG_TRIGGER("subscription_config_trigger"),

    SUBSCRIPTION_CONFIG_ITEM_LOCK_TYPE("subscription_config_item_lock_type"),

    SUBSCRIPTION_CONFIG_ITEM_LOCK_ENTRY_POINT("subscription_config_item_lock_entry_point"),

    SUBSCRIPTION_CONFIG_HOME_SCREEN_SECTION("subscription_config_home_screen_section"),

    BANNER_CLOSE_COUNT("banner_close_count"),

    BANNER_LAST_CLOSED_TIME("banner_last_closed_time")
}
