/*
 * Copies a start date's id and date value between response and domain forms in both directions,
 * without parsing or reformatting the date.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.StartDateResponse
import air.com.musclemotion.domain.model.plan.StartDateDomain

fun StartDateResponse.mapToDomain() =
    StartDateDomain(
        id = this.id,
        date = this.date
    )

fun StartDateDomain.mapToResponse() =
    StartDateResponse(
        id = this.id,
        date = this.date
    )
