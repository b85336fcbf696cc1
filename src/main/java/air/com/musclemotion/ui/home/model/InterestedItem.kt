/*
 * Holds one entry of the Interested section, with its image URL and chapter.
 */
package air.com.musclemotion.ui.home.model

data class InterestedItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val chapter: String,
    val itemId: String,
)
