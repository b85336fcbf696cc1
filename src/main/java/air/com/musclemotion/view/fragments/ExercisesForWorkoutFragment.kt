/*
 * Exercise list used when adding exercises to a workout, with a bottom action button that shows
 * how many exercises are selected. The selection lives in the host activity, which must implement
 * IAddWorkoutExerciseVA. The button's visibility is recomputed each time the filter views are
 * shown, and a tap passes the selection back to the activity through addExercises.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.R
import air.com.musclemotion.interfaces.view.IAddWorkoutExerciseVA
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView

class ExercisesForWorkoutFragment : ExercisesFragment() {

    @BindView(R.id.actionButton)
    lateinit var actionButton: ConstraintLayout
    @BindView(R.id.exercisesCount)
    lateinit var exercisesCountView: TextView

    override fun getLayoutResId(): Int {
        return R.layout.fragment_exercise_for_workout
    }

    /**
     * Hides the button when nothing is selected; for example, three selected exercises fill
     * exercises_count with 3 and show it. The cast fails if the host activity is not an
     * IAddWorkoutExerciseVA.
     */
    override fun configActionButtonVisibility() {
        val selectedExercisesCount = (activity as IAddWorkoutExerciseVA).getSelectedExercises().size
        if (selectedExercisesCount > 0) {
            exercisesCountView.text = getString(R.string.exercises_count, selectedExercisesCount)
            actionButton.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, because the bound views only exist after that call.
        actionButton.setOnClickListener { (activity as IAddWorkoutExerciseVA).addExercises() }
    }

    /**
     * Runs the base filter setup first, then brings the button in line with the current selection.
     */
    override fun showCurrentFilterViews() {
        super.showCurrentFilterViews()
        configActionButtonVisibility()
    }

    companion object {

        /**
         * Stores the id under the "id" argument key for the base fragment to read.
         */
        fun newInstance(id: String): ExercisesForWorkoutFragment {
            return ExercisesForWorkoutFragment().apply {
                arguments = Bundle().also {
                    it.putString("id", id)
                }
            }
        }
    }
}
