/*
 * Turns a domain body part into its database entity with only its id and name; layers are not
 * included.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.BodyPartEntity
import air.com.musclemotion.domain.model.exercises.BodyPartDomain

fun BodyPartDomain.mapToEntity() =
    BodyPartEntity(
        id,
        name
    )
