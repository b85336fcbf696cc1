/*
 * Hosts the training area as three swipeable tabs (M&M Plans, My Plans, My Clients) in a
 * ViewPager2 linked to a TabLayout, and logs a screen view each time a page is selected. On first
 * use it runs a three-step tooltip tour across the tabs and holds back the sale popup until the
 * tour finishes, using viewModel.needToShowSalePopup as the shared flag between onResume and the
 * tour's last step. The floating action button acts on the selected tab: it gates guests and
 * non-premium users behind confirmation dialogs, and checks the plan's client limit before adding
 * a trainee. Dialog results come back through childFragmentManager result listeners and lead to
 * plan creation, pricing, sign-up or trainee creation.
 */
package air.com.musclemotion.ui.workout

import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.databinding.FragmentWorkoutsBinding
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.workout.dialog.ClientsLimitInfoDialogFragment
import air.com.musclemotion.ui.workout.dialog.ClientsLimitUpgradeDialogFragment
import air.com.musclemotion.ui.workout.dialog.ContactUsDialogFragment
import air.com.musclemotion.ui.workout.dialog.CreateNewPlanDialog
import air.com.musclemotion.ui.workout.tabs.mm_plans.MMPlansFragment
import air.com.musclemotion.ui.workout.tabs.my_clients.MyClientsFragment
import air.com.musclemotion.ui.workout.tabs.my_plans.MyPlansFragment
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WorkoutsFragment : Hilt_WorkoutsFragment() {

    /**
     * Scoped to this fragment, so fields such as needToShowSalePopup survive configuration changes
     * while the view is rebuilt.
     */
    private val viewModel: WorkoutViewModel by viewModels()
    /**
     * Assigned in onCreateView; every config method and listener below reads it, so they may only
     * run after the view has been inflated.
     */
    private lateinit var binding: FragmentWorkoutsBinding

    /**
     * The callback interface is a device for listening to page changes.
     * For page selection detection in fragment
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only positions 0 to 2 have names, so any other position logs nothing.
        override fun onPageSelected(position: Int) {
            getSelectedPageNameByPosition(position)?.let {
                MixpanelAnalyticsEvents.trackScreenView(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWorkoutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Balances the registerOnPageChangeCallback in configTabsAndViewPager, so a destroyed
        // view's pager stops sending screen-view events.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the sale popup or another screen, so the
        // popup decision is made again each time.
        checkNeedToShowSalePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configTooltip anchors balloons to tab views that the TabLayoutMediator in
        // configTabsAndViewPager creates, so it comes after it; configFabButton reads the selected
        // tab at click time, so its position here does not matter.
        configView()
        configTabsSwitcherObserver()
        configTabsAndViewPager()
        configTooltip()
        configFabButton()
    }

    private fun checkNeedToShowSalePopup() {
        // Three outcomes: no popup wanted (or the host is not MainActivity) clears the flag; popup
        // wanted while it is already showing or the tour is still due sets the flag for the tour's
        // last step; otherwise the popup opens at once.
        if ((activity as? MainActivity)?.needShowSalePopup() == true) {
            if (findNavController().currentDestination?.id == R.id.salePopupFragment
                || viewModel.needToShowTooltip()
            ) {
                // set true if we at SalePopupFragment now or we should show tooltip, and need to show SalePopup later then
                viewModel.needToShowSalePopup = true
            } else {
                navigateToSalePopup()
            }
        } else {
            // Clearing the flag stops the tour's Finish button from opening a popup the activity
            // no longer asks for.
            viewModel.needToShowSalePopup = false
        }
    }

    private fun navigateToSalePopup() {
        findNavController().navigate(R.id.salePopupFragment)
    }

    private fun configTabsSwitcherObserver() {
        // A screen that writes an Int under TAB_SWITCH_TO_KEY into this back stack entry's
        // savedStateHandle makes the pager move to that tab; with no current entry, nothing is
        // observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
            TAB_SWITCH_TO_KEY
        )?.observe(viewLifecycleOwner) { tabPosition ->
            // using OnLayoutChangeListener helps to execute setCurrentItem only when layout is ready and tabPosition is defined
            binding.pager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing itself first makes each listener fire only once; every new value
                    // adds its own one-shot listener, which waits for the next layout pass before
                    // scrolling.
                    binding.pager.removeOnLayoutChangeListener(this)
                    binding.pager.setCurrentItem(tabPosition, true)
                }
            })
        }
    }

    /**
     * The dialog's result bundle is ignored: any result posted under "isCreateNewPlan" to the
     * child fragment manager opens plan creation, and the listener ends with the view lifecycle.
     */
    private fun configView() {
        // Set fragment result listener to open create plan fragment
        childFragmentManager.setFragmentResultListener(
            "isCreateNewPlan", viewLifecycleOwner
        ) { _, _ ->
            findNavController().navigate(WorkoutsFragmentDirections.actionWorkoutsFragmentToCreatePlanFragment())
        }
    }

    private fun configTabsAndViewPager() {
        // Configure viewpager
        binding.pager.adapter = WorkoutPagerAdapter(this, mutableListOf(
                MMPlansFragment(),
                MyPlansFragment(),
                MyClientsFragment()
            )
        )

        // Configure tab layout
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                // Labels are matched by enum ordinal, so this assumes WorkoutTabs declares
                // MM_PLANS, MY_PLANS, MY_CLIENTS in that order; any other position gets no text.
                WorkoutTabs.MM_PLANS.ordinal -> tab.text = resources.getString(R.string.mm_plans)
                WorkoutTabs.MY_PLANS.ordinal -> tab.text = resources.getString(R.string.my_plans)
                WorkoutTabs.MY_CLIENTS.ordinal -> tab.text = resources.getString(R.string.my_clients)
            }
        }.attach()

        // Set selected tab change listener
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun configTooltip() {
        if (viewModel.needToShowTooltip()) {
            // Start the tooltip sequence from the My Plans tab
            binding.tabLayout.post {
                // Page 1 is selected first so that the tab the first tooltip points at is also the
                // visible page.
                binding.pager.currentItem = 1
                launchTooltips(WorkoutTabs.MY_PLANS)
            }
        }
    }

    private fun launchTooltips(tabType: WorkoutTabs) {
        // The tour runs My Plans (index 1), then M&M Plans (index 0), then My Clients (index 2),
        // which matches the resource names for steps 1, 2 and 3. Each Next click dismisses the
        // current balloon, moves the pager and calls this method again for the next step.
        when (tabType) {
            WorkoutTabs.MM_PLANS -> {
                showTooltip(
                    tabView = binding.tabLayout.getTabAt(0)?.view,
                    titleResId = R.string.workouts_tooltip_2_title,
                    messageResId = R.string.workouts_tooltip_2_message,
                    pageNumberResId = R.string.workouts_tooltip_2_page,
                    actionButtonName = R.string.next,
                    showSkipButton = true
                ) {
                    // Skip on this step or the previous one only calls viewModel.onSkipClicked and
                    // dismisses; it never reaches the Finish branch below.
                    it.dismiss()
                    binding.pager.currentItem = 2
                    launchTooltips(WorkoutTabs.MY_CLIENTS)
                }
            }
            WorkoutTabs.MY_PLANS -> {
                showTooltip(
                    tabView = binding.tabLayout.getTabAt(1)?.view,
                    titleResId = R.string.workouts_tooltip_1_title,
                    messageResId = R.string.workouts_tooltip_1_message,
                    pageNumberResId = R.string.workouts_tooltip_1_page,
                    actionButtonName = R.string.next,
                    showSkipButton = true
                ) {
                    it.dismiss()
                    binding.pager.currentItem = 0
                    launchTooltips(WorkoutTabs.MM_PLANS)
                }
            }
            WorkoutTabs.MY_CLIENTS -> {
                showTooltip(
                    tabView = binding.tabLayout.getTabAt(2)?.view,
                    titleResId = R.string.workouts_tooltip_3_title,
                    messageResId = R.string.workouts_tooltip_3_message,
                    pageNumberResId = R.string.workouts_tooltip_3_page,
                    actionButtonName = R.string.finish,
                    showSkipButton = false
                ) {
                    // Finish returns the pager to the first tab and marks the tour done before any
                    // pending sale popup is handled.
                    it.dismiss()
                    binding.pager.currentItem = 0
                    viewModel.makeTooltipFinished()
                    // The flag was set by checkNeedToShowSalePopup while the tour was pending; it
                    // is cleared before navigating so the popup opens only once, and it is skipped
                    // if the popup is already the current destination.
                    if (viewModel.needToShowSalePopup
                        && findNavController().currentDestination?.id != R.id.salePopupFragment) {
                        viewModel.needToShowSalePopup = false
                        navigateToSalePopup()
                    }
                }
            }
        }
    }


    private fun showTooltip(
        tabView: View?,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        @StringRes pageNumberResId: Int,
        @StringRes actionButtonName: Int,
        showSkipButton: Boolean,
        actionButtonListener: (Balloon) -> Unit
    ) {
        // With no tab view (for example if the tab does not exist yet), no balloon is shown, and
        // because later steps start only from a button click, the tour stops here.
        if (tabView == null) return
        // All three dismiss-on-touch options are off, so only the Next, Finish or Skip buttons
        // close the balloon. The view lifecycle owner lets the library dismiss it when the view is
        // destroyed, and a width ratio of 1 makes it as wide as the screen.
        val balloon = Balloon.Builder(requireContext()).run {
            setArrowSize(14)
            setArrowColorResource(R.color.yellow_primary)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            // The transparent background leaves the custom layout to draw the card, while the
            // arrow gets its own colour.
            setBackgroundColor(Color.TRANSPARENT)
            setWidthRatio(1f)
            setIsVisibleOverlay(true)
            setDismissWhenClicked(false)
            setDismissWhenOverlayClicked(false)
            setDismissWhenTouchOutside(false)
            setOverlayPadding(5f)
            setMarginTop(5)
            setLifecycleOwner(viewLifecycleOwner)
            setOverlayColorResource(R.color.overlay)
            setLayout(R.layout.workouts_tooltip_layout)
            build()
        }

        balloon.getContentView().run {
            // The non-null assertions require workouts_tooltip_layout to contain all five ids; a
            // missing one throws when the balloon is built.
            findViewById<TextView>(R.id.pageNumView)!!.setText(pageNumberResId)
            findViewById<TextView>(R.id.titleView)!!.setText(titleResId)
            findViewById<TextView>(R.id.messageView)!!.setText(messageResId)
            findViewById<TextView>(R.id.nextBtn)!!.let { nextBtn ->
                nextBtn.setText(actionButtonName)
                nextBtn.setOnClickListener {
                    // The balloon is passed to the callback so each step can dismiss it before
                    // opening the next one.
                    actionButtonListener.invoke(balloon)
                }
            }
            findViewById<TextView>(R.id.skipBtn)!!.let { skipBtn ->
                if (showSkipButton) {
                    skipBtn.setOnClickListener {
                        viewModel.onSkipClicked()
                        balloon.dismiss()
                    }
                } else {
                    // Only the last step hides Skip, leaving Finish as its single way out.
                    skipBtn.isVisible = false
                }
            }
        }
        // Shown below the anchor tab, with the arrow aligned to the tab rather than to the
        // balloon.
        balloon.showAlignBottom(tabView)
    }

    private fun configFabButton() {
        binding.fab.setOnClickListener {
            // selectedTabPosition is -1 when no tab is selected; no branch matches then, so the
            // click does nothing.
            val selectedTab = binding.tabLayout.selectedTabPosition
            when {
                selectedTab == WorkoutTabs.MM_PLANS.ordinal -> onMMPlansFabClicked()
                selectedTab == WorkoutTabs.MY_PLANS.ordinal -> onMyPlansFabClicked()
                selectedTab == WorkoutTabs.MY_CLIENTS.ordinal -> onMyClientsFabClicked()
            }
        }
    }

    private fun onMMPlansFabClicked() {
        if (!viewModel.getIsGuest()) {
            // Shown in the child fragment manager, which is the manager whose "isCreateNewPlan"
            // listener in configView opens plan creation.
            CreateNewPlanDialog()
                .show(childFragmentManager, "CreateNewPlanDialog")
        } else {
            showGuestAlertDialog()
        }
    }

    private fun onMyPlansFabClicked() {
        if (viewModel.getIsGuest()) {
            showGuestAlertDialog()
        } else {
            // Unlike the M&M Plans tab, no dialog comes first here; a non-guest goes straight to
            // plan creation.
            findNavController().navigate(WorkoutsFragmentDirections.actionWorkoutsFragmentToCreatePlanFragment())
        }
    }

    private fun onMyClientsFabClicked() {
        // Guests and non-premium users get an upsell instead of the client-limit check.
        if (viewModel.getIsGuest() || !viewModel.getIsPremium()) {
            val dialog = BaseConfirmationDialogFragment.createInstance(
                title = getString(R.string.guest_dialog_title),
                message = getString(R.string.invite_client_alert_dialog),
                cancelButtonText = getString(R.string.cancel),
                confirmButtonText = getString(R.string.go_to_pricing_page)
            )
            dialog.show(childFragmentManager, "ConfirmationDialog")
            // Only one listener can be registered per key, so each dialog that uses
            // "confirmation_result" replaces the previous listener, and the most recently shown
            // dialog decides what submit does.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                    // The static entry point is set before navigating so the pricing screen can
                    // read where the user came from.
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ADD_CLIENT
                    findNavController().navigate(R.id.pricingFragment)
                }
            }
        } else {
            loadClientsCountsAndMaxClientsInPlan()
        }
    }

    private fun loadClientsCountsAndMaxClientsInPlan() {
        // Launched in the view lifecycle scope, so a count still running when the view is
        // destroyed is cancelled and does not navigate.
        viewLifecycleOwner.lifecycleScope.launch {
            val traineeQuantity = viewModel.countTraineeQuantity()
            val clientsLimit = viewModel.paidStatus
            // A missing paid status or limit becomes 0, which checkCanAddNewClient treats as
            // "cannot add" without showing any dialog.
            val traineeLimit = clientsLimit?.traineeLimit ?: 0
            if (checkCanAddNewClient(traineeQuantity, traineeLimit, clientsLimit)) {
                findNavController().navigate(
                    WorkoutsFragmentDirections.actionWorkoutsFragmentToAddNewTraineeContactFragment()
                )
            }
        }
    }

    /**
     * Shows the matching over-limit dialog when the plan limit is reached.
     * @return true if one more client fits within the plan limit
     */
    private fun checkCanAddNewClient(
        traineeQuantity: Int,
        clientsByPlan: Int,
        paidStatus: PaidStatus?,
    ): Boolean {
        // Starts false, so every path except the within-limit branch returns false. A limit of 0
        // returns false silently. With quantity 1 and limit 2, 1 + 1 > 2 is false, so the trainee
        // can be added; with quantity 2 and limit 2, 3 > 2 picks an over-limit dialog.
        var canAddTrainee = false
        if (clientsByPlan != 0) {
            if (traineeQuantity + 1 > clientsByPlan) {
                // A plan type not among "indi", "pro" and "business" shows no dialog and still
                // returns false.
                paidStatus?.type?.let { type ->
                    when (type) {
                        "indi" -> showOverLimitTwoClients(clientsByPlan)

                        "pro" -> showOverLimitTwentyFiveClients()

                        "business" -> showOverLimitHundredClients()
                    }
                } ?: run {
                    // If type in paidStatus is null
                    when (clientsByPlan) {
                        // With no plan type, the dialog is chosen from the limit alone: 2, 25, or
                        // 100 and above. Any other limit, such as 50, shows nothing.
                        2 -> showOverLimitTwoClients(clientsByPlan)

                        25 -> showOverLimitTwentyFiveClients()
                        else -> {
                            if (clientsByPlan >= 100) {
                                showOverLimitHundredClients()
                            }
                        }
                    }
                }
            } else {
                canAddTrainee = true
            }
        }
        return canAddTrainee
    }

    private fun showOverLimitTwoClients(traineeLimit: Int) {
        // The limit is formatted into the stay-with-current-plan button text, and submit leads to
        // pricing in the same way as the other upsell dialogs.
        ClientsLimitUpgradeDialogFragment.createInstance(
            title = getString(R.string.indi_over_limit),
            message = getString(R.string.guest_dialog_title),
            negativeString = getString(R.string.i_will_stay_with_two_clients, traineeLimit),
            positiveString = getString(R.string.go_to_professional)
        ).also { fragment ->
            fragment.show(childFragmentManager, "BaseClientsLimitUpgradeDialog")
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner,
            ) { _, bundle ->
                if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ADD_CLIENT
                    findNavController().navigate(R.id.pricingFragment)
                }
            }
        }
    }

    private fun showOverLimitTwentyFiveClients() {
        // The title carries a clickable "contact us" tail built by createSpannableString; the rest
        // behaves like the two-client dialog.
        ClientsLimitUpgradeDialogFragment.createInstance(
            title = createSpannableString(
                activity = requireActivity(),
                mainText = getString(R.string.pro_over_limit),
                contactUs = getString(R.string.contact_us),
            ),
            message = getString(R.string.guest_dialog_title),
            negativeString = getString(R.string.cancel),
            positiveString = getString(R.string.got_business),
        ).also { fragment ->
            fragment.show(childFragmentManager, "BaseClientsLimitUpgradeDialog")
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner,
            ) { _, bundle ->
                if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                    PricingFragment.entryPoint = AnalyticsEntryPoints.ADD_CLIENT
                    findNavController().navigate(R.id.pricingFragment)
                }
            }
        }
    }

    private fun showOverLimitHundredClients() {
        // Information only: no result listener is registered, so closing it leads nowhere.
        ClientsLimitInfoDialogFragment().also { infoDialog ->
            infoDialog.show(childFragmentManager, "ClientsLimitInfoDialog")
        }
    }

    /**
     * Alert dialog that shows on Plan click if user doesn't have plan access.
     */
    private fun showGuestAlertDialog() {
        val dialog = BaseConfirmationDialogFragment.createInstance(
            title = getString(R.string.dear_user),
            message = getString(R.string.in_order_to_create_new_plan),
            confirmButtonText = getString(R.string.auth_sign_up_free),
            cancelButtonText = getString(R.string.cancel)
        )
        dialog.show(childFragmentManager, "ConfirmationDialog")
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                // Uses the activity's main nav host instead of this fragment's controller, so the
                // sign-up flow replaces the whole main navigation.
                val host = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_main)
                // First reset to the welcome graph above the splash screen, then push sign-up
                // above welcome, so Back from sign-up lands on welcome.
                host.navigate(R.id.welcome_nav_graph, null, navOptions {
                    popUpTo(R.id.SplashFragment) { inclusive = false }
                })
                host.navigate(R.id.sign_up_nav_graph, null, navOptions {
                    popUpTo(R.id.welcome_nav_graph) { inclusive = false }
                })
            }
        }
    }

    /**
     * The link span covers only the appended contactUs text: with a main text of 20 characters and
     * a contact text of 10, the span runs from 20 to 30. Exclusive bounds keep text inserted at
     * either edge outside the span.
     */
    private fun createSpannableString(activity: Activity, mainText: String, contactUs: String): SpannableString {
        val processedMainText = mainText + contactUs
        val spannableString = SpannableString(processedMainText)
        val contactUsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = activity
                try {
                    // Tries an email app first and falls back to the contact dialog when no app
                    // can handle the send intent.
                    showEmailApplication(
                        activity, activity.getString(R.string.support_email),
                        activity.getString(R.string.pricing_inquiry), ""
                    )
                } catch (e: ActivityNotFoundException) {
                    showContactUsDialog()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Underline and white colour mark the tail as a link within the title.
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(activity, R.color.white)
            }
        }
        spannableString.setSpan(contactUsClickableSpan, mainText.length, processedMainText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Shows contact us dialog.
     */
    private fun showContactUsDialog() {
        ContactUsDialogFragment().apply {
            // Inside apply the receiver is the dialog, so the qualified receiver is needed to show
            // it in this fragment's child fragment manager.
            show(this@WorkoutsFragment.childFragmentManager, "tag_contact_us_dialog")
        }
    }

    /**
     * Shows email application if exists
     * @throws ActivityNotFoundException if there is not any installed email application on device.
     * @param activity Activity
     * @param subject Email subject
     * @param email Recipient email address
     * @param text Email text that should be shown in email application.
     */
    @Throws(ActivityNotFoundException::class)
    fun showEmailApplication(
        activity: Activity, email: String, subject: String?,
        text: String?,
    ) {
        // ACTION_SEND with text/plain lets any app that accepts plain-text sharing appear.
        // EXTRA_EMAIL must be a String array, and startActivity throws ActivityNotFoundException
        // when no app can handle the intent.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(intent)
    }

    /**
     * Return [String] name of selected page in trainer workouts fragment.
     * Returns null if position integer was not in defined range
     * */
    private fun getSelectedPageNameByPosition(position: Int) : String? {
        // These names must follow the adapter's page order, or screen-view events will be logged
        // under the wrong tab.
        return when (position) {
            0 -> "Training - M&M Plans"
            1 -> "Training - My Plans"
            2 -> "Training - My Clients"
            else -> null
        }
    }

    companion object {
        /**
         * Shared key: other destinations write the target tab position under it into this
         * fragment's back stack entry.
         */
        const val TAB_SWITCH_TO_KEY = "tabSwitchTo"
    }
}
