/*
 * Converts calendar days between the stored row and the domain model, keeping day and workoutIds.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.domain.model.plan.CalendarItemDomain

fun CalendarItemEntity.mapToDomain(): CalendarItemDomain {
    return CalendarItemDomain(day = day, workoutIds = workoutIds)
}

/**
 * The caller must supply parentId because the domain item has none, and mapToDomain drops it
 * again.
 */
fun CalendarItemDomain.mapToEntity(parentId: String): CalendarItemEntity {
    return CalendarItemEntity(parentId = parentId, day = day, workoutIds = workoutIds)
}
