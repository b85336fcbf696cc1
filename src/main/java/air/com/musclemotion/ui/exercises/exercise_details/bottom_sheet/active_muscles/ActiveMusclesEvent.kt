package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles

/**
 * Events from the active-muscles screen; the only case requests a muscle's details by id and name.
 */
sealed class ActiveMusclesEvent {

    data class NavigateToMuscleDetails(val muscleId: String, val muscleName: String) : ActiveMusclesEvent()
}
