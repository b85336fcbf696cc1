/*
 * VA covers paste clearing, finish and skip choices, FAB clicks by position, plan creation
 * confirmation and the tooltip check; MA receives ClientsCountsInfo, the tooltip finished flag and
 * a Long time since the last skip.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.ClientsCountsInfo

interface IWorkoutPlansPA : IDrawerBasePA {

    interface VA : IDrawerBasePA.VA {
        fun clearDataForPasteWorkouts()
        fun onFinishedSelected()
        fun onSkipSelected()
        fun onFABClicked(position: Int)
        fun createPlanDialogAccepted()
        fun checkForNeedToShowTooltip()
    }

    interface MA : IDrawerBasePA.MA {
        fun clientsCountsInfoLoaded(clientsCountsInfo: ClientsCountsInfo)
        fun isTooltipWasFinished(finished: Boolean)
        fun timePassedAfterSkipLastSkipLoaded(time: Long)
    }
}
