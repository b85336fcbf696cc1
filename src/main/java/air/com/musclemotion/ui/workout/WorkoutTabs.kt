/*
 * Names the three workout tabs, with ordinals 0 to 2.
 */
package air.com.musclemotion.ui.workout

enum class WorkoutTabs {
    MM_PLANS, MY_PLANS, MY_CLIENTS
}
