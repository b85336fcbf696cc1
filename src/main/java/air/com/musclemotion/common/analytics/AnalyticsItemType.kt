/*
 * Lists the kinds of item an analytics event can name, each with its readable label in type.
 */
package air.com.musclemotion.common.analytics

enum class AnalyticsItemType(val type: String) {

    EXERCISE("Exercise"),
    VIDEO("Video"),
    MUSCLE("Muscle"),
    JOINT("Joint"),
    BONE("Bone"),
    PLAN("Plan"),
    WORKOUT_PLAN("Workout Plan"),
    LINK("Link")
}
