/*
 * Builds on IBaseChooseStartingDayMA, adding a plan load keyed by a list of trainee ids.
 */
package air.com.musclemotion.interfaces.model

interface IChooseStartingDayPlansToClientMA : IBaseChooseStartingDayMA {

    fun loadPlans(traineeIds: List<String>)
}
