/*
 * Room result that pairs one asset row with its layers, sides and areas, filling each list with
 * the rows whose parent_id equals the asset's id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.Embedded
import androidx.room.Relation

data class AnatomyAssetResult(
    @Embedded val assetEntity: AnatomyAssetEntity,

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val layers: List<AnatomyLayerEntity>,

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val sides: List<AnatomySideEntity>,

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val areas: List<AnatomyAreaEntity>
)
