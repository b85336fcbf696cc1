/*
 * Lets a listener receive the id of a clicked anatomy item.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search

interface AnatomySearchCallback {
    fun onItemClick(itemId: String)
}
