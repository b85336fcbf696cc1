/*
 * Shows the exercises picked for a workout in a near-full-screen bottom sheet, lets the user
 * remove some, and returns the ids that remain. newInstance puts the ids into the arguments, and
 * onCreate passes them to the view model. The view model's selectedExercises flow then fills the
 * adapter and the count label. Removals go from the adapter's callback to
 * viewModel.removeExercise. The update button publishes viewModel.selectedExercisesIds under
 * KEY_RESULT. The close button asks for confirmation only after a removal.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetSelectedExercisesForWorkoutBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.adapter.SelectedExercisesForWorkoutAdapter
import air.com.musclemotion.utils.extensions.addFastScrollbarDark
import air.com.musclemotion.utils.extensions.blockingClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intuit.sdp.R as SdpR

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectedExercisesForWorkoutBottomSheet : Hilt_SelectedExercisesForWorkoutBottomSheet() {

    /**
     * Scoped to this fragment by viewModels(), so loaded and removed state lives as long as this
     * fragment's ViewModelStore.
     */
    private val viewModel by viewModels<SelectedExercisesForWorkoutViewModel>()
    internal lateinit var binding: BottomSheetSelectedExercisesForWorkoutBinding
    internal var adapter: SelectedExercisesForWorkoutAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs only when arguments exist, on every onCreate; a missing id list loads an
        // empty list.
        arguments?.let { args ->
            val ids = args.getStringArrayList(KEY_EXERCISE_IDS)?.toList().orEmpty()
            viewModel.loadExercises(ids)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectedExercisesForWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configBottomSheet()
        observeBaseEvent()
        configSelectedExercisesRecyclerView()
        observeSelectedExercises()
        configClickListeners()
    }

    /**
     * Does nothing when bottomSheetBehavior is null. isCancelable = false blocks back-press and
     * outside-touch dismissal, so the close and update buttons are the ways out.
     */
    private fun configBottomSheet() = bottomSheetBehavior?.let { behaviour ->
        behaviour.isHideable = false
        behaviour.skipCollapsed = true
        isCancelable = false

        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        val statusBarHeight = resources.getDimensionPixelSize(SdpR.dimen._77sdp)
        // Example: a 2000 px tall display and a _77sdp of 200 px give a peek height and root
        // height of 1800 px.
        val peekHeight = resources.displayMetrics.heightPixels - statusBarHeight
        behaviour.peekHeight = peekHeight
        // Setting the root height to the same value keeps the expanded sheet at that height;
        // requestLayout applies the change.
        binding.root.layoutParams.height = peekHeight
        binding.root.requestLayout()
    }

    private fun configClickListeners() {
        binding.ibClose.setOnClickListener {
            // Closing without a removal dismisses at once.
            if (viewModel.isAnyExerciseRemoved) {
                showExitWarningDialog()
            } else {
                dismiss()
            }
        }

        binding.buttonUpdate.blockingClickListener {
            // setFragmentResult goes to the parent fragment manager. KEY_EXERCISE_IDS serves as
            // both the argument key and the result key.
            setFragmentResult(
                KEY_RESULT,
                bundleOf(KEY_EXERCISE_IDS to viewModel.selectedExercisesIds)
            )
            dismiss()
        }
    }

    private fun configSelectedExercisesRecyclerView() {
        // The adapter only reports the tapped item; the shortened list returns through the
        // selectedExercises flow.
        adapter = SelectedExercisesForWorkoutAdapter { viewModel.removeExercise(it) }
        binding.rvSelectedExercises.adapter = adapter
        binding.rvSelectedExercises.addFastScrollbarDark()
        binding.rvSelectedExercises.addItemDecoration(
            VideoItemDecorator(
                resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                resources.getDimensionPixelSize(SdpR.dimen._7sdp)
            )
        )
    }

    private fun observeBaseEvent() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed; events other
        // than the two spinner ones are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.isVisible = true
                    is BaseUiEvent.HideSpinner -> binding.progress.isGone = true
                    else -> {}
                }
            }
        }
    }

    private fun observeSelectedExercises() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole list and sets the count label. It also hides the
            // progress bar whatever spinner events came before.
            viewModel.selectedExercises.collect { exercises ->
                adapter?.submitList(exercises)
                binding.toolbarFiltersCount.text = exercises.size.toString()
                binding.progress.isGone = true
            }
        }
    }

    private fun showExitWarningDialog() {
        // Only a confirm result dismisses the sheet; cancel leaves it open with its removals
        // intact.
        ModernConfirmationDialogFragment.newInstance(
            getString(R.string.workout_select_exercise_exit_message),
            "",
            getString(R.string.cancel),
            getString(R.string.ok_caps)
        ).show(childFragmentManager, "ModernConfirmationDialog")

        // Set up result listener
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (ModernConfirmationDialogFragment.isConfirmClick(bundle)) {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "tag_selected_exercises_for_workout_bottom_sheet"
        const val KEY_EXERCISE_IDS = "key_exercise_ids"
        const val KEY_RESULT = "key_result_selected_exercises_for_workout_bottom_sheet"

        fun newInstance(exerciseIds: List<String>) = SelectedExercisesForWorkoutBottomSheet().apply {
            // The ids are copied into an ArrayList, which onCreate reads back with
            // getStringArrayList.
            this.arguments = bundleOf(KEY_EXERCISE_IDS to ArrayList(exerciseIds))
        }
    }
}
