/*
 * Immutable record of one file entry in a collection folder; its URL fields and both general-id
 * fields are nullable and may be absent.
 */
package air.com.musclemotion.domain.model.collection

/**
 * Data-class equality and copy cover all sixteen fields.
 */
data class CollectionFolderFileDomain(
    val id: String,
    val chapter: String,
    val section: String,
    val assetId: String,
    val itemId: String,
    val name: String,
    val thumbUrl: String?,
    val wideThumbUrl: String?,
    val comingsoon: Boolean,
    val assetUrl: String?,
    val audioUrl: String?,
    val subtitlesUrl: String?,
    val index: Long,
    val isPaid: Boolean,
    val generalTheoryId: String?,
    val generalExerciseId: String?
)
