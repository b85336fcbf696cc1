/*
 * Hosts two auto-load tabs in a ViewPager2, an action button and a bottom sheet used as a brief
 * message, all working with a shared view model. onViewCreated wires the toolbar, tabs, event
 * collection, action button and bottom sheet, in that order. Changing tabs sends clearing and
 * reset events to the view model, and the collected events then null the picked ids and disable
 * the action button. The action button and the toolbar's back arrow branch on the selected tab and
 * on the first tab's current step.
 */
package air.com.musclemotion.ui.workout.auto_loads

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAutoLoadsBinding
import air.com.musclemotion.ui.workout.auto_loads.adapter.AutoLoadsViewPagerAdapter
import air.com.musclemotion.ui.workout.auto_loads.dialog.AddAutoLoadToExercisesDialogFragment
import air.com.musclemotion.ui.workout.auto_loads.model.MMAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.MMLoadsFragment
import air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.MyLoadsFragment
import air.com.musclemotion.utils.prepareAutoloadsInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoLoadsFragment : Hilt_AutoLoadsFragment() {

    /**
     * Assigned in onCreateView; every config method reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: FragmentAutoLoadsBinding

    // BottomSheet
    private lateinit var copyPasteBottomSheetBehaviour: BottomSheetBehavior<LinearLayout>

    // ViewModels
    internal val viewModel: AutoLoadsSharedViewModel by viewModels()

    /**
     * On tab 0 at the target step, the button advances to choosing a type through a view-model
     * event. On tab 0 at any other step, or on tab 1, it opens the add-to-exercises dialog
     * instead.
     */
    private fun configActionButton() {
        binding.actionButton.setOnClickListener {
            // If this is first tab of ViewPager -> check for current step in mmLoadsFragment
            if (binding.tabLayout.selectedTabPosition == 0) {
                if (viewModel.mmLoadTabCurrentStep == MMAutoLoadsStep.MM_AUTO_LOADS_TARGET_STEP) {
                    viewModel.sendEvent(AutoLoadsEvent.NavigateToChooseAutoLoadTypeFragment)
                } else {
                    prepareAddAutoLoadToExerciseDialog()
                }
            } else {
                prepareAddAutoLoadToExerciseDialog()
            }
        }
    }

    /**
     * The sheet is hidden at setup, and skipCollapsed makes it move only between expanded and
     * hidden. The lateinit behaviour is assigned here, so the show and hide helpers must not run
     * before this method.
     */
    private fun configCopyPasteBottomSheet() {
        copyPasteBottomSheetBehaviour = BottomSheetBehavior.from(binding.copyPasteBottomSheet.copyPastBottomSheet)
        hideCopyPasteSheet()
        copyPasteBottomSheetBehaviour.skipCollapsed = true

        binding.copyPasteBottomSheet.dismissBtn.setOnClickListener {
            hideCopyPasteSheet()
        }
    }

    /**
     * Collection runs on the view lifecycle scope, so it stops with the view. Each clearing event
     * nulls the matching id in the view model and disables the button. Events not listed here,
     * such as PopToFirstStep, fall to the empty else branch.
     */
    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is AutoLoadsEvent.ConfigActionButtonActivation -> {
                        configIsButtonAvailable(event.isActive)
                    }
                    is AutoLoadsEvent.ClearAutoLoadSelection -> {
                        viewModel.updatePickedAutoLoadId(null)
                        configIsButtonAvailable(false)
                    }
                    is AutoLoadsEvent.ClearTargetSelection -> {
                        viewModel.updateSelectedTargetId(null)
                        configIsButtonAvailable(false)
                    }
                    is AutoLoadsEvent.ShowPopupAddedToMyAutoLoads -> {
                        val text = getString(R.string.new_item_added_to_my_loads)
                        showCopyPasteBottomSheetWithText(text)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Enabled, clickable and focusable are set together, so a disabled button neither reacts to
     * taps nor takes focus.
     */
    internal fun configIsButtonAvailable(isActive: Boolean) {
        binding.actionButton.apply {
            isEnabled = isActive
            isClickable = isActive
            isFocusable = isActive
        }
    }

    /**
     * Position 0 is the MM loads page and position 1 is the my-loads page. tabNames is indexed by
     * the same position, so both lists must keep the same order and length.
     */
    private fun configTabLayout() {
        val fragments = listOf(
            MMLoadsFragment(),
            MyLoadsFragment()
        )
        binding.viewPager.adapter = AutoLoadsViewPagerAdapter(this, fragments)
        val tabNames = listOf(
            getString(R.string.mm_loads),
            getString(R.string.my_loads)
        )
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.text = tabNames[position]
        }
            .attach()

        // A page change, whether swiped or picked through a tab the mediator links, clears both
        // selections and sends the MM tab back to its first step. The new page therefore starts
        // with the button disabled.
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.sendEvent(AutoLoadsEvent.ClearAutoLoadSelection)
                    viewModel.sendEvent(AutoLoadsEvent.ClearTargetSelection)
                    viewModel.sendEvent(AutoLoadsEvent.PopToFirstStep)
                }
            }
        )
    }

    /**
     * The cast throws if the host activity does not implement ToolbarCallback.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    /**
     * On tab 0 at the type step, back steps the tab to its first step. In every other case it pops
     * this screen off the navigation stack.
     */
    private fun configView() {
        binding.toolbar.setNavigationOnClickListener {
            // If this is first tab of ViewPager -> check for current step in mmLoadsFragment
            if (binding.tabLayout.selectedTabPosition == 0) {
                if (viewModel.mmLoadTabCurrentStep == MMAutoLoadsStep.MM_AUTO_LOADS_TYPE_STEP) {
                    viewModel.sendEvent(AutoLoadsEvent.PopToFirstStep)
                } else {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The state is written only when it differs from the current one.
     */
    private fun hideCopyPasteSheet() {
        if (copyPasteBottomSheetBehaviour.state != BottomSheetBehavior.STATE_HIDDEN) {
            copyPasteBottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Nothing is shown when no auto load is picked or no name can be built for it.
     */
    private fun prepareAddAutoLoadToExerciseDialog() {
        val pickedAutoLoadId = viewModel.pickedAutoLoadId
        val autoLoadName = prepareAutoLoadName()

        if (autoLoadName != null && pickedAutoLoadId != null) {
            AddAutoLoadToExercisesDialogFragment
                .createInstance(autoLoadName, pickedAutoLoadId)
                .show(childFragmentManager, "add_auto_load_to_exercises")
        }
    }

    /**
     * Returns null when nothing is picked, when any of the three lists is empty, or when the load,
     * its target or its type is not found. For example, picked id 5 selects the load with id 5,
     * then the target and type whose ids equal its targetId and typeId. Their names and the load's
     * loads are passed to prepareAutoloadsInfo.
     */
    private fun prepareAutoLoadName(): String? {
        val pickedAutoLoadId = viewModel.pickedAutoLoadId
        if (pickedAutoLoadId == null) return null

        val autoLoads = viewModel.autoLoads.value
        val targets = viewModel.targets.value
        val types = viewModel.types.value

        if (autoLoads.isEmpty() || targets.isEmpty() || types.isEmpty()) return null

        val autoLoad = autoLoads.firstOrNull { it.id == pickedAutoLoadId }
        val targetName = targets.firstOrNull { autoLoad != null && it.id == autoLoad.targetId }?.name
        val typeName = types.firstOrNull { autoLoad != null && it.id == autoLoad.typeId }?.name

        return if (autoLoad != null && targetName != null && typeName != null) {
            prepareAutoloadsInfo(requireContext(), targetName, typeName, autoLoad.loads)
        } else {
            null
        }
    }

    /**
     * Shows the text, waits two seconds, then hides the sheet. The launch is tied to the view
     * lifecycle, so a pending hide is cancelled when the view is destroyed.
     */
    internal fun showCopyPasteBottomSheetWithText(c: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.copyPasteBottomSheet.copyPastMessageView.text = c
            showCopyPasteSheet()
            delay(2000L)
            hideCopyPasteSheet()
        }
    }

    /**
     * The state is written only when the sheet is not already expanded.
     */
    private fun showCopyPasteSheet() {
        if (copyPasteBottomSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            copyPasteBottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAutoLoadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Event collection starts before the bottom sheet behaviour is assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configTabLayout()
        configEventListener()
        configActionButton()
        configCopyPasteBottomSheet()
    }
}
