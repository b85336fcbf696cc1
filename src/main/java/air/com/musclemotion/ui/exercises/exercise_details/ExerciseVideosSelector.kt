/*
 * Returns the correct videos for the correct_videos_tab and the mistake videos for any other tab
 * value. Null details give null.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails
import air.com.musclemotion.ui.exercises.exercise_details.model.Video

internal fun selectVideos(selectedTab: String, details: ExerciseDetails?): List<Video>? {
    return details?.let {
        if (selectedTab == "correct_videos_tab") {
            it.correctVideos
        } else {
            it.mistakeVideos
        }
    }

}
