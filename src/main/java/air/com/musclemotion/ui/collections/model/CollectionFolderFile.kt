/*
 * Immutable record of one file in a collection folder: identifiers, name, media URLs, sort index,
 * and download, paid and locked flags.
 */
package air.com.musclemotion.ui.collections.model

/**
 * As a data class, equality and copy() cover every field, flags included.
 */
data class CollectionFolderFile(
    val id: String,
    val chapter: String,
    val section: String,
    val assetId: String,
    val itemId: String,
    val name: String,
    val thumbUrl: String?,
    val wideThumbUrl: String?,
    val comingsoon: Boolean,
    val assetUrl: String,
    val audioUrl: String?,
    val subtitlesUrl: String?,
    val index: Long,
    val collectionType: String,
    val isDownloaded: Boolean,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val generalExerciseId: String?,
    val generalTheoryId: String?
)
