/*
 * Turns a domain folder into a list preview, taking the selection from the caller and mapping each
 * file with the given collection type.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.mapper

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model.CollectionFolderPreview
import air.com.musclemotion.ui.collections.mapper.mapToPresenter

fun CollectionFolderDomain.mapToPreviewPresenter(
    isSelected: Boolean,
    collectionType: String
): CollectionFolderPreview {
    // isNew is always false for folders mapped here.
    return CollectionFolderPreview(
        createdAt = createdAt,
        updatedAt = updatedAt,
        id = id,
        title = title,
        isSelected = isSelected,
        isNew = false,
        files = files.map { it.mapToPresenter(collectionType) }
    )
}
