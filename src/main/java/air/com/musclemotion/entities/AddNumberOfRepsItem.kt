/*
 * Mutable row model for a set list, with a clone that drops per-row UI state.
 */
package air.com.musclemotion.entities

class AddNumberOfRepsItem : Cloneable {
    var name: String? = null
    var repetitions = 0
    var rest = 0
    var canShowRestView = false
    var optionsMenuOpened = false

    public override fun clone(): Any {
        // The shallow copy shares name, and the two UI flags are reset so the copy starts with
        // menus and rest view hidden.
        val clone = super.clone() as AddNumberOfRepsItem
        clone.optionsMenuOpened = false
        clone.canShowRestView = false
        return clone
    }

    companion object {
        const val SET_TYPE = 0
        const val ADD_BUTTON_TYPE = 1
    }
}
