/*
 * Converts workout steps between presenter and domain models, keeping type, itemId and multiple as
 * they are.
 */
package air.com.musclemotion.ui.workout.plan.mapper

import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.ui.workout.plan.model.Step

fun Step.mapToDomain(): StepDomain {
    return StepDomain(type = type, itemId = itemId, itemIds = itemIds, multiple = this.multiple)
}

fun StepDomain.mapToPresenter(): Step {
    return Step(
        type = type,
        itemId = itemId,
        itemIds = itemIds ?: listOf(),
        multiple = this.multiple
    )
}
