/*
 * Holds one theory item: its identifiers, media URLs for video, linked video, audio and subtitles,
 * and an index. Coming-soon is nullable, so it may be unknown rather than false.
 */
package air.com.musclemotion.ui.theory.model

data class TheoryCompleteItem(
    val id: String,
    val subcategoryId: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String,
    val videoUrl: String,
    val linkVideoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    val isTheoryExercise: Boolean,
    val generalTheoryId: String,
)
