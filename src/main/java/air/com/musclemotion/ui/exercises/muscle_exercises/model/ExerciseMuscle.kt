/*
 * Defines the list items for the muscle exercises screen: each item is either an exercise row or a
 * section title, and both expose a shared itemId.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.model

/**
 * itemId is the id for exercise rows and the title text for titles, so two equal titles share one
 * itemId.
 */
sealed class ExerciseMuscle(val itemId: String) {

    data class Exercise(
            val id: String,
            val name: String,
            val nameEnglish: String,
            val isPaid: Boolean,
            val isLocked: Boolean,
            val comingsoon: Boolean,
            val thumbnailUrl: String,
            val wideThumbnailUrl: String,
            val targetMuscle: String,
            val firstVideo: String,
            val filters: List<String>,
            val index: Int,
            val isSaved: Boolean = false,
            val targets: List<String>,
            val synergists: List<String>,
            val stabilizers: List<String>,
            val lengthenings: List<String>,
            val type: Int,
            val generalExerciseId: String
    ) : ExerciseMuscle(id)

    data class Title(val title: String): ExerciseMuscle(title)


    /**
     * Named Int codes, 0 to 3, for the four muscle roles.
     */
    companion object {
        const val EXERCISE_TARGET = 0
        const val EXERCISE_SYNERGIST = 1
        const val EXERCISE_STABILIZER = 2
        const val EXERCISE_LENGTHENING = 3
    }
}
