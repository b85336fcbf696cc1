/*
 * Holds one folder row's data, where isSelected is mutable and defaults to false and every other
 * field is fixed.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model

import air.com.musclemotion.ui.collections.model.CollectionFolderFile

data class CollectionFolderPreview(
    val createdAt: Long,
    val updatedAt: Long,
    val id: String,
    val title: String,
    var isSelected: Boolean = false,
    val files: List<CollectionFolderFile>,
    val isNew: Boolean
)
