/*
 * Hosts a three-page wizard for target, type and number of reps inside a child container, swapping
 * pages with child fragment transactions that are pushed onto the child back stack. The shared
 * view model's addLoadCurrentStep, which is only read here, decides which page the action button
 * opens next and whether back pops one child page or leaves the wizard. Events collected from the
 * view model either pop the whole wizard from the navigation graph or enable and disable the
 * action button. The first page is added only when the container is empty, so a recreated view
 * keeps its restored child pages.
 */
package air.com.musclemotion.ui.workout.add_auto_load

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAddNewAutoLoadBinding
import air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.AddNumberOfRepsFragment
import air.com.musclemotion.ui.workout.add_auto_load.pages.choose_target.AddTargetFragment
import air.com.musclemotion.ui.workout.add_auto_load.pages.choose_type.AddTypeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddAutoLoadFragment : Hilt_AddAutoLoadFragment() {

    private lateinit var binding: FragmentAddNewAutoLoadBinding
    private val viewModel: AddAutoLoadSharedViewModel by viewModels()

    private fun configToolbar() {
        // The cast throws if the hosting activity does not implement ToolbarCallback; the wizard
        // uses its own toolbar from the binding instead.
        val toolbarCallback = activity as ToolbarCallback
        toolbarCallback.hideToolbar()
    }

    private fun configView() {
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed, and
        // system back follows the same step logic as the toolbar arrow.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.actionButton.setOnClickListener {
            navigateToNextStep()
        }
    }

    private fun configFirstPage() {
        val currentPage = AddTargetFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // Uses the same tag, back-stack entry and animations as the later pages; the reverse
        // animations play when a later page is popped back to this one.
        transaction.replace(binding.navHostFragment.id, currentPage, TARGET_PAGE)
        transaction.addToBackStack(TARGET_PAGE)
        transaction.commit()

    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // SelectAddedTarget and FinishAutoLoadCreation are ignored here, and collection ends
            // when the view lifecycle scope is cancelled.
            viewModel.event.collect { event ->
                when (event) {
                    is AddAutoLoadEvent.FinishAddingAutoLoadAndPopBack ->
                        findNavController().popBackStack()
                    is AddAutoLoadEvent.ConfigActionButtonActivation ->
                        configIsButtonAvailable(event.isActive)

                    else -> {}
                }
            }
        }
    }

    private fun navigateToNextStep() {
        val currentPage: Fragment?
        val currentPageTitle: String?

        if (viewModel.addLoadCurrentStep == AddAutoLoadsStep.ADD_TARGET_PAGE) {
            currentPage = AddTypeFragment()
            binding.actionButton.text = getString(R.string.next)
            currentPageTitle = TYPE_PAGE


        } else if (viewModel.addLoadCurrentStep == AddAutoLoadsStep.ADD_TYPE_PAGE) {
            currentPage = AddNumberOfRepsFragment()
            binding.actionButton.text = getString(R.string.finish)
            currentPageTitle = NUMBER_OF_REPS_PAGE

        } else {
            currentPage = null
            currentPageTitle = null

            // On the last step no page is pushed and creation is signalled through the view model;
            // any other step does nothing.
            if (viewModel.addLoadCurrentStep
                == AddAutoLoadsStep.ADD_NUMBER_OF_REPS_PAGE){
                viewModel.sendEvent(AddAutoLoadEvent.FinishAutoLoadCreation)
            }
        }
        if (currentPage != null && !currentPageTitle.isNullOrEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            transaction.replace(binding.navHostFragment.id, currentPage, currentPageTitle)
            transaction.addToBackStack(currentPageTitle)
            transaction.commit()
        }
    }

    /**
     * Enabled, clickable and focusable are toggled together, so a disabled button neither reacts
     * to taps nor takes focus.
     */
    internal fun configIsButtonAvailable(isActive: Boolean) = with(binding.actionButton) {
        isEnabled = isActive
        isClickable = isActive
        isFocusable = isActive
    }


    private fun onBackPressed() {
        // Any step after the first pops one child page and restores the Next label, because only
        // the reps page shows Finish; on the first step the whole wizard is left.
        if (viewModel.addLoadCurrentStep != AddAutoLoadsStep.ADD_TARGET_PAGE) {
            binding.actionButton.text = getString(R.string.next)
            childFragmentManager.popBackStack()
        } else {
            findNavController().popBackStack()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewAutoLoadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbar()
        configView()
        // This is skipped when restored state has already placed a page, which avoids stacking a
        // second first page.
        if (childFragmentManager.findFragmentById(binding.navHostFragment.id) == null) {
            configFirstPage()
        }
        configEventListener()
    }

    companion object {
        // Fragment tags and back stack names of the wizard pages
        private const val TARGET_PAGE = "add_target_fragment"
        private const val TYPE_PAGE = "add_type_fragment"
        private const val NUMBER_OF_REPS_PAGE = "add_number_of_reps_fragment"
    }
}
