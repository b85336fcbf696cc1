/*
 * Immutable value linking an id and name to muscle ids and videos; only the thumbnail URL may be
 * null.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubJointActionPlaneDomain(
   val id: String,
   val name: String,
   val thumbnailImageUrl: String?,
   val muscleIds: List<String>,
   val videos: List<SubJointActionVideoDomain>,
   val comingsoon: Boolean
)
