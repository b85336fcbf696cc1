/*
 * Reuses the starting-day VA unchanged and extends its MA with a callback taking a PlanEntity
 * list.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.workout.PlanEntity

interface IChooseStartingDayPlansToClientPA : IBaseChooseStartingDayPA {

    interface VA : IBaseChooseStartingDayPA.VA

    interface MA : IBaseChooseStartingDayPA.MA {
        fun plansLoaded(client: List<PlanEntity>)
    }
}
