/*
 * Maps a page of plans and workout entities to domain form, converting each element with its own
 * mapper and passing the page numbers through unchanged.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.PlansWorkoutsResponse
import air.com.musclemotion.domain.model.plan.PlanWorkoutsDomain

fun PlansWorkoutsResponse.mapToDomain() =
    PlanWorkoutsDomain(
        plans = this.plans.map { it.mapToDomain() },
        workoutEntities = this.workoutEntities.map { it.mapToDomain() },
        page = this.page,
        lastPage = this.lastPage
    )
