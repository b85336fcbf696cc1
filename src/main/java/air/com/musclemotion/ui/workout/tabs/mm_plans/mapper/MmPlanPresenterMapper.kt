/*
 * Converts a domain plan into the list row model, copying fields by name, except that isLocked
 * takes the value of isPaid.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans.mapper

import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.ui.workout.tabs.mm_plans.model.MMPlanPreview

fun PlanDomain.mapToPresenter() = MMPlanPreview(
    id = id,
    name = name,
    isPaid = isPaid,
    type = type,
    numberOfWeeks = numberOfWeeks,
    description = description,
    thumbUrl = thumbUrl,
    displayId = displayId,
    isLocked = isPaid
)
