/*
 * View contract that combines the base view with activity-event listener callbacks and adds a call
 * to close the screen on success.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.interfaces.workout.IEventActivityListener

interface IBaseAssignVA: IBaseVA, IEventActivityListener {

    fun closeScreenWithSuccess()
}
