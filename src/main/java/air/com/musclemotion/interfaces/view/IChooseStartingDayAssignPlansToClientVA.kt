/*
 * Fixes the generic starting-day view contract's type argument to PlanStartDate, adding nothing
 * else.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.PlanStartDate

interface IChooseStartingDayAssignPlansToClientVA : IBaseChooseStartingDayVA<PlanStartDate>
