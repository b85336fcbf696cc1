/*
 * Immutable snapshot of one collection folder's metadata together with the file records it
 * contains.
 */
package air.com.musclemotion.domain.model.collection

/**
 * Data-class equality compares every field, including the whole files list.
 */
data class CollectionFolderDomain(
    val createdAt: Long,
    val updatedAt: Long,
    val id: String,
    val verticalId: String,
    val userId: String,
    val title: String,
    val chapter: String,
    val default: Boolean,
    val section: String,
    val revisionIndex: Long,
    val files: List<CollectionFolderFileDomain>
)
