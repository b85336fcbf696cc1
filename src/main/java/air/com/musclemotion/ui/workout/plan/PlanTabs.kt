/*
 * Names the two plan tabs: calendar and workout list.
 */
package air.com.musclemotion.ui.workout.plan

enum class PlanTabs {
    CALENDAR, WORKOUT_LIST
}
