/*
 * View contract that receives incentive data in one of two shapes: an Option with monthly, annual
 * and three-year plan incentives, or an Option with a single one-time incentive.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.Option
import air.com.musclemotion.entities.PlanIncentive

interface IIncentiveScreenVA : IBaseVA {

    fun incentiveDataLoaded(incentive: Option, monthly: PlanIncentive, annual: PlanIncentive,
                            threeYears: PlanIncentive)

    fun incentiveOnetimeDataLoaded(incentive: Option, onetime: PlanIncentive)

    fun closeScreen()

    fun logCloseClickEvent()

}
