/*
 * Holds one anatomy item's display data, including paid and availability flags.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.model

data class AnatomyItemInfo(
    val id: String,
    val isPaid: Boolean,
    val isAvailable: Boolean,
    val chapter: String,
    val name: String
)
