/*
 * Adds to IBaseMA one call that takes a list of AssignTraineeRequestModel entries to add to a
 * plan.
 */
package air.com.musclemotion.interfaces.model

import air.com.musclemotion.entities.AssignTraineeRequestModel

interface IBaseChooseStartingDayMA : IBaseMA {

    fun addTraineesToPlan(trainees: List<AssignTraineeRequestModel>)
}
