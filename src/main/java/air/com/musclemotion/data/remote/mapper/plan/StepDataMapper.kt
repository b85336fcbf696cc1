/*
 * Converts a workout step between response and domain forms in both directions.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.StepResponse
import air.com.musclemotion.domain.model.plan.StepDomain

/**
 * A null item id list from the server becomes an empty list here, while the reverse mapper sends
 * the domain list back as it is.
 */
fun StepResponse.mapToDomain() =
    StepDomain(
        type = this.type,
        itemId = this.itemId,
        itemIds = this.itemIds ?: listOf(),
        multiple = this.multiple
    )

fun StepDomain.mapToResponse() =
    StepResponse(
        type = this.type,
        itemId = this.itemId,
        itemIds = this.itemIds,
        multiple = this.multiple
    )
