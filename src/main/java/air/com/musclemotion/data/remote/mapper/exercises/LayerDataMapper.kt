/*
 * Converts a layer response to its domain model, copying video URL and fps.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.LayerResponse
import air.com.musclemotion.domain.model.exercises.LayerDomain

internal fun LayerResponse.mapToDomain() =
    LayerDomain(
        videoUrl = videoUrl,
        sides = with(sides) {
            // The sides object becomes a three-item list, always ordered front, side, back.
            listOf(
                front.mapToDomain(),
                side.mapToDomain(),
                back.mapToDomain(),
            )
        },
        fps = fps

    )
