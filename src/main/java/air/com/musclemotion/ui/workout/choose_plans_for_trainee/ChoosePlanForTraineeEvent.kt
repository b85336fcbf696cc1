/*
 * One event kind here: a request to update the action button state.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee

sealed class ChoosePlanForTraineeEvent {
    object UpdateActionButtonState : ChoosePlanForTraineeEvent()
}
