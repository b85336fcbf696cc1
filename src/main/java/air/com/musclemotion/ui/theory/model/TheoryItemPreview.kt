/*
 * Carries one theory item's ids, name, thumbnail URLs and paid, locked and saved flags.
 */
package air.com.musclemotion.ui.theory.model

/**
 * Only subcategoryId, comingsoon, firstVideo and isSaved have defaults.
 */
data class TheoryItemPreview(
    val id: String,
    val categoryId: String,
    val subcategoryId: String? = null,
    val name: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailUrl: String,
    val comingsoon : Boolean? = null,
    val firstVideo : String? = null,
    val isTheoryExercise: Boolean,
    val isSaved: Boolean = false,
    val generalTheoryId: String
)
