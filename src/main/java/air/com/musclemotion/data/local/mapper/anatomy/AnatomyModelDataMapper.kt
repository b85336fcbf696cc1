/*
 * Copies the six anatomy model fields one to one between the Room entity and the domain model, in
 * both directions. A round trip therefore keeps every field.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain

fun AnatomyModelEntity.mapToDomain(): AnatomyModelDomain {
    return AnatomyModelDomain(
        model3dId = this.model3dId,
        name = this.name,
        chapter = this.chapter,
        itemId = this.itemId,
        isPaid = this.isPaid,
        audioUrl = this.audioUrl
    )
}

/**
 * A field added to either type must be added to both functions, or it is lost on the way to or
 * from storage.
 */
fun AnatomyModelDomain.mapToEntity(): AnatomyModelEntity {
    return AnatomyModelEntity(
        model3dId = this.model3dId,
        name = this.name,
        chapter = this.chapter,
        itemId = this.itemId,
        isPaid = this.isPaid,
        audioUrl = this.audioUrl
    )
}
