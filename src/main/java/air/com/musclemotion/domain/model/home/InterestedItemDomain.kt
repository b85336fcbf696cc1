/*
 * Holds one item; id and itemId are separate, independent strings.
 */
package air.com.musclemotion.domain.model.home

data class InterestedItemDomain(
    val id: String,
    val title: String,
    val imageUrl: String,
    val chapter: String,
    val itemId: String
)
