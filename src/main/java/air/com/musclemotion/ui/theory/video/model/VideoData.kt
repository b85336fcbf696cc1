/*
 * Bundles one video's identifiers, media URLs and labels into an immutable value that can travel
 * between Android components.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoData(
    val videoUrl: String,
    val videoId: String,
    val itemId: String,
    val isTheoryExercise: Boolean = false,
    val parentId: String? = null,
    val audioUrl: String? = null,
    val subtitlesUrl: String? = null,
    val videoChapter: String,
    val videoTitle: String? = null,
    val section: String? = null,
    val videoType: String? = null,
    val generalTheoryId: String? = null,
    val generalExerciseId: String? = null
) : Parcelable
