/*
 * Turns a domain plan into its flat storage entity holding only the plan's own columns. calendar
 * and startDates are not copied here. CalendarItemDataMapper and StartDateDataMapper map those to
 * separate entities that each take a parentId.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.domain.model.plan.PlanDomain

fun PlanDomain.mapToEntity(): PlanEntity {
    return PlanEntity(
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
        isPaid = isPaid,
        coachName = coachName,
        trainees = trainees
    )
}
