/*
 * Holds one new-content entry: display text, image URL, paid and locked flags, and string ids
 * tying it to other content, some of which may be null.
 */
package air.com.musclemotion.ui.home.model

/**
 * Equality, hashCode and copy cover every field; id is the only var, so changing it changes
 * equality and hash, including for an entry already stored in a hashed set.
 */
data class NewContentItem(
    var id: String,
    val assetId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val dateAgo: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val theoryId: String,
    val section: String?,
    val exerciseId: String,
    val muscularId: String?,
    val skeletalId: String?,
    val mmplanId: String?,
    val mmplanDisplayId: String?,
    val newsId : String,
    val generalTheoryId : String,
    val generalExerciseId : String,
    val chapter : String
)
