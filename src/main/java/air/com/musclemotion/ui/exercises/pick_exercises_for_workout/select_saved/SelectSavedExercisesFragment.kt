/*
 * Shows the user's saved exercise folders inside PickExercisesForWorkoutFragment and lets them
 * pick exercises for a workout, swapping one RecyclerView between a folder list and a flat
 * search-result list. The view model's searchMode flow decides which adapter and decorations the
 * list uses, while the search field's listeners feed the query and mode changes back into the view
 * model. Selection is owned by the parent fragment: taps are forwarded to it, and its
 * selectedExercisesIdsStateFlow is collected back into the view model so both lists can show what
 * is picked. Tapping a paid exercise in the folder list opens a confirmation dialog whose result
 * can navigate to the pricing screen.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved

import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSelectSavedExercisesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.collections.decorator.CollectionFolderItemDecoration
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapterCallback
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.adapter.SelectSavedExercisesListAdapter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.adapter.SelectSavedExercisesListAdapterCallback
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.utils.extensions.setMargins

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController

import com.intuit.sdp.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, which is what lets viewModels() below build a view model that has
 * constructor dependencies.
 */
@AndroidEntryPoint
class SelectSavedExercisesFragment : Hilt_SelectSavedExercisesFragment() {

    /**
     * Assigned in onCreateView; every collector and listener reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentSelectSavedExercisesBinding

    /**
     * Both adapters are built once per view and stay alive together, because the search-mode
     * collector swaps them in and out of the same rvSaved.
     */
    private var foldersAdapter: SelectSavedExercisesListAdapter? = null
    private var exercisesAdapter: SelectWorkoutExercisesListAdapter? = null

