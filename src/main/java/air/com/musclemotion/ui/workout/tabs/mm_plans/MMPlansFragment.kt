/*
 * Shows plan previews in a vertical list and routes each tap: items with isPaid false open the
 * plan screen, and paid items open pricing after static PricingFragment fields are filled in. It
 * collects three view model flows on the view lifecycle: plan lists, one-off events and base UI
 * events that toggle the spinner. An edit tap opens EditMMPlanDialog, whose "is_copy_mm_plan"
 * result asks the view model to copy the plan. The resulting PlanCopiedSuccessfully event then
 * opens the new copy under the "my_plans" type. Guests get a confirmation dialog that leads to
 * sign up instead.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans

import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentMmPlansBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.workout.WorkoutsFragmentDirections
import air.com.musclemotion.ui.workout.dialog.EditMMPlanDialog
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.ui.workout.tabs.mm_plans.adapter.MMPlansCallback
import air.com.musclemotion.ui.workout.tabs.mm_plans.adapter.MMPlansRecyclerAdapter
import air.com.musclemotion.ui.workout.tabs.mm_plans.adapter.decorator.PlansRecyclerDecorator
import air.com.musclemotion.ui.workout.tabs.mm_plans.model.MMPlanPreview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MMPlansFragment : Hilt_MMPlansFragment(), MMPlansCallback {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation while the fragment
     * itself is alive.
     */
    private val viewModel: MMPlansViewModel by viewModels()

    private lateinit var binding: FragmentMmPlansBinding
    /**
     * Created in configPlanRecycler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var planAdapter: MMPlansRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMmPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the listener is dropped with the view and registered
        // again for each new view.
        configEditPlanDialogCallback()
        configPlanRecycler()
        configEventListener()
        configPullToRefreshListener()
        configBaseUiEventsListener()

        // If the data precache is still working, show the spinner.
        val activity = activity as DataPrecacheCallback
        if (activity.isDataPrecacheWorking()) {
            // The spinner is hidden again only by a non-empty plan list (see configPlanRecycler)
            // or by a HideSpinner base event.
            viewModel.showSpinner()
        }
    }

    override fun onItemClick(item: MMPlanPreview) {
        trackPlanClick(item)

        if (!item.isPaid) {
            findNavController().navigate(
                (WorkoutsFragmentDirections.actionWorkoutsFragmentToPlanFragment(
                    item.id,
                    item.type
                ))
            )
            PlanFragment.setFromClientPage(false)
        } else {
            // These static fields carry the lock context to the pricing screen and keep their
            // values until they are next overwritten.
            PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
            PricingFragment.itemLockType = AnalyticsItemType.PLAN
            PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.TRAINING
            PricingFragment.itemId = item.id
            PricingFragment.itemName = item.name

            // Navigates by destination id with no arguments, so the item details travel only
            // through the fields set above.
            findNavController().navigate(R.id.pricingFragment)
        }
    }

    override fun onEditButtonClick(planId: String, planName: String) {
        if (viewModel.getIsGuest())
            showGuestAlertDialog()
        else {
            EditMMPlanDialog.newInstance(planId, planName)
                .show(childFragmentManager, "EditMMPlanDialog")
        }
    }

    private fun trackPlanClick(item: MMPlanPreview) {
        // isLocked is what gets reported, while isPaid is what decides the navigation in
        // onItemClick.
        MixpanelAnalyticsEvents.trackPlanClick(
            AnalyticsEntryPoints.MM_PLANS,
            AnalyticsWorkoutPlanType.MM_PLAN,
            item.isLocked,
            planName = item.name,
            planId = item.displayId.toString()
        )
    }

    private fun configPlanRecycler() {
        planAdapter = MMPlansRecyclerAdapter(this@MMPlansFragment)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = planAdapter

        // The spacing is passed to the decorator in pixels.
        val space = resources.getDimensionPixelSize(R.dimen.margin_xs)
        binding.recyclerView.addItemDecoration(PlansRecyclerDecorator(space))

        // Collection is cancelled when the view is destroyed, so collectors never pile up across
        // view recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.plansPreview.collect { list ->
                if (list.isNotEmpty()) {
                    viewModel.hideSpinner()
                    planAdapter.submitList(list)
                }
            }
        }
    }

    private fun configEditPlanDialogCallback() {
        childFragmentManager.setFragmentResultListener(
            "is_copy_mm_plan",
            viewLifecycleOwner
        ) { _, bundle ->
            val planName = bundle.getString("plan_name")
            val planId = bundle.getString("plan_id")
            // If either key is missing, the result is dropped without notice.
            if (planName != null && planId != null)
                viewModel.copyMMPlanToMyPlan(planId, planName)
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                if (event is MMPlansEvent.PlanCopiedSuccessfully) {
                    findNavController().navigate(
                        (WorkoutsFragmentDirections.actionWorkoutsFragmentToPlanFragment(
                            event.newPlanId,
                            "my_plans"
                        ))
                    )
                    PlanFragment.setFromClientPage(false)
                }
            }
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeContainer.setOnRefreshListener {
            viewModel.refreshWorkoutsMMPlans()
            // The swipe indicator is cleared at once rather than when the data arrives; loading
            // feedback comes only from progressView.
            binding.swipeContainer.isRefreshing = false
        }
    }

    private fun configBaseUiEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        // ShowSpinner makes it visible, HideSpinner makes it gone, and other base
                        // events have no effect.
                        binding.progressView.visibility = View.VISIBLE
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progressView.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun showGuestAlertDialog() {
        val titleString = getString(R.string.dear_user)
        val messageString = getString(R.string.in_order_to_edit_premium_plans)
        val okString = getString(R.string.auth_sign_up_free)
        val cancelString = getString(R.string.cancel)

        BaseConfirmationDialogFragment.createInstance(
            messageString,
            titleString,
            cancelString,
            okString
        ).show(childFragmentManager, "ConfirmationDialog")

        // This is registered on every call, and each registration replaces the previous listener
        // for the same key.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result", viewLifecycleOwner
        ) { _, bundle ->
            val buttonTypeClicked = bundle.getString("button_type_clicked_key")

            // Open sign up when the submit button is clicked
            if (buttonTypeClicked == "submit_button_clicked") {

                // Go to the welcome graph first, then open sign up on top of it
                val navController = Navigation.findNavController(
                    requireActivity(), R.id.nav_host_fragment_activity_main
                )

                // popUpTo with inclusive false clears everything above SplashFragment but keeps
                // SplashFragment itself.
                navController.navigate(
                    R.id.welcome_nav_graph, null, navOptions {
                        popUpTo(R.id.SplashFragment) {
                            inclusive = false
                        }
                    })
                // The sign up graph goes above the welcome graph, which stays on the stack, so
                // going back from sign up lands on welcome.
                navController.navigate(
                    R.id.sign_up_nav_graph, null, navOptions {
                        popUpTo(R.id.welcome_nav_graph) {
                            inclusive = false
                        }
                    })
            }
        }
    }
}
