/*
 * Events passed through the shared view model of the add-auto-load wizard; each case carries at
 * most one value.
 */
package air.com.musclemotion.ui.workout.add_auto_load

sealed class AddAutoLoadEvent {
    data class SelectAddedTarget(val targetId: Int) : AddAutoLoadEvent()
    data class ConfigActionButtonActivation(val isActive: Boolean) : AddAutoLoadEvent()
    object FinishAddingAutoLoadAndPopBack : AddAutoLoadEvent()
    object FinishAutoLoadCreation : AddAutoLoadEvent()
}
