/*
 * Holds one record of strings, a Long date and two Boolean flags, with no logic of its own.
 */
package air.com.musclemotion.ui.home.model

/**
 * Equality, hashCode and copy cover all constructor fields, so changing the mutable id changes
 * equality; only section and four id fields accept null.
 */
data class MostPopularItem(
    var id: String,
    val assetId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val date: Long,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val theoryId: String,
    val section: String?,
    val exerciseId: String,
    val muscularId: String?,
    val skeletalId: String?,
    val mmplanId: String?,
    val mmplanDisplayId: String?,
    val newsId: String,
    val generalTheoryId: String,
    val generalExerciseId: String,
    val chapter: String
)
