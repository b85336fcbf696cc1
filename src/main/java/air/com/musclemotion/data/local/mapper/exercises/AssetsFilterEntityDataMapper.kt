/*
 * Turns a domain assets filter into its database entity, copying only its id and title.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain

fun AssetsFilterDomain.mapToEntity() =
    AssetsFilterEntity(
        id, title
    )
