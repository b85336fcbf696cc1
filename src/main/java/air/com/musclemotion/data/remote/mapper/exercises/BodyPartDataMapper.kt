/*
 * Converts a body part response to its domain model, copying id and name and mapping each layer in
 * order.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.BodyPartResponse
import air.com.musclemotion.domain.model.exercises.BodyPartDomain

internal fun BodyPartResponse.mapToDomain() =
    BodyPartDomain(
        id = id,
        name = name,
        layers = layers.map { it.mapToDomain() }
    )
