/*
 * VA holds selected exercise ids as a HashSet of strings, adds or removes single ids, replaces the
 * whole set and sends it; MA declares nothing extra.
 */
package air.com.musclemotion.interfaces.presenter

import java.util.HashSet

interface IWorkoutExercisesByMusclePA : IExercisesByMusclePA {

    interface VA : IExercisesByMusclePA.VA {
        fun getSelectedExercises(): HashSet<String>
        /**
         * Accepts a nullable mutable list, unlike the HashSet taken and returned by the other
         * members.
         */
        fun selectedExercises(exercises: MutableList<String>?)
        fun setAlreadySelectedExercises(list: HashSet<String>)
        fun sendExercises()
        fun addExerciseToSelected(id: String)
        fun removeExerciseFromSelected(id: String)
    }

    interface MA : IExercisesByMusclePA.MA
}
