/*
 * Retrofit declaration of the anatomy read endpoints, covering the 3D model list, the muscular and
 * skeletal asset bundles, and previews of submuscles, bones and subjoints. Three detail calls
 * fetch one item by id. Every method is a suspend GET whose decoded body is returned directly, so
 * an HTTP error surfaces as an exception rather than as a value. Paths are relative and resolve
 * against the Retrofit base URL.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.anatomy.AnatomyAssetsResponse
import air.com.musclemotion.data.remote.response.anatomy.AnatomyModelListResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneResponse
import air.com.musclemotion.data.remote.response.anatomy.BonesJointsPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.BonesSubJointsPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubJointResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMuscleResponse
import air.com.musclemotion.data.remote.response.anatomy.SumMusclesPreviewResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AnatomyService {
	
	@GET("model3d")
	suspend fun getModel3d(): AnatomyModelListResponse
	
	@GET("muscular/assets")
	suspend fun getMuscularAnatomyAssets(): AnatomyAssetsResponse
	
	@GET("skeletal/assets")
	suspend fun getSkeletalAnatomyAssets(): AnatomyAssetsResponse
	
	@GET("muscular/submuscles")
	suspend fun getSubMusclesPreview(): SumMusclesPreviewResponse
	
	@GET("skeletal/bones")
	suspend fun getBonesPreview(): BonesJointsPreviewResponse
	
	@GET("skeletal/subjoints")
	suspend fun getSkeletalSubJointsPreview(): BonesSubJointsPreviewResponse
	
	/**
	 * Each detail call puts id into the path and sends senderDeeplinkId in the senderid request
	 * header.
	 */
	@GET("muscular/submuscles/{id}/")
	suspend fun getSubMuscle(
		@Path("id") id: String,
		@Header("senderid") senderDeeplinkId: String
	): SubMuscleResponse
	
	@GET("skeletal/bones/{id}")
	suspend fun getBone(
		@Path("id") id: String,
		@Header("senderid") senderDeeplinkId: String
	): BoneResponse
	
	@GET("skeletal/subjoints/{id}")
	suspend fun getSubJoint(
		@Path("id") id: String,
		@Header("senderid") senderDeeplinkId: String
	): SubJointResponse
}
