/*
 * Converts a domain plan into the presenter Plan field by field, mapping each calendar item and
 * start date with their own mapToPresenter extensions.
 */
package air.com.musclemotion.ui.workout.plan.mapper

import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.ui.workout.plan.model.Plan

fun PlanDomain.mapToPresenter(): Plan {
    // isLocked is filled from isPaid, so after mapping both flags always hold the same value.
    return Plan(
        id = id,
        creatorId = creatorId,
        displayId = displayId,
        name = name,
        type = type,
        description = description,
        comment = comment,
        createdAt = createdAt,
        updatedAt = updatedAt,
        thumbUrl = thumbUrl,
        numberOfWeeks = numberOfWeeks,
        calendar = calendar.map { it.mapToPresenter() },
        startDates = startDates.map { it.mapToPresenter() },
        isLocked = isPaid,
        coachName = coachName,
        trainees = trainees,
        isPaid = isPaid
    )
}
