/*
 * Names the three pages of the add-auto-load flow, in declared order.
 */
package air.com.musclemotion.ui.workout.add_auto_load

enum class AddAutoLoadsStep {

    ADD_TARGET_PAGE,

    ADD_TYPE_PAGE,

    ADD_NUMBER_OF_REPS_PAGE,
}
