/*
 * Copies every field of a set between response and domain forms in both directions, unchanged,
 * with no unit conversion or default values filled in.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.SetResponse
import air.com.musclemotion.domain.model.plan.SetDomain

fun SetResponse.mapToDomain() =
    SetDomain(
        rest = this.rest,
        reps = this.reps,
        load = this.load,
        time = this.time,
        distance = this.distance,
        text = this.text
    )

fun SetDomain.mapToResponse() =
    SetResponse(
        rest = this.rest,
        reps = this.reps,
        load = this.load,
        time = this.time,
        distance = this.distance,
        text = this.text
    )
