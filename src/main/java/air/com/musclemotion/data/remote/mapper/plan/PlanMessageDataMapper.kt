/*
 * Builds a plan domain object from the plan nested inside a message response, with the same field
 * copying and null-to-empty-list rules as the plain plan response mapper.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.domain.model.plan.PlanDomain

/**
 * Only the nested plan is read, and there is no reverse mapping back to a message response.
 */
fun PlanMessageResponse.mapToDomain() =
    PlanDomain(
        id = this.plan.id,
        creatorId = this.plan.creatorId,
        displayId = this.plan.displayId,
        name = this.plan.name,
        type = this.plan.type,
        description = this.plan.description,
        comment = this.plan.comment,
        createdAt = this.plan.createdAt,
        updatedAt = this.plan.updatedAt,
        thumbUrl = this.plan.thumbUrl,
        numberOfWeeks = this.plan.numberOfWeeks,
        calendar = this.plan.calendar?.map { it.mapToDomain() } ?: listOf(),
        startDates = this.plan.startDates?.map { it.mapToDomain() } ?: listOf(),
        isPaid = this.plan.isPaid,
        coachName = this.plan.coachName,
        trainees = this.plan.trainees ?: listOf(),
    )
