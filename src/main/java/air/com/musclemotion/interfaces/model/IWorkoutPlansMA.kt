/*
 * Extends IDrawerBaseMA with paste clearing, client count loading, and tooltip and skip-click
 * bookkeeping.
 */
package air.com.musclemotion.interfaces.model

interface IWorkoutPlansMA : IDrawerBaseMA {

    fun clearDataForPasteWorkouts()
    fun loadClientsCountsAndMaxClientsInPlan()
    fun isTooltipWasFinished()
    fun getTimePassedAfterSkipLastSkip()
    fun makeTooltipFinished()
    /**
     * Unlike the other calls here, hands its count to the callback instead of returning nothing.
     */
    fun checkHowManyTimesSkipSelected(callback: (Int) -> Unit)
    /**
     * Takes the skip count and a Long time value together in one call.
     */
    fun saveSkipClickParams(count: Int, timeAfterLastSkipClick: Long)
}
