/*
 * Converts a plan between its network response and domain forms. Scalar fields are copied as they
 * are, while the calendar and start-date lists are mapped item by item through their own mappers.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.PlanResponse
import air.com.musclemotion.domain.model.plan.PlanDomain

/**
 * A missing calendar, start-date or trainee list becomes an empty list, so a plan built here never
 * holds null for those three lists; for example, a response with a null calendar maps to an empty
 * calendar.
 */
fun PlanResponse.mapToDomain() =
    PlanDomain(
        id = this.id,
        creatorId = this.creatorId,
        displayId = this.displayId,
        name = this.name,
        type = this.type,
        description = this.description,
        comment = this.comment,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        thumbUrl = this.thumbUrl,
        numberOfWeeks = this.numberOfWeeks,
        calendar = this.calendar?.map { it.mapToDomain() } ?: listOf(),
        startDates = this.startDates?.map { it.mapToDomain() } ?: listOf(),
        isPaid = this.isPaid,
        coachName = this.coachName,
        trainees = this.trainees ?: listOf(),
    )

/**
 * The domain lists are read without null checks, and empty lists stay empty rather than turning
 * back into null, so a round trip through both mappers turns an absent list into an empty one.
 */
fun PlanDomain.mapToResponse() =
    PlanResponse(
        id = this.id,
        creatorId = this.creatorId,
        displayId = this.displayId,
        name = this.name,
        type = this.type,
        description = this.description,
        comment = this.comment,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        thumbUrl = this.thumbUrl,
        numberOfWeeks = this.numberOfWeeks,
        calendar = this.calendar.map { it.mapToResponse() },
        startDates = this.startDates.map { it.mapToResponse() },
        isPaid = this.isPaid,
        coachName = this.coachName,
        trainees = this.trainees
    )
