/*
 * Loads anatomy data from the remote datasource and keeps it in the local datasource, which serves
 * all reads as flows or suspend checks. Server calls only return what the remote gives, and
 * nothing is stored until a matching update method is called with that data. Each update method
 * splits one nested domain object into flat rows per level and writes each level through its own
 * local call. Child rows carry their parent's id and the ids of every level above them.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.data.local.mapper.anatomy.mapToEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.repository.AnatomyRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import javax.inject.Inject

/**
 * Holds only the two injected datasources and keeps no state of its own, so every call goes
 * straight through to one of them.
 */
class AnatomyRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote,
) : AnatomyRepository {

    /**
     * Passes straight through to the remote source, and the result is not written locally.
     */
    override suspend fun getAnatomyModelListFromServer() = remote.getAnatomyModel()

    override suspend fun getBonesPreviewFromServer() = remote.getBonesPreview()

    override suspend fun getSkeletalAnatomyAssetsFromServer() = remote.getSkeletalAnatomyAssets()

    override suspend fun getMuscularAnatomyAssetsFromServer() = remote.getMuscularAnatomyAssets()

    override suspend fun getSkeletalSubJointsPreviewFromServer() = remote.getSkeletalSubJointsPreview()

    override suspend fun getSubMusclesPreviewFromServer() = remote.getSubMusclesPreview()

    override fun getSubMusclesPreview() = local.getSubMusclesPreview()

    override suspend fun updateSubMusclesPreview(subMusclesPreview: List<SubMusclePreviewDomain>) {
        local.updateSubMusclesPreview(subMusclesPreview)
    }

    /**
     * The deeplink id is forwarded unchanged along with the sub muscle id.
     */
    override suspend fun getSubMuscleFromServer(subMuscleId: String, senderDeeplinkId: String) =
        remote.getSubMuscle(subMuscleId, senderDeeplinkId)

    /**
     * Null emissions from the local flow are dropped, so for an id with no stored row the flow
     * emits nothing instead of null.
     */
    override fun getSubMuscle(subMuscleId: String): Flow<SubMuscleDomain> = local.getSubMuscle(subMuscleId).filterNotNull()

    override suspend fun isSubMuscleExist(subMuscleId: String): Boolean = local.getIsSubMuscleExist(subMuscleId)

    override suspend fun getBoneFromServer(boneId: String, senderDeeplinkId: String) =
        remote.getBone(boneId, senderDeeplinkId)

    override suspend fun getSubJointFromServer(subJointId: String, senderDeeplinkId: String) =
        remote.getSubJoint(subJointId, senderDeeplinkId)

    override suspend fun getIsBoneExist(id: String): Boolean = local.getIsBoneExist(id)

    /**
     * The asset type string picks which stored set the local source returns.
     */
    override fun getAnatomyAssets(assetType: String): Flow<List<AnatomyAssetDomain>> = local.getAnatomyAssets(assetType)

    /**
     * Despite the parameter name, any asset type is written this way. The assets go first, then
     * layers, sides and areas, in four separate local calls.
     */
    override suspend fun updateAnatomyAssets(muscularAssets: List<AnatomyAssetDomain>, assetType: String) {
        local.updateAnatomyAssets(muscularAssets, assetType)

        // Flattens two levels, so 2 assets with 3 layers each give 6 layer rows, each tagged with
        // its asset's id.
        val anatomyLayers = muscularAssets.flatMap { asset ->
            asset.layers.map { layer ->
                layer.mapToEntity(parentId = asset.id)
            }
        }
        local.updateAnatomyLayers(anatomyLayers)

        // Each side row records both the asset id and the layer id it came from.
        val anatomySides = muscularAssets.flatMap { asset ->
            asset.layers.flatMap { layer ->
                layer.sides.map { side ->
                    side.mapToEntity(parentId = asset.id, layerId = layer.layerId)
                }
            }
        }

        local.updateAnatomySides(anatomySides)

        // An area's id is its index within its own side and restarts at 0 for every side, so a
        // side with three areas gives ids 0, 1 and 2. Only the full combination with asset, layer
        // and side tells two areas apart.
        val anatomyAreas = muscularAssets.flatMap { asset ->
            asset.layers.flatMap { layer ->
                layer.sides.flatMap { side ->
                    side.areas.mapIndexed { index, area ->
                        area.mapToEntity(
                            id = index,
                            parentId = asset.id,
                            layerId = layer.layerId,
                            sideId = side.sideIndex,
                        )
                    }
                }
            }
        }

        local.updateAnatomyAreas(anatomyAreas)
    }

    override suspend fun updateAnatomyModelList(anatomyModel: List<AnatomyModelDomain>) {
        local.updateAnatomyModel(anatomyModel)
    }

    override fun getAnatomyModelList() = local.getAnatomyModelList()

    override fun getBone(id: String): Flow<BoneDomain> = local.getBone(id).filterNotNull()
    /**
     * The overview row is written first, then stops, clickables and sub bones, each flattened from
     * the stops list.
     */
    override suspend fun updateBoneOverview(boneOverview: BoneDomain) {
        local.updateBoneOverview(boneOverview)

        local.updateBoneStop(boneOverview.stops.map { stop ->
            stop.mapToEntity(parentId = boneOverview.id)
        })

        // Clickables are tagged with their stop number, as the same bone holds clickables under
        // several stops.
        local.updateBoneClickable(boneOverview.stops.flatMap { stop ->
            stop.clickables.map { clickable ->
                clickable.mapToEntity(
                    parentId = boneOverview.id,
                    stop = stop.stop,
                )
            }
        })

        // Each clickable yields exactly one sub bone row, which takes the clickable's muscle id
        // and image URL.
        local.updateSubBone(boneOverview.stops.flatMap { stop ->
            stop.clickables.map { clickable ->
                clickable.subbone.mapToEntity(
                    parentId = boneOverview.id,
                    stop = stop.stop,
                    muscleId = clickable.muscleId,
                    imageUrl = clickable.imageUrl,
                )
            }
        })
    }

    override fun getBoneAndSubJointPreview(): Flow<List<BoneJointPreviewDomain>> = local.getBoneAndSubJointPreview()

    override suspend fun getIsSubJointExist(id: String): Boolean = local.getIsSubJointExist(id)

    override fun getSubJoint(id: String): Flow<SubJointDomain> = local.getSubJoint(id).filterNotNull()

    override suspend fun updateSkeletalJointsPreview(skeletalSubJoints: List<BoneJointPreviewDomain>) {
        local.updateSkeletalJointsPreview(skeletalSubJoints)
    }

    /**
     * Child rows are written first, in the order images, planes, actions and videos, and the
     * overview row itself is written last.
     */
    override suspend fun updateSubJointOverview(subJointOverview: SubJointDomain) {

        local.updateSubJointImageUrl(subJointOverview.images.map { imageUrl ->
            SubJointImageUrlEntity(
                parentId = subJointOverview.id,
                imageUrl = imageUrl,
            )
        })

        // The order is taken from indexOf, which gives the first position of an equal element, so
        // planes [A, B, C] get orders 0, 1 and 2. Two planes equal under equals would share the
        // first one's order.
        local.updateSubJointPlane(subJointOverview.planes.map { plane ->
            plane.mapToEntity(
                parentId = subJointOverview.id,
                order = subJointOverview.planes.indexOf(plane),
            )
        })

        // The action order restarts at 0 within each plane and is found the same way, by indexOf
        // within plane.actions.
        local.updateSubJointActionPlane(subJointOverview.planes.flatMap { plane ->
            plane.actions.map { action ->
                action.mapToEntity(
                    parentId = subJointOverview.id,
                    planeId = plane.planeId,
                    order = plane.actions.indexOf(action),
                )
            }
        })

        // Video rows record the sub joint, plane and action ids but no order value.
        local.updateSubJointActionVideo(subJointOverview.planes.flatMap { plane ->
            plane.actions.flatMap { action ->
                action.videos.map { video ->
                    video.mapToEntity(
                        parentId = subJointOverview.id,
                        planeId = plane.planeId,
                        actionId = action.id,
                    )
                }
            }
        })

        local.updateSubJointOverview(subJointOverview)
    }

    /**
     * The parts, actions, videos, description and origin are written before the sub muscle row
     * itself.
     */
    override suspend fun updateSubMuscle(subMuscle: SubMuscleDomain) {
        local.updateSubMuscleParts(subMuscle.parts.map { part ->
            part.mapToEntity(parentId = subMuscle.id)
        })

        // Actions are keyed by their part id as well as the sub muscle id, and videos add the
        // action id on top of both.
        local.updateSubMuscleActions(subMuscle.parts.flatMap { part ->
            part.actions.map { action ->
                action.mapToEntity(
                    partId = part.id,
                    parentId = subMuscle.id,
                )
            }
        })

        local.updateSubMuscleActionVideos(subMuscle.parts.flatMap { part ->
            part.actions.flatMap { action ->
                action.videos.map { video ->
                    video.mapToEntity(
                        parentId = subMuscle.id,
                        partId = part.id,
                        actionId = action.id,
                    )
                }
            }
        })

        // The description is read without a null check, so every sub muscle written here must have
        // one.
        local.updateSubMuscleDescription(subMuscle.description.mapToEntity(parentId = subMuscle.id))

        // Without an origin an empty row for this sub muscle is stored instead
        local.updateSubMuscleOriginMuscle(
            subMuscle.origin?.mapToEntity(parentId = subMuscle.id)
                ?: SubMuscleOriginMuscleEntity(subMuscle.id, null, null, null, null)
        )

        // The sub muscle row is written last, after all of its child rows.
        local.updateSubMuscle(subMuscle)
    }
}
