/*
 * View contract for a screen that edits repetitions and rests per item, opening a picker for one
 * item at a given position.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.AddNumberOfRepsItem

interface IAddNumberOfRepsVA : IBaseVA {
    fun dataPrepared(repetitions: List<Int>, rests: List<Int>)
    fun checkSelectedData()
    fun showRepetitionsPicker(item: AddNumberOfRepsItem, position: Int)
    fun showRestPicker(item: AddNumberOfRepsItem, position: Int)
    fun valueChanged(changed: Boolean)
}
