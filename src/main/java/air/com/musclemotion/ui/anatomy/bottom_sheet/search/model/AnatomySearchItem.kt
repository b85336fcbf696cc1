/*
 * Holds one search row; its data-class equality drives the adapter's content diff.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search.model

data class AnatomySearchItem(
    val id: String,
    val name: String,
    val type: String,
)
