/*
 * Workout version of the by-muscle exercise picker, where the presenter owns the set of selected
 * exercise ids. The caller's already-selected ids arrive as a serializable intent extra and are
 * handed to the presenter in createPresenter. Adding or removing an exercise updates the presenter
 * first, then refreshes the action button on the fragment found by tag. Search opens
 * SearchWorkoutExercisesActivity with the current selection through a launcher registered in
 * onCreate, and passes its ids back to the presenter. sendExercisesAndCloseScreen returns ids to
 * the caller under "checked_ids".
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.interfaces.IWorkoutExercisesFragment
import air.com.musclemotion.interfaces.presenter.IWorkoutExercisesByMusclePA
import air.com.musclemotion.interfaces.view.IFilterFragment
import air.com.musclemotion.interfaces.view.IWorkoutExercisesByMuscleVA
import air.com.musclemotion.presenter.WorkoutExercisesByMusclePresenter
import air.com.musclemotion.utils.WorkoutDialogBuilder
import air.com.musclemotion.view.custom.AppSearchView
import air.com.musclemotion.view.fragments.workout.ByModelExercisesWorkoutFragment
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.HashSet

class WorkoutExercisesByMuscleActivity : ExercisesByMuscleActivity<IWorkoutExercisesByMusclePA.VA>(), IWorkoutExercisesByMuscleVA {
    companion object {
        private const val ALREADY_SELECTED_EXERCISES = "already_selected_exercises"

        /**
         * Reuses the parent builder with this class as the target, then adds the set as a
         * Serializable extra. createPresenter reads it back.
         */
        fun prepareIntent(context: Context, id: String, name: String, alreadySelectedExercises: HashSet<String>): Intent {
            val intent = ExercisesByMuscleActivity.prepareIntent(context, id, name, WorkoutExercisesByMuscleActivity::class.java)
            intent.putExtra(ALREADY_SELECTED_EXERCISES, alreadySelectedExercises)
            return intent
        }
    }

    override fun getTagName(): String = "WorkoutExercisesByMuscleActivity"

    /**
     * refreshItems and configActionButtonVisibility find the fragment by this tag, so it must
     * match the tag the fragment is added with.
     */
    override fun getFragmentTagName(): String = "ByModelExercisesWorkoutFragment"

    /**
     * Assigned in onCreate, because a result launcher must be registered before the activity is
     * started. It is used only when the search field is clicked.
     */
    private lateinit var selectedExercisesResult: ActivityResultLauncher<Intent>

    /**
     * If no fragment has the tag, nothing happens. Otherwise it is cast to IFilterFragment to
     * redraw the current filter views.
     */
    override fun refreshItems() {
        val modelExercisesFragmentToShowCurrentFilter = supportFragmentManager.findFragmentByTag(getFragmentTagName())
        if (modelExercisesFragmentToShowCurrentFilter != null) {
            (modelExercisesFragmentToShowCurrentFilter as IFilterFragment).showCurrentFilterViews()
        }
    }

    /**
     * A locked exercise is not toggled. It opens the add-exercise alert dialog instead.
     */
    override fun launchLockedExerciseDialog(itemId: String, itemName: String) {
        WorkoutDialogBuilder.showAddExerciseAlertDialog(this, itemId, itemName)
    }

    /**
     * The presenter is updated before the button check, so the visibility reflects the new
     * selection.
     */
    override fun addExerciseToSelected(exerciseId: String) {
        getPresenter()?.addExerciseToSelected(exerciseId)
        configActionButtonVisibility()
    }

    override fun removeExerciseFromSelected(exerciseId: String) {
        getPresenter()?.removeExerciseFromSelected(exerciseId)
        configActionButtonVisibility()
    }

    /**
     * Uses the same "checked_ids" key that the search result is read with, so both screens return
     * ids the same way.
     */
    override fun sendExercisesAndCloseScreen(exercisesIds: ArrayList<String>) {
        val data = Intent()
        data.putStringArrayListExtra("checked_ids", exercisesIds)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Without a presenter this returns a new empty set, and changes made to that set are not kept.
     */
    override fun getSelectedExercises(): HashSet<String> {
        getPresenter()?.let { presenter ->
            presenter.getSelectedExercises().let {
                return it
            }
        }
        return HashSet()
    }

    override fun orientationScreen() {
        setOrientationSensorForAndroid()
    }

    override fun getExercisesFragment(muscleId: String): Fragment {
        return ByModelExercisesWorkoutFragment.prepareFragment(muscleId)
    }

    private fun configActionButtonVisibility() {
        val modelFragment = supportFragmentManager.findFragmentByTag(getFragmentTagName())
        modelFragment?.let {
            (it as IWorkoutExercisesFragment).configActionButtonVisibility()
        }
    }

    override fun addExercises() {
        getPresenter()?.sendExercises()
    }

    override fun createPresenter(): WorkoutExercisesByMusclePresenter {
        val presenter = WorkoutExercisesByMusclePresenter(this)
        // API 33 and above use the typed getSerializableExtra, while older versions use the
        // untyped call with a safe cast. A missing extra gives null, and the presenter keeps its
        // own default.
        val alreadySelectedExercises = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ALREADY_SELECTED_EXERCISES, HashSet::class.java) as HashSet<String>?
        } else {
            intent.getSerializableExtra(ALREADY_SELECTED_EXERCISES) as? HashSet<String>
        }
        if (alreadySelectedExercises != null) {
            presenter.setAlreadySelectedExercises(alreadySelectedExercises)
        }
        return presenter
    }

    override fun prepareSearchFieldClickListener(): AppSearchView.OnSearchFieldClickListener {
        return AppSearchView.OnSearchFieldClickListener {
            selectedExercisesResult.launch(createSearchIntent())
        }
    }

    /**
     * Copies the selection into an ArrayList, so the search screen starts with the current ticks.
     * The list is empty when there is no presenter.
     */
    override fun createSearchIntent(): Intent {
        val checkedExercises = ArrayList<String>()
        getPresenter()?.let {
            checkedExercises.addAll(it.getSelectedExercises())
        }
        val intent: Intent = SearchWorkoutExercisesActivity.prepareIntent(this, checkedExercises)
        return intent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an OK result with data and a live presenter is applied. A cancelled search leaves
        // the selection unchanged. The ids list may still be null if the key is absent.
        selectedExercisesResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == RESULT_OK && getPresenter() != null && data != null) {
                val exercisesChecked = data.getStringArrayListExtra("checked_ids")
                getPresenter()!!.selectedExercises(exercisesChecked)
            }
        }
    }
}
