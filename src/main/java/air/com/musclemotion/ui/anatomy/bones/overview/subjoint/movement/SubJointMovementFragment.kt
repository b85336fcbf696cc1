/*
 * Shows a sub-joint's movements as a vertical list, fed by a view model it shares with its parent
 * fragment. On view creation it asks the view model to refresh the current plane and builds the
 * adapter. The adapter receives any video player state saved earlier, and that state is then
 * cleared from the view model. It then collects currentPlane to submit lists and wires
 * pull-to-refresh. On view destruction it finds the expanded visible row and stores its pager page
 * and player state in the view model, so the next view of this fragment can restore them.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSubJointMovementBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragmentDirections
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointSharedViewModel
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointAction
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter.ActionAdapterListener
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter.SubJointActionAdapter
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.decoration.MovementItemDecoration
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.video.VideoToolbarCallback
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.utils.extensions.findCurrentFragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

class SubJointMovementFragment : Fragment(), VideoToolbarCallback {

    private lateinit var binding: FragmentSubJointMovementBinding
    /**
     * Scoped to the parent fragment, so the view model and its saved player state outlive this
     * fragment's view and can be read again when the view is recreated.
     */
    private val viewModel by viewModels<SubJointSharedViewModel>(
        ownerProducer = { requireParentFragment() })

    private fun configMovementsRecyclerView() {
        val actionAdapter =
            SubJointActionAdapter(object : ActionAdapterListener {
                override fun onItemClick(action: SubJointAction) {
                    viewModel.onMovementItemClick(action)
                }

                override fun onMuscleClick(muscle: SubMusclePreview) {
                    MixpanelAnalyticsEvents.trackMuscleCLick(AnalyticsEntryPoints.JOINT, muscle.name, muscle.id, muscle.isLocked)
                    navigateToSubMuscleScreen(muscle.id)
                }

                // PricingFragment reads these static fields rather than navigation arguments, so
                // all of them must be set before navigateToPricingScreen runs.
                override fun onPaidMuscleClick(muscle: SubMusclePreview) {
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                    PricingFragment.itemLockType = AnalyticsItemType.MUSCLE
                    // Only the lock context changes here: SEARCH when the sub-joint was opened
                    // from search, otherwise ANATOMY_3D_MODEL.
                    PricingFragment.itemLockTypeEntryPoint = if (viewModel.isFromSearch)
                        AnalyticsEntryPoints.SEARCH else AnalyticsEntryPoints.ANATOMY_3D_MODEL
                    PricingFragment.itemId = muscle.id
                    PricingFragment.itemName = muscle.name

                    MixpanelAnalyticsEvents.trackMuscleCLick(AnalyticsEntryPoints.ITEM_LOCK, muscle.name, muscle.id, muscle.isLocked)
                    navigateToPricingScreen()
                }

                override fun onExpandMusclesClick(action: SubJointAction) {
                    viewModel.onExpandMusclesClick(action)
                }
            })

        actionAdapter.setFragment(this)
        actionAdapter.setSubJointId(viewModel.subJointId)
        // Saved state goes to the adapter once and is then reset, with -1 meaning no saved pager
        // position, so a later view recreation does not restore a stale video.
        actionAdapter.playerStatePosition = viewModel.playerStatePosition
        actionAdapter.playerState = viewModel.playerState
        viewModel.playerState = null
        viewModel.playerStatePosition = -1

        // With no item animator, list updates such as expanding a movement are applied without
        // change animations.
        binding.rvSubJointMovement.itemAnimator = null
        binding.rvSubJointMovement.apply {
            layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
                // In landscape the list cannot be scrolled vertically, while in portrait it
                // scrolls normally.
                override fun canScrollVertically(): Boolean {
                    return !isLandscape()
                }
            }

            adapter = actionAdapter
            addItemDecoration(
                MovementItemDecoration(
                    0,
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                )
            )
        }
    }

    private fun configSwipeContainer() {
        binding.swipeContainer.setOnRefreshListener {
            // Reloads the sub-joint with its current ids; the spinner is turned off in
            // observeCurrentPlane when the next plane value is collected.
            val muscleId = viewModel.subJointId
            val senderDeeplinkId= viewModel.senderDeeplinkId
            viewModel.updateSubJoint(muscleId,senderDeeplinkId)

        }
    }
    private fun navigateToPricingScreen() {
        val action = R.id.pricingFragment
        findNavController().navigate(action)
    }

    private fun navigateToSubMuscleScreen(muscleId: String) {
        val action = SubJointFragmentDirections.actionSubJointFragmentToMuscularOverviewFragment(muscleId, "")
        findNavController().navigate(action)
    }

    private fun observeCurrentPlane() {
        // Tied to the view lifecycle scope, so collection stops in onDestroyView and starts again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentPlane.collect { currentPlane ->
                binding.toolbar?.title = viewModel.subJoint.value?.name
                // Every emission, a null plane included, ends the pull-to-refresh spinner.
                binding.swipeContainer?.isRefreshing=false
                if (currentPlane != null) {
                    val actionAdapter = binding.rvSubJointMovement.adapter as? SubJointActionAdapter
                    // Scrolling waits for the submitList callback, which runs after the new list
                    // is applied, so positions refer to the new list. For actions [A, B expanded,
                    // C], the callback scrolls to position 1. A null plane leaves the list
                    // untouched.
                    actionAdapter?.submitList(currentPlane.actions) {
                        // Scroll to the expanded movement once the new list is applied
                        val expandedItem =
                            currentPlane.actions.firstOrNull { it.isExpanded }
                        if (expandedItem != null) {
                            val position = currentPlane.actions.indexOf(expandedItem)
                            binding.rvSubJointMovement.scrollToPosition(position)
                        }
                    }
                }
            }
        }
    }

    private fun saveViewPagerAndVideoState() {
        val firstVisiblePosition =
            (binding.rvSubJointMovement.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition()
        val lastVisiblePosition =
            (binding.rvSubJointMovement.layoutManager as? LinearLayoutManager)
                ?.findLastVisibleItemPosition()

        var expandedVh: SubJointActionAdapter.ActionViewHolder? = null

        // Only bound, visible rows have view holders to inspect, so the scan stays between the
        // first and last visible positions and stops at the first expanded row.
        if (firstVisiblePosition != null && lastVisiblePosition != null && firstVisiblePosition <= lastVisiblePosition) {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                val vh = binding.rvSubJointMovement.findViewHolderForAdapterPosition(i)
                if (vh is SubJointActionAdapter.ActionViewHolder) {
                    if (vh.subJointActionItem?.isExpanded == true) {
                        expandedVh = vh
                        break
                    }
                }
            }
        }



        if (expandedVh is SubJointActionAdapter.ActionViewHolder) {
            if (expandedVh.subJointActionItem?.isExpanded == true) {
                val viewPager = expandedVh.binding.videViewPager
                // The pager's page fragment is looked up through this fragment's
                // childFragmentManager.
                val currentFragment = viewPager.findCurrentFragment(childFragmentManager)
                if (currentFragment != null) {
                    val videoPlayerPagerFragment = currentFragment as? VideoPlayerFragment
                    // If the page is not a VideoPlayerFragment, playerState is saved as null while
                    // the pager position is still stored.
                    viewModel.playerState = videoPlayerPagerFragment?.playerState
                    viewModel.playerStatePosition = expandedVh.binding.videViewPager.currentItem
                }
            }
        }

    }

    override fun changeToolbarVisibility(isVisible: Boolean) {
        // Toolbar visibility is only toggled in landscape; in portrait the request is ignored.
        if (isLandscape()) binding.toolbar?.isVisible = isVisible
    }

    fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubJointMovementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // State is saved while the binding still holds the list and its view holders, before super
        // tears the view down. The adapter's fragment reference is then cleared.
        saveViewPagerAndVideoState()
        (binding.rvSubJointMovement.adapter as? SubJointActionAdapter)?.setFragment(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before collection starts, because the collector looks up the
        // adapter on the RecyclerView and skips submitList when there is none.
        viewModel.updateCurrentPlanAfterViewCreated()
        configMovementsRecyclerView()
        observeCurrentPlane()
        configSwipeContainer()

        binding.toolbar?.setNavigationOnClickListener {
            // Back from the toolbar forces portrait before leaving this screen.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findNavController().popBackStack()
        }
    }
}
