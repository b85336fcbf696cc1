/*
 * Hosts a child container where the user picks exercises for a workout, keeping the chosen ids in
 * a view model and handing them back to the screen that opened it. Child screens swap inside the
 * container through the child fragment manager. A back press pops that child stack first and
 * leaves the whole screen only when a single entry remains. Selections change through clicks, an
 * exercise-details result and a bottom-sheet removal result, and the selected count drives the add
 * button and the quantity badge.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentPickExercisesForWorkoutBinding
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.SelectedExercisesForWorkoutBottomSheet
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.SelectSavedExercisesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PickExercisesForWorkoutFragment : Hilt_PickExercisesForWorkoutFragment() {

    companion object {
        /**
         * Bundle key under which sendResult stores the selected ids as a String array; the caller
         * reads it from the PICK_EXERCISES_FOR_WORKOUT_RESULT result.
         */
        const val PICKED_EXERCISES_KEY: String = "picked_exercises_key"
        const val PICK_EXERCISES_FOR_WORKOUT_RESULT: String = "pick_exercises_for_workout_result"
    }

    private lateinit var binding: FragmentPickExercisesForWorkoutBinding
    /**
     * Holds selectedExercisesIds as a StateFlow, so the selection outlives view recreation and is
     * shared with the child screens through the property below.
     */
    private val viewModel: PickExercisesForWorkoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickExercisesForWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        // Receives savedInstanceState so that after recreation the restored child fragments are
        // kept and no second list is added on top.
        configFragmentManager(savedInstanceState)
        configButtonsClickListeners()
        observeSelectedExercisesIds()

        binding.buttonExercisesQuantity.setOnClickListener {
            // Passes a snapshot of the current ids, and the sheet reports ids to drop through the
            // child result key registered below.
            SelectedExercisesForWorkoutBottomSheet.newInstance(viewModel.selectedExercisesIds.value)
                .show(childFragmentManager, "tag_selected_exercises_for_workout_bottom_sheet")
        }

        childFragmentManager.setFragmentResultListener(
            "key_result_selected_exercises_for_workout_bottom_sheet",
            viewLifecycleOwner
        ) { _, bundle -> onSelectionResultReceived(bundle) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result sent while this screen's
        // view is gone, for example from the details screen opened by navigateToExercise, is still
        // delivered; a missing id becomes an empty string.
        setFragmentResultListener("key_select_exercise_result") { _, bundle ->
            viewModel.selectExercise(bundle.getString("key_exercise_id").orEmpty(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        configOnBackPressedDispatcher()
    }

    fun updateToolbar(title: String, isMenuVisible: Boolean) {
        binding.toolbar.title = title
        binding.ivCollection.isVisible = isMenuVisible
    }

    private fun updateLayoutAddExercises(selectedExercisesCount: Int) {
        // A count of zero disables adding and hides the badge; with 3 selected the badge reads
        // "3+".
        binding.buttonAddExercises.isEnabled = selectedExercisesCount != 0
        binding.buttonExercisesQuantity.isVisible = selectedExercisesCount != 0
        binding.buttonExercisesQuantity.text = "$selectedExercisesCount+"
    }

    /**
     * Lets child fragments observe the same selection the host holds.
     */
    val selectedExercisesIdsStateFlow: StateFlow<List<String>>
        get() = viewModel.selectedExercisesIds

    fun navigateToExercise(exerciseId: String) {
        findNavController().navigate(
            R.id.ExerciseDetailsFragment,
            bundleOf("exerciseId" to exerciseId, "key_mode_pick_exercise" to true)
        )
    }

    fun onExerciseClick(exerciseId: String) {
        viewModel.selectExercise(exerciseId)
    }

    private fun configButtonsClickListeners() {
        binding.ivCollection.setOnClickListener {
            navigateToSelectSavedExercisesScreen()
        }
        binding.buttonAddExercises.setOnClickListener {
            sendResult()
        }
    }

    private fun configFragmentManager(savedInstanceState: Bundle?) {
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        val bundleIsNuLL = savedInstanceState == null

        // Adds the initial list only on first creation; it goes on the back stack, so the count
        // becomes 1, which popBackStack treats as the root.
        if (bundleIsNuLL && backStackEntryCount <= 0) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container_select_exercises,
                    SelectExercisesFragment()
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun configOnBackPressedDispatcher() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    popBackStack()
                }
            }
        )
    }

    private fun configToolbar() = with(binding.toolbar) {
        (activity as ToolbarCallback).hideToolbar()
        setNavigationOnClickListener { _ -> popBackStack() }
    }

    private fun navigateToSelectSavedExercisesScreen() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_select_exercises, SelectSavedExercisesFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun observeSelectedExercisesIds() {
        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow emits its current value on collection, so the button state matches a
            // restored selection at once; collection stops with the view lifecycle.
            viewModel.selectedExercisesIds.collect { exercisesId ->
                updateLayoutAddExercises(exercisesId.size)
            }
        }
    }

    private fun popBackStack() {
        // With 2 entries, after opening saved exercises, back returns to the list; with 1, back
        // leaves this screen through navigation.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun sendResult() {
        // Uses the parent manager because the opener listens there; the id list is converted to an
        // array to fit the bundle.
        parentFragmentManager.setFragmentResult(
            PICK_EXERCISES_FOR_WORKOUT_RESULT,
            bundleOf(PICKED_EXERCISES_KEY to viewModel.selectedExercisesIds.value.toTypedArray())
        )
        findNavController().popBackStack()
    }

    private fun onSelectionResultReceived(bundle: Bundle) {
        // A missing list is treated as empty, so nothing is unselected.
        val exerciseIds = bundle.getStringArrayList("key_exercise_ids")?.toList() ?: emptyList()
        viewModel.unselectExercises(exerciseIds)
    }
}
