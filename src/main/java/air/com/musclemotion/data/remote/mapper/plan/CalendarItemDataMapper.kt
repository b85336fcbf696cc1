/*
 * Copies a calendar item's day and workout id list between response and domain forms in both
 * directions, with no null handling or conversion.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.CalendarItemResponse
import air.com.musclemotion.domain.model.plan.CalendarItemDomain

fun CalendarItemResponse.mapToDomain() =
    CalendarItemDomain(
        day = this.day,
        workoutIds = this.workoutIds
    )

fun CalendarItemDomain.mapToResponse() =
    CalendarItemResponse(
        day = this.day,
        workoutIds = this.workoutIds
    )
