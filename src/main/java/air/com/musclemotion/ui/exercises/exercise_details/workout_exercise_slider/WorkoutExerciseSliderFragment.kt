/*
 * Shows a list of workout exercises one at a time, using the WorkoutExerciseSliderData entries
 * from the navigation arguments. Each entry appears as an ExerciseDetailsFragment in a child
 * container. The next button swaps in the following entry, and after the last one it pops this
 * screen off the navigation back stack. currentFragmentIndex holds the position: it is seeded from
 * arguments, restored from saved state and written back on save.
 */
package air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider

import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentWorkoutExerciseSliderBinding
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.workout.plan.PlanFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkoutExerciseSliderFragment : Hilt_WorkoutExerciseSliderFragment() {

    companion object {
        private const val KEY_CURRENT_FRAGMENT_INDEX = "key_current_fragment_index"
    }

    private lateinit var binding: FragmentWorkoutExerciseSliderBinding
    private var currentFragmentIndex: Int = 0

    private val args: WorkoutExerciseSliderFragmentArgs by navArgs()
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Adds the first detail screen. It runs only on a fresh start, because after recreation the
     * child fragment manager restores its own fragments and a second add would stack a duplicate.
     */
    private fun configExercisesFragmentContainer() {
        childFragmentManager.beginTransaction()
            .add(binding.exercisesFragmentContainer.id, prepareExerciseDetailsFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun configView() {
        binding.buttonNextExercise.setOnClickListener {
            onNextExerciseClick()
        }
    }

    private fun onNextExerciseClick() {
        // With three exercises at index 1, 2 < 3 holds, so the index becomes 2 and that screen
        // replaces the current one. At index 2, 3 < 3 fails and the whole screen closes.
        if (currentFragmentIndex + 1 < args.exerciseIds.size) {
            currentFragmentIndex += 1
            childFragmentManager.beginTransaction()
                .replace(
                    binding.exercisesFragmentContainer.id,
                    prepareExerciseDetailsFragment()
                )
                .addToBackStack(null)
                .commit()
        } else
            findNavController().popBackStack()
    }

    private fun prepareExerciseDetailsFragment(): ExerciseDetailsFragment {
        // Reads the entry at currentFragmentIndex, so exerciseIds must hold at least one item. The
        // click event is logged each time a screen is built, but only when generalExerciseId is
        // present.
        args.exerciseIds[currentFragmentIndex].let { exercise ->
            exercise.generalExerciseId?.let {
                MixpanelAnalyticsEvents.trackExerciseClick(
                    AnalyticsEntryPoints.TRAINING,
                    it,
                    exercise.exerciseName,
                    locked = false,
                    trainingSection = if (PlanFragment.isFromClientPage) "Client Page" else "Plan"
                )
            }
        }
        return ExerciseDetailsFragment.newInstance(
            args.exerciseIds[currentFragmentIndex].exerciseId,
            workoutItemId = args.exerciseIds[currentFragmentIndex].workoutItemId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments give the starting index, defaulting to 0. Saved state is read afterwards and
        // overrides it, so a recreated screen resumes where it was.
        arguments?.run {
            currentFragmentIndex = getInt(KEY_CURRENT_FRAGMENT_INDEX, 0)
        }
        savedInstanceState?.let {
            currentFragmentIndex = it.getInt(KEY_CURRENT_FRAGMENT_INDEX, currentFragmentIndex)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_FRAGMENT_INDEX, currentFragmentIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutExerciseSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Drops the callback from an earlier resume so callbacks do not pile up. The new one is
        // bound to viewLifecycleOwner, so it is removed along with the view.
        backPressedCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        }.also { callback -> backPressedCallback = callback })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            configExercisesFragmentContainer()
        }
        configView()
    }
}
