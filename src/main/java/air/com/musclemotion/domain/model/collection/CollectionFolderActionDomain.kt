/*
 * Pairs a text message with the collection folder it refers to.
 */
package air.com.musclemotion.domain.model.collection

data class CollectionFolderActionDomain(
    val message: String,
    val folder: CollectionFolderDomain
)
