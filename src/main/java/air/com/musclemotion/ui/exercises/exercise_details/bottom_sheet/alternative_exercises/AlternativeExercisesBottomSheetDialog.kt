/*
 * Shows a bottom sheet that lists alternative exercises and sends each tap either to the pricing
 * screen or to another exercise's details. The list comes from a view model shared with the parent
 * fragment. onCreateView inflates the binding. onViewCreated then sizes the sheet and wires the
 * list, which follows the alternatives flow while the view exists. A tap is handled only when the
 * device is online; otherwise an error dialog opens. Dismissing the sheet posts an empty result
 * under "key_dismiss".
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises

import air.com.musclemotion.R
import air.com.musclemotion.common.ConnectivityUtil
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.BottomSheetAlternativeExercisesBinding
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsSharedViewModel
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises.adapter.AlternativeExercisesListAdapter
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlternativeExercisesBottomSheetDialog : Hilt_AlternativeExercisesBottomSheetDialog() {

    companion object {
        const val TAG = "alternative_exercises_dialog"
    }

    /**
     * Scoped to the parent fragment, so the sheet sees the same alternatives and pick-exercise
     * mode as the parent. requireParentFragment throws if this dialog has no parent fragment.
     */
    private val viewModel: ExerciseDetailsSharedViewModel by viewModels({ requireParentFragment() })

    lateinit var binding: BottomSheetAlternativeExercisesBinding

    @Inject
    lateinit var connectivityUtil: ConnectivityUtil

    lateinit var exercisesAdapter: AlternativeExercisesListAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =
            BottomSheetAlternativeExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFullHeight()
        configRecyclerView()
    }

    private fun configRecyclerView() {
        // The tap is tracked only when online, and before the paid check, so both branches are
        // recorded.
        exercisesAdapter = AlternativeExercisesListAdapter { exercise ->
            if (connectivityUtil.isInternetAvailable()) {
                trackExerciseClick(exercise)
                if (exercise.isPaid) {
                    // The pricing navigation passes no arguments, so the lock details go through
                    // PricingFragment's companion fields and must be set before navigate is
                    // called.
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                    PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
                    PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.EXERCISES
                    PricingFragment.itemId = exercise.generalExerciseId
                    PricingFragment.itemName = exercise.name

                    findNavController().navigate(R.id.pricingFragment)
                } else {
                    // Passes the tapped exercise's id and the shared view model's current
                    // pick-exercise mode to the details destination.
                    val args = bundleOf("exerciseId" to exercise.id, "key_mode_pick_exercise" to viewModel.modePickExercise)
                    findNavController().navigate(R.id.ExerciseDetailsFragment, args)
                }
            } else {
                showConnectionErrorDialog()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = exercisesAdapter
        binding.recyclerView.addItemDecoration(VideoItemDecorator(getDimensionPixel(R.dimen.video_item_vertical_padding)))
        // Collecting in the view lifecycle scope stops when the view is destroyed, so the binding
        // is not touched afterwards. Each emission replaces the whole list and the counter: three
        // items show "3", an empty list shows "0".
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alternativeExercises.collect {
                exercisesAdapter.submitList(it)
                binding.alternativeExercisesQuantity.text = it.size.toString()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The empty bundle works only as a signal that the sheet closed.
        setFragmentResult("key_dismiss", bundleOf())
    }

    // Limits the sheet to the screen height minus a fixed top margin
    private fun setupFullHeight() {
        // If the behavior is null, nothing is resized. For example, with a 2000 px screen and a
        // 150 px margin, both max and peek heights become 1850 px. Because peek equals max, the
        // sheet opens at its full allowed height.
        val bottomSheet = this.bottomSheetBehavior
        bottomSheet?.run {
            resources.displayMetrics.heightPixels.minus(getDimensionPixel(com.intuit.sdp.R.dimen._77sdp)).also {
                maxHeight = it
                peekHeight = it
            }
        }
    }

    private fun showConnectionErrorDialog() {
        val errorText = getString(R.string.exercise_offline_error)
        // Shown on the child fragment manager, so the error dialog belongs to this sheet.
        ErrorDialogFragment.newInstance(errorText).show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * Records the click with the ALTERNATIVE_EXERCISES entry point and the exercise's isLocked
     * flag.
     */
    private fun trackExerciseClick(exercise: ExercisePreview) {
        MixpanelAnalyticsEvents.trackExerciseClick(
            AnalyticsEntryPoints.ALTERNATIVE_EXERCISES,
            exercise.generalExerciseId,
            exercise.name,
            exercise.isLocked
        )
    }
}
