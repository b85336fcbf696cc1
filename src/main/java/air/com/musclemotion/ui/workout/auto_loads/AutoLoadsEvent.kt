/*
 * A closed set of one-off auto loads screen events. Only ConfigActionButtonActivation carries
 * data, which is whether the action button is active.
 */
package air.com.musclemotion.ui.workout.auto_loads

sealed class AutoLoadsEvent {
    object NavigateToChooseAutoLoadTypeFragment : AutoLoadsEvent()
    object ClearAutoLoadSelection : AutoLoadsEvent()
    object ClearTargetSelection : AutoLoadsEvent()
    data class ConfigActionButtonActivation(val isActive: Boolean) : AutoLoadsEvent()
    object PopToFirstStep : AutoLoadsEvent()
    object ShowPopupAddedToMyAutoLoads : AutoLoadsEvent()
}
