/*
 * Rebuilds the nested asset domain model from a flat Room result that holds the asset row plus
 * lists of layer, side and area rows. Each layer row becomes a domain layer, and each side is
 * attached to the layer whose index equals its layerId.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetResult
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyLayerDomain
import air.com.musclemotion.domain.model.anatomy.AnatomySideDomain

fun AnatomyAssetResult.mapToDomain(): AnatomyAssetDomain {
    val layersMapped = this.layers.map { layerEntity ->
        val sidesForLayer = this.sides.filter { it.layerId == layerEntity.layerIndex }
        AnatomyLayerDomain(
            layerId = layerEntity.layerIndex,
            sides = sidesForLayer.map { sideEntity ->
                AnatomySideDomain(
                    sideIndex = sideEntity.sideIndex,
                    stop = sideEntity.stop,
                    nextStop = sideEntity.nextStop,
                    areas = this.areas.filter { area ->
                        area.layerId == layerEntity.layerIndex && area.sideIndex == sideEntity.sideIndex
                    }.map { it.mapToDomain() }
                )
            }
        )
    }

    return AnatomyAssetDomain(
        id = this.assetEntity.id,
        bodyPart = this.assetEntity.bodyPart,
        title = this.assetEntity.title,
        videoUrl = this.assetEntity.videoUrl,
        isPaid = this.assetEntity.isPaid,
        layers = layersMapped,
        fps = this.assetEntity.fps
    )
}
