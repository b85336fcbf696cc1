/*
 * Converts a domain plan into the row model the plan list shows, copying its five fields
 * unchanged.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans.mapper

import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.ui.workout.tabs.my_plans.model.MyPlanPreview

fun PlanDomain.mapToPresenter() =
    MyPlanPreview(
        id = id,
        name = name,
        type = type,
        description = description,
        displayId = displayId
    )
