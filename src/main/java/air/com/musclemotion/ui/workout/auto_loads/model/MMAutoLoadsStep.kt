/*
 * Lists the two auto-load steps: choosing a target and choosing a type.
 */
package air.com.musclemotion.ui.workout.auto_loads.model

enum class MMAutoLoadsStep {
    MM_AUTO_LOADS_TARGET_STEP,
    MM_AUTO_LOADS_TYPE_STEP
}
