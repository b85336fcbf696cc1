/*
 * Holds one item as an immutable data class, with its date stored as a Long and a paid flag.
 */
package air.com.musclemotion.domain.model.home

data class NewPopularItemDomain(
    val id: String,
    val itemId: String,
    val assetId: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val date: Long,
    val isPaid: Boolean,
    val theoryId: String,
    val section: String?,
    val exerciseId: String,
    val muscularId: String?,
    val skeletalId: String?,
    val mmplanId: String?,
    val mmplanDisplayId: String?,
    val newsId: String,
    val generalTheoryId: String,
    val generalExerciseId: String
)
