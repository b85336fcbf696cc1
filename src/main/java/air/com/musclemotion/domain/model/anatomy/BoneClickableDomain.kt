/*
 * Pairs an image URL and a muscle id with one nested sub-bone value.
 */
package air.com.musclemotion.domain.model.anatomy

data class BoneClickableDomain (
    val imageUrl: String,
    val muscleId: String,
    val subbone: SubBoneDomain,
)
