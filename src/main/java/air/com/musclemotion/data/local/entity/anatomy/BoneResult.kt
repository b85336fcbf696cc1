/*
 * Room result holder that reads one bone together with the child rows whose parent_id equals the
 * bone's id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each relation list comes back empty, not null, when no child row matches.
 */
data class BoneResult constructor(
    @Embedded val bone: BoneOverviewEntity,
    @Relation(parentColumn = "id", entityColumn = "parent_id") val stops: List<BoneStopEntity>,
    @Relation(parentColumn = "id", entityColumn = "parent_id") val clickable: List<BoneClickableEntity>,
    @Relation(parentColumn = "id", entityColumn = "parent_id") val subBone: List<SubBoneEntity>
)
