/*
 * Contract for adding an item, with its video and chapter, to a folder and reporting success.
 */
package air.com.musclemotion.domain.usecase.collection

interface AddItemToFolderUseCase {

    suspend operator fun invoke(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String,
        collectionType: String
    ): Boolean
}
