/*
 * Declares the anatomy data contract as groups of methods around one domain type each: a
 * non-suspending read that returns a Flow, a suspend fetch named FromServer, and a suspend update
 * that takes the same type the fetch returns, so a fetched value can be passed straight to the
 * update. Asset lists are keyed by an assetType string on the Flow read and the update, while the
 * server side has separate skeletal and muscular fetches with no parameter. The exists checks are
 * suspend Booleans taking only an id.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import kotlinx.coroutines.flow.Flow

interface AnatomyRepository {
    /**
     * Returns a Flow rather than suspending, so a collector may receive more than one list over
     * time.
     */
    fun getAnatomyAssets(assetType: String): Flow<List<AnatomyAssetDomain>>

    suspend fun updateAnatomyAssets(muscularAssets: List<AnatomyAssetDomain>, assetType: String)

    suspend fun getSkeletalAnatomyAssetsFromServer(): List<AnatomyAssetDomain>

    suspend fun getMuscularAnatomyAssetsFromServer(): List<AnatomyAssetDomain>

    fun getSubMuscle(subMuscleId: String): Flow<SubMuscleDomain>

    suspend fun updateSubMuscle(subMuscle: SubMuscleDomain)

    /**
     * The sub-muscle, bone and sub-joint server fetches each take a senderDeeplinkId next to the
     * item id, as does getFullExerciseFromServer in ExercisesRepository.
     */
    suspend fun getSubMuscleFromServer(subMuscleId: String, senderDeeplinkId: String): SubMuscleDomain

    fun getBone(id: String): Flow<BoneDomain>

    fun getSubJoint(id: String): Flow<SubJointDomain>

    suspend fun updateBoneOverview(boneOverview: BoneDomain)

    suspend fun updateSubJointOverview(subJointOverview: SubJointDomain)

    suspend fun getBoneFromServer(boneId: String, senderDeeplinkId: String): BoneDomain

    suspend fun getSubJointFromServer(subJointId: String, senderDeeplinkId: String): SubJointDomain

    fun getSubMusclesPreview(): Flow<List<SubMusclePreviewDomain>>

    suspend fun getSubMusclesPreviewFromServer(): List<SubMusclePreviewDomain>

    suspend fun updateSubMusclesPreview(subMusclesPreview: List<SubMusclePreviewDomain>)

    fun getBoneAndSubJointPreview(): Flow<List<BoneJointPreviewDomain>>

    /**
     * Bones and skeletal sub-joints come from two fetches with the same element type as the single
     * Flow from getBoneAndSubJointPreview, so both results can be joined into one list for
     * updateSkeletalJointsPreview.
     */
    suspend fun getBonesPreviewFromServer(): List<BoneJointPreviewDomain>

    suspend fun getSkeletalSubJointsPreviewFromServer(): List<BoneJointPreviewDomain>

    suspend fun updateSkeletalJointsPreview(skeletalSubJoints: List<BoneJointPreviewDomain>)

    suspend fun getAnatomyModelListFromServer(): List<AnatomyModelDomain>

    /**
     * Unlike the other list Flows here, this list is nullable, so collectors must handle a null
     * emission.
     */
    fun getAnatomyModelList(): Flow<List<AnatomyModelDomain>?>
    suspend fun updateAnatomyModelList(anatomyModel: List<AnatomyModelDomain>)

    suspend fun isSubMuscleExist(subMuscleId: String): Boolean
    suspend fun getIsBoneExist(id: String): Boolean
    suspend fun getIsSubJointExist(id: String): Boolean
}
