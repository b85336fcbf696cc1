/*
 * Rebuilds the nested body part tree from flat stored rows for layers, sides and clickable areas,
 * keeping the order of each input list.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.BodyPartEntityResult
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseBodySideDomain
import air.com.musclemotion.domain.model.exercises.LayerDomain

/**
 * Sides are grouped under a layer by layerId alone, while clickables need both layerId and
 * sideIndex to match. For example, a clickable with layerId 2 and sideIndex 0 lands only under
 * side 0 of layer 2, and rows that match nothing are dropped.
 */
fun BodyPartEntityResult.mapToDomain() =
    BodyPartDomain(
        bodyPartEntity.id, bodyPartEntity.name, layers.map { layerEntity ->
            LayerDomain(
                layerEntity.videoUrl,
                sides.filter { side -> side.layerId == layerEntity.id }.map { sideEntity ->
                    ExerciseBodySideDomain(
                        sideEntity.stop,
                        clickables.filter { clickable -> clickable.sideIndex == sideEntity.sideIndex && clickable.layerId == layerEntity.id }
                            .map {
                                it.mapToDomain()
                            })
                },
                layerEntity.fps
            )
        })
