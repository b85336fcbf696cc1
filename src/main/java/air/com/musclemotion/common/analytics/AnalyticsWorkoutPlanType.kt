/*
 * Splits workout plans into M&M and custom plans, each labelled in type.
 */
package air.com.musclemotion.common.analytics

enum class AnalyticsWorkoutPlanType(val type: String) {

    MM_PLAN("M&M Plan"),
    CUSTOM_PLAN("Custom Plan")
}
