/*
 * Groups one sub-joint overview row with its image URLs, planes, actions and videos, so Room loads
 * them together.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each list holds the child rows whose parent_id equals the sub-joint's id, and is empty when none
 * match.
 */
data class SubJointResult(
    @Embedded
    val subJoint: SubJointOverviewEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val imageUrls: List<SubJointImageUrlEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val planes: List<SubJointPlaneEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val actions: List<SubJointActionPlaneEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val videos: List<SubJointActionVideoEntity>
)
