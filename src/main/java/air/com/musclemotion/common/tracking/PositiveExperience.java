/*
 * Each constant carries only its key, returned by getKey. Several subscription and rating
 * constants share a key: DAILY_LAUNCHES_FOR_SUBSCRIPTION and DAILY_LAUNCHES both use
 * daily_launches, so anything keyed by that text alone treats them as one. Compound keys join
 * several keys with &.
 */
package air.com.musclemotion.common.tracking;

/**
 * The events that count towards showing the subscription offer or the rating screen, each with
 * the key its counters and Firebase settings are stored under. MainPositiveEventsManager picks the
 * tracker by ordinal: keep the order (0 to 15 subscription, 16 to 31 rating).
 */
public enum PositiveExperience {
    /**
     * Ordinal 0, the first of the 16 subscription constants; adding or moving a constant shifts
     * every ordinal after it.
     */
    PRICING_MENU_WATCH("pricing_menu_watch"),
    DOWNLOAD_BUTTON_CLICK("download_button_click"),
    DAILY_LAUNCHES_FOR_SUBSCRIPTION("daily_launches"),
    EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION("exercises_video_watch"),
    MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION("skeletal_video_watch"),
    THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION("theory_video_watch"),
    THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION("postural_video_watch"),
    ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION("asanas_video_watch"),
    DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH("days_after_first_launch&pricing_menu_watch&video_watch"),
    DAILY_LAUNCHES_AND_PRICING_MENU_WATCH("daily_launches&pricing_menu_watch"),
    POSITIVE_FEEDBACK_AND_VIDEO_WATCH("positive_feedback&video_watch"),
    PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION("program_video_watch"),
    MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION("myofascial_release_watch"),
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION("general_postural_tests_watch"),
    /**
     * Ordinal 16, the first of the 16 rating constants; its key matches
     * DAILY_LAUNCHES_FOR_SUBSCRIPTION.
     */
    DAILY_LAUNCHES("daily_launches"),
    FAVORITES("favorites"),
    FOLDERS("folders"),
    MUSCULAR_MUSCLES_OPEN("muscular_muscles_open"),
    PAID_LAUNCHES("paid_launches"),
    EXERCISES_VIDEO_WATCH("exercises_video_watch"),
    EXERCISES_MISTAKES_VIDEO_WATCH("exercises_mistakes_video_watch"),
    MUSCULAR_VIDEO_WATCH("muscular_video_watch"),
    SKELETAL_VIDEO_WATCH("skeletal_video_watch"),
    THEORY_VIDEO_WATCH("theory_video_watch"),
    THERAPEUTIC_VIDEO_WATCH("therapeutics_video_watch"),
    POSTURAL_VIDEO_WATCH("postural_video_watch"),
    ASANAS_VIDEO_WATCH("asanas_video_watch"),
    PROGRAM_VIDEO_WATCH("program_video_watch"),
    MYOFASCIAL_RELEASE_VIDEO_WATCH("myofascial_release_watch"),
    /**
     * Ordinal 31, the last one; a constant added after it would fall outside 0 to 31.
     */
    GENERAL_POSTURAL_TESTS_VIDEO_WATCH("general_postural_tests_watch");

    private final String key;

    PositiveExperience(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
