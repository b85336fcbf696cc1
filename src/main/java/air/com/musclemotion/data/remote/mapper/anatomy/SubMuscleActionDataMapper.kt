/*
 * Maps a remote muscle action to its domain model. It keeps id, name and the comingsoon flag, and
 * maps each video in order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMuscleActionResponse
import air.com.musclemotion.domain.model.anatomy.SubMuscleActionDomain

fun SubMuscleActionResponse.mapToDomain() = SubMuscleActionDomain(
    id = id, name = name,
    videos = videos.map { it.mapToDomain() },
    comingsoon = comingsoon
)