    /**
     * Scoped to this fragment and kept across configuration changes, so folder, search and
     * selection state survive a rotation.
     */
    private val viewModel: SelectSavedExercisesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectSavedExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs each time the fragment becomes visible, so the parent's toolbar title is set back after
     * returning from another screen such as an exercise detail.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? PickExercisesForWorkoutFragment)?.updateToolbar(
            getString(air.com.musclemotion.R.string.saved_exercises),
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters must be created before the collectors start: lifecycleScope runs on the
        // main dispatcher immediately, so a searchMode value already present can be handled at
        // once and would otherwise put a null adapter on rvSaved.
        configFoldersAdapter()
        configExercisesAdapter()
        configSearch()
        observeBaseEvents()
        observeFolders()
        observeSearchMode()
        observeSelectedExercises()
        observeExercises()

        // Only on first creation is the parent's current selection copied into the view model;
        // after a restore the view model already holds it.
        if (savedInstanceState == null) {
            (parentFragment as? PickExercisesForWorkoutFragment)
                ?.selectedExercisesIdsStateFlow
                ?.value
                ?.let { viewModel.updateSelectedExercises(it) }
        }
    }

    private fun configSearch() {
        with(binding) {
            // Any touch on the field enters search mode and shows Cancel; returning false lets the
            // EditText still take focus and open the keyboard.
            searchView.editField.setOnTouchListener { _, _ ->
                viewModel.changeSearchMode(true)
                binding.buttonCancel.visibility = View.VISIBLE
                false
            }
            searchView.editField.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Fires on every change, including the setText("") calls from the close and
                    // Cancel buttons, so clearing the field also re-runs the search with an empty
                    // query.
                    override fun afterTextChanged(s: Editable?) {
                        search()
                    }
                }
            )
            // Pressing the keyboard action closes the keyboard, drops focus and searches again;
            // returning true consumes the action so the default handling does not run.
            searchView.editField.setOnEditorActionListener { _, _, _ ->
                hideKeyBoard()
                binding.searchView.editField.clearFocus()
                search()
                true
            }
            // Only clears the text; the TextWatcher then calls search(), which also hides this
            // close button.
            searchView.closeSearch.setOnClickListener {
                binding.searchView.editField.setText("")
            }
            buttonCancel.setOnClickListener {
                // Search mode is switched off before the text is cleared, so the empty-query
                // search triggered by setText("") runs after the mode change.
                viewModel.changeSearchMode(false)
                binding.searchView.editField.clearFocus()
                binding.buttonCancel.visibility = View.GONE
                binding.searchView.editField.setText("")
                hideKeyBoard()
            }
        }
    }

    private fun configFoldersAdapter() {
        foldersAdapter = SelectSavedExercisesListAdapter(
            object : SelectSavedExercisesListAdapterCallback {
                override fun onFolderClick(folderId: String) {
                    viewModel.onFolderClick(folderId)
                }

                // A paid exercise opens the pricing prompt instead of being selected; if the id is
                // not found, getExercise returns null and the tap is still forwarded as a
                // selection.
                override fun onExerciseClick(exerciseId: String) {
                    val exercise = viewModel.getExercise(exerciseId)
                    if (exercise != null && exercise.isPaid) {
                        showLockedExerciseClickedDialog(exercise)
                    } else {
                        selectExercise(exerciseId)
                    }
                }

                // Analytics are sent only when a general exercise id exists, but navigation to the
                // exercise by its own id happens either way; the section label depends on whether
                // PlanFragment reports a client-page origin.
                override fun onInfoClick(exercise: SelectWorkoutExerciseItem) {
                    exercise.generalExerciseId?.let {
                        MixpanelAnalyticsEvents.trackExerciseClick(
                            entryPoint = AnalyticsEntryPoints.TRAINING,
                            exerciseId = it,
                            exerciseName = exercise.name,
                            locked = exercise.isLocked,
                            trainingSection = if (PlanFragment.isFromClientPage()) {
                                "Client Page"
                            } else {
                                "Workout Editor"
                            }
                        )
                    }
                    (parentFragment as? PickExercisesForWorkoutFragment)
                        ?.navigateToExercise(exercise.id)
                }
            }
        )
    }

    private fun configExercisesAdapter() {
        exercisesAdapter = SelectWorkoutExercisesListAdapter(
            object : SelectWorkoutExercisesListAdapterCallback {
                // Search-result taps are forwarded to the parent as a selection directly, without
                // looking the exercise up first.
                override fun onItemClick(exercise: SelectWorkoutExerciseItem) {
                    selectExercise(exercise.id)
                }

                override fun onInfoClick(exercise: SelectWorkoutExerciseItem) {
                    exercise.generalExerciseId?.let {
                        MixpanelAnalyticsEvents.trackExerciseClick(
                            entryPoint = AnalyticsEntryPoints.TRAINING,
                            exerciseId = it,
                            exerciseName = exercise.name,
                            locked = exercise.isLocked,
                            trainingSection = if (PlanFragment.isFromClientPage()) {
                                "Client Page"
                            } else {
                                "Workout Editor"
                            }
                        )
                    }
                    (parentFragment as? PickExercisesForWorkoutFragment)
                        ?.navigateToExercise(exercise.id)
                }
            }
        )
    }

    private fun observeBaseEvents() {
        // This is tied to the view lifecycle, so it stops when the view is destroyed. It keeps
        // collecting while the fragment is stopped; an error dialog waits until the view is
        // started again, since showing it after the state was saved throws.
        viewLifecycleOwner.lifecycleScope.launch {
            // Spinner events only toggle the progress view; the remaining event types fall through
            // to the empty else branch.
            viewModel.baseEvents.collect { baseEvents ->
                when (baseEvents) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progress.visibility = View.GONE
                    is BaseUiEvent.HandleError -> viewLifecycleOwner.withStarted {
                        ErrorDialogFragment.newInstance(baseEvents.type.message.orEmpty())
                            .show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeFolders() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Folders keep being submitted even while search mode shows the other adapter, so the
            // folder list is current when the user leaves search.
            viewModel.collectionFolders.collect { folders ->
                foldersAdapter?.submitList(folders)
            }
        }
    }

    private fun observeSearchMode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchMode.collect {
                removeAllItemDecoration()
                // True shows search results with 11sdp side margins and 5sdp spacing between
                // items; false shows folders full width with a divider decoration, 11sdp outer
                // margins and 23sdp start padding. The dimens come from the sdp library R imported
                // above, while app resources are fully qualified.
                if (it) {
                    with(binding) {
                        rvSaved.adapter = exercisesAdapter
                        rvSaved.setMargins(
                            left = resources.getDimensionPixelSize(R.dimen._11sdp),
                            right = resources.getDimensionPixelSize(R.dimen._11sdp)
                        )
                    }

                    val itemDecorationValue = binding.root.resources.getDimensionPixelSize(
                        R.dimen._5sdp
                    )
                    binding.rvSaved.addItemDecoration(VideoItemDecorator(itemDecorationValue))
                } else {
                    with(binding) {
                        rvSaved.adapter = foldersAdapter
                        rvSaved.setMargins(left = 0, right = 0)
                    }
                    val marginStart = resources.getDimensionPixelSize(
                        R.dimen._11sdp
                    )
                    val marginEnd = resources.getDimensionPixelSize(
                        R.dimen._11sdp
                    )
                    val paddingStart = resources.getDimensionPixelSize(
                        R.dimen._23sdp
                    )
                    val paddingEnd = resources.getDimensionPixelSize(
                        R.dimen._11sdp
                    )
                    val divider = ContextCompat.getDrawable(
                        requireContext(),
                        air.com.musclemotion.R.drawable.divider_folder_collection
                    )
                    binding.rvSaved.addItemDecoration(
                        CollectionFolderItemDecoration(
                            marginStart,
                            marginEnd,
                            paddingStart,
                            paddingEnd,
                            divider
                        )
                    )
                }
            }
        }
    }

    private fun observeSelectedExercises() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Outside PickExercisesForWorkoutFragment nothing is collected; otherwise each emitted
            // id set is pushed to the view model, closing the loop tap → parent.onExerciseClick →
            // state flow → view model → list check marks.
            val updateStateFlow = (parentFragment as? PickExercisesForWorkoutFragment)?.selectedExercisesIdsStateFlow
                ?: return@launch
            updateStateFlow.collect { selectedExerciseIds ->
                viewModel.updateSelectedExercises(selectedExerciseIds)
            }
        }
    }

    private fun observeExercises() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Feeds only the search-result adapter; folder contents come through
            // collectionFolders.
            viewModel.exercises.collect { exercises ->
                exercisesAdapter?.submitList(exercises)
            }
        }
    }

    private fun removeAllItemDecoration() {
        val itemDecorationCount = binding.rvSaved.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            binding.rvSaved.removeItemDecorationAt(i)
        }
    }

    /**
     * The close button is visible only while there is text, e.g. "abs" shows it and "" hides it;
     * the query is then passed to the view model as a string.
     */
    private fun search() {
        val text = binding.searchView.editField.text
        if (text != null && text.isNotEmpty()) {
            binding.searchView.closeSearch.visibility = View.VISIBLE
        } else {
            binding.searchView.closeSearch.visibility = View.GONE
        }

        viewModel.search("$text")
    }

    /**
     * This fragment never changes the selection itself; the parent decides, and the result comes
     * back through observeSelectedExercises. Nothing happens if the parent is another type.
     */
    private fun selectExercise(exerciseId: String) {
        (parentFragment as? PickExercisesForWorkoutFragment)?.onExerciseClick(exerciseId)
    }

    /**
     * Uses the root view's window token, so it works whichever view currently holds focus.
     */
    private fun hideKeyBoard() {
        val imm = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * The dialog reports its choice as a fragment result on childFragmentManager under
     * "confirmation_result"; only the submit button value leads to the pricing screen, and "Not
     * now" does nothing.
     */
    private fun showLockedExerciseClickedDialog(exercise: SelectWorkoutExerciseItem) {
        val message = getString(air.com.musclemotion.R.string.want_to_add_this_exercise)
        val textTitle = getString(air.com.musclemotion.R.string.dear_user)
        val buttonCancel = getString(air.com.musclemotion.R.string.not_now)
        val buttonOk = getString(air.com.musclemotion.R.string.go_to_pricing_page)

        BaseConfirmationDialogFragment.createInstance(
            message, textTitle, buttonCancel, buttonOk
        ).show(childFragmentManager, "ConfirmationDialog")

        // Registering again on the next locked tap replaces the earlier listener for the same key,
        // so only the latest exercise's data is used; tying it to viewLifecycleOwner drops it when
        // the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result", viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                // Pricing analytics context is only set when the exercise has a general id
                val generalExerciseId = exercise.generalExerciseId
                if (!generalExerciseId.isNullOrEmpty()) {
                    // These companion fields are written right before navigation so the pricing
                    // screen opens with this exercise's lock context.
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                    PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
                    PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.TRAINING
                    PricingFragment.itemId = generalExerciseId
                    PricingFragment.itemName = exercise.name
                }

                // Navigation happens whether or not the analytics fields above were written.
                findNavController().navigate(air.com.musclemotion.R.id.pricingFragment)
            }
        }
    }
}
