/*
 * Rebuilds a domain plan from a PlanResult, which holds one planEntity plus lists of calendar and
 * start-date entities. The plan's scalar columns come from planEntity. calendar and startDates are
 * mapped element by element with their own mapToDomain.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.model.plan.PlanDomain

fun PlanResult.mapToDomain(): PlanDomain {
    // Empty calendar or startDates lists give empty lists in the domain plan, and map keeps the
    // stored order of items.
    return PlanDomain(
        id = planEntity.id,
        creatorId = planEntity.creatorId,
        displayId = planEntity.displayId,
        name = planEntity.name,
        type = planEntity.type,
        description = planEntity.description,
        comment = planEntity.comment,
        createdAt = planEntity.createdAt,
        updatedAt = planEntity.updatedAt,
        thumbUrl = planEntity.thumbUrl,
        numberOfWeeks = planEntity.numberOfWeeks,
        calendar = calendar.map { it.mapToDomain() },
        startDates = startDates.map { it.mapToDomain() },
        isPaid = planEntity.isPaid,
        coachName = planEntity.coachName,
        trainees = planEntity.trainees
    )
}
