/*
 * Maps the anatomy tables to observable reads and replacing writes. Each non-suspend query returns
 * a Flow that runs again after every committed change to the tables it reads, and each update
 * method inserts rows, replacing any row whose primary key already exists. The suspend EXISTS
 * checks report whether a sub-muscle, bone or sub-joint row is stored without loading it. Each
 * sub-muscle, bone or sub-joint is written through several update calls, one per table, so an
 * observing Flow can emit between them unless the caller wraps them in one transaction, such as
 * TransactionProvider.runAsTransaction.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAreaEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetResult
import air.com.musclemotion.data.local.entity.anatomy.AnatomyLayerEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomySideEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointMuscleIdEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AnatomyDao {

    @Transaction
    @Query("SELECT * FROM AnatomyAssetEntity WHERE asset_type = :assetType")
    abstract fun getAnatomyAssets(assetType: String): Flow<List<AnatomyAssetResult>>

    /**
     * REPLACE deletes a row with a matching primary key before inserting the new one, so it
     * overwrites whole rows rather than merging fields. Rows missing from the list stay stored,
     * because this DAO declares no deletes, and an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAnatomyAssets(anatomyAssets: List<AnatomyAssetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAnatomyLayers(anatomyLayers: List<AnatomyLayerEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAnatomySides(anatomySides: List<AnatomySideEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAnatomyAreas(anatomyAreas: List<AnatomyAreaEntity>)

    /**
     * Unfiltered: each emission holds every stored preview row, and a new list follows each write
     * to this table.
     */
    @Query("SELECT * FROM BoneJointPreviewEntity")
    abstract fun getBoneAndSubJointPreview(): Flow<List<BoneJointPreviewEntity>>

    /**
     * Write counterpart of getBoneAndSubJointPreview, despite the different name; both use
     * BoneJointPreviewEntity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSkeletalJointsPreview(skeletalSubJointsPreview: List<BoneJointPreviewEntity>)

    @Query("SELECT * FROM SubMusclePreviewEntity")
    abstract fun getSubMusclesPreview(): Flow<List<SubMusclePreviewEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMusclesPreview(subMusclesPreview: List<SubMusclePreviewEntity>)

    /**
     * Emits the sub-muscle with this id together with whatever SubMuscleResult gathers, read
     * inside one transaction. The Flow type is non-null, so isSubMuscleExist is the way to learn
     * whether the row is there.
     */
    @Transaction
    @Query("SELECT * FROM SubMuscleEntity WHERE id = :muscleId")
    abstract fun getSubMuscle(muscleId: String): Flow<SubMuscleResult>

    /**
     * Takes one row, while parts, actions, action videos, origin muscle and description go through
     * the separate calls below; each call is its own transaction unless the caller wraps them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscle(subMuscle: SubMuscleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscleParts(subMuscleParts: List<SubMusclePartEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscleActions(subMuscleActions: List<SubMuscleActionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscleActionVideos(subMuscleActionVideos: List<SubMuscleActionVideoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscleOriginMuscle(subMuscleOriginMuscle: SubMuscleOriginMuscleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubMuscleDescription(subMuscleDescription: SubMuscleDescriptionEntity)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. It stops at the first match, so it
     * costs less than loading the full SubMuscleResult.
     */
    @Query("SELECT EXISTS(SELECT * FROM SubMuscleEntity WHERE id = :muscleId)")
    abstract suspend fun isSubMuscleExist(muscleId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAnatomyModelList(anatomyModel: List<AnatomyModelEntity>)

    @Query("SELECT * FROM AnatomyModelEntity")
    abstract fun getAnatomyModelList(): Flow<List<AnatomyModelEntity>>

    /**
     * Same pattern as getSubMuscle, applied to BoneOverviewEntity; getIsBoneExist gives presence
     * without observing.
     */
    @Transaction
    @Query("SELECT * FROM BoneOverviewEntity WHERE id = :boneId")
    abstract fun getBone(boneId: String): Flow<BoneResult>

    @Query("SELECT EXISTS(SELECT * FROM BoneOverviewEntity WHERE id = :boneId)")
    abstract suspend fun getIsBoneExist(boneId: String): Boolean

    /**
     * A bone is written in four calls: overview, stops, clickables and sub-bones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBoneOverview(boneOverview: BoneOverviewEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBoneStop(boneStop: List<BoneStopEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBoneClickable(boneClickable: List<BoneClickableEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubBone(subBone: List<SubBoneEntity>)

    /**
     * Compares subJointEntity against SubJointOverviewEntity.id and, like the other EXISTS checks,
     * loads no related rows.
     */
    @Query("SELECT EXISTS(SELECT * FROM SubJointOverviewEntity WHERE id = :subJointEntity)")
    abstract suspend fun getIsSubJointExist(subJointEntity: String): Boolean

    @Transaction
    @Query("SELECT * FROM SubJointOverviewEntity WHERE id = :subJointId")
    abstract fun getSubJoint(subJointId: String): Flow<SubJointResult>

    /**
     * A sub-joint is written in six calls: overview, image urls, planes, action planes, action
     * videos and muscle ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointOverview(subJointOverview: SubJointOverviewEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointImageUrl(subJointImageUrl: List<SubJointImageUrlEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointPlane(subJointPlane: List<SubJointPlaneEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointActionPlane(subJointActionPlane: List<SubJointActionPlaneEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointActionVideo(subJointActionVideo: List<SubJointActionVideoEntity>)

    /**
     * REPLACE matches only on primary key, so writing a shorter muscle id list leaves earlier rows
     * with other keys in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubJointMuscleId(subJointMuscleId: List<SubJointMuscleIdEntity>)
}
