/*
 * Converts a workout between response and domain forms in both directions, copying its own fields
 * and mapping its steps and items element by element through their own mappers.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.WorkoutResponse
import air.com.musclemotion.domain.model.plan.WorkoutDomain

/**
 * Unlike the plan calendar, the steps and items lists are read without a null fallback, so this
 * mapper relies on both being non-null in the response.
 */
fun WorkoutResponse.mapToDomain() =
    WorkoutDomain(
        id = this.id,
        name = this.name,
        description = this.description,
        comment = this.comment,
        creatorId = this.creatorId,
        displayId = this.displayId,
        date = this.date,
        duration = this.duration,
        steps = this.steps.map { it.mapToDomain() },
        items = this.items.map { it.mapToDomain() }
    )

fun WorkoutDomain.mapToResponse() =
    WorkoutResponse(
        id = this.id,
        name = this.name,
        description = this.description,
        comment = this.comment,
        creatorId = this.creatorId,
        displayId = this.displayId,
        date = this.date,
        duration = this.duration,
        steps = this.steps.map { it.mapToResponse() },
        items = this.items.map { it.mapToResponse() }
    )
