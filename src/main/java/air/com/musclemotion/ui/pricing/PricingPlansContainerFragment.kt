/*
 * Shows the pricing plans as a two-page pager, with a switch choosing between the individual plans
 * and the professional plans, and routes purchase and plan-change actions. The view model exposes
 * two flows, pricingModel and event, and onViewCreated collects both in the view's lifecycle scope
 * once the views are wired. Each pricing model fills the titles and hands its product ids to
 * googleBilling. Events open confirmation dialogs, whose answers come back under the
 * "confirmation_result" key and lead to view model calls or the billing purchase flow. The
 * switch's checked state drives both the visible page and the title colours.
 */
package air.com.musclemotion.ui.pricing

import air.com.musclemotion.App
import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.PricingEventsCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.IGoogleBillingHandler
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.common.pricing.TariffListItemModel
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.databinding.FragmentPricingPlansContainerBinding
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.custom.PopupDialogWindowView
import air.com.musclemotion.ui.pricing.adapter.PricingViewPagerAdapter
import air.com.musclemotion.ui.pricing.dialog.DowngradePlanDialogFragment
import air.com.musclemotion.utils.helpers.showEmailApplication

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements IGoogleBillingHandler so that buyIAPProduct can pass itself to launchPurchaseFlow and
 * receive onProductPurchased and onBillingError.
 */
@AndroidEntryPoint
class PricingPlansContainerFragment : Hilt_PricingPlansContainerFragment(), IGoogleBillingHandler {

    /**
     * Injected by Hilt; besides loading products and launching purchases, its
     * isUpgradeSubscription flag is set here before an upgrade purchase starts.
     */
    @Inject
    lateinit var googleBilling: GoogleBilling
    @Inject
    lateinit var logger: Logger

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation while its flows are
     * collected again for each new view.
     */
    private val viewModel: PricingPlansSharedViewModel by viewModels()
    /**
     * Assigned in onCreateView; every config method and listener reads it, so none may run before
     * inflation.
     */
    private lateinit var binding: FragmentPricingPlansContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, including recreation, and needs the host activity to
        // implement LogPositiveEventCallback or the cast fails.
        logPositiveEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPricingPlansContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the switch listener is registered before the adapter is set and before
        // the layout callback picks the start tab, and the flow collectors start last, when every
        // view they touch is configured.
        configView()
        configToolbar()
        configViewPager()
        configEventsListener()
        configPlansModelListener()
    }

    private fun configView() {
        binding.individualPlanTitle.setOnClickListener {
            // Setting isChecked only fires the change listener when the state actually changes, so
            // tapping the title of the plan already shown does nothing.
            binding.switchPlansView.isChecked = INDIVIDUAL_SWITCH_BUTTONS_STATE
        }
        binding.professionalPlanTitle.setOnClickListener {
            binding.switchPlansView.isChecked = PROFESSIONAL_SWITCH_BUTTONS_STATE
        }
        // Checked means professional, page 1; unchecked means individual, page 0. Title colours
        // follow the same state.
        binding.switchPlansView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.viewPager.currentItem = 1
                makeSelectedPlansNameView(binding.professionalPlanTitle)
                makeUnselectedPlansNameView(binding.individualPlanTitle)
            } else {
                binding.viewPager.currentItem = 0
                makeSelectedPlansNameView(binding.individualPlanTitle)
                makeUnselectedPlansNameView(binding.professionalPlanTitle)
            }
        }
        val userPaidStatus = viewModel.getUserPaidStatus()
        // The label appears only for a premium user whose paid status exists with a non-empty
        // type. For example, type "pro" with billing "year" gives your_current_plan followed by
        // the professional_pro text and ", year". An unrecognised type maps to "", leaving only
        // the prefix.
        if (userPaidStatus != null && userPaidStatus.type.isNotEmpty() && viewModel.getIsPremium()) {
            binding.currentPlanInfoView.text =
                getString(R.string.your_current_plan) + getCurrentUserPlanInfo(userPaidStatus)
            binding.currentPlanInfoView.visibility = View.VISIBLE
        } else {
            binding.currentPlanInfoView.visibility = View.GONE
        }

        // The start tab is selected once the pager has been laid out
        binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first, so the start tab is chosen on the first
                // layout only; later relayouts would otherwise reset the user's choice.
                binding.viewPager.removeOnLayoutChangeListener(this)
                selectStartTab(userPaidStatus)
            }
        })

        binding.infoView.setOnClickListener {
            // Shows the tutorial text in a popup with an empty title, anchored to the info view.
            val popupDialogWindowView = PopupDialogWindowView(binding.infoView.context)
            popupDialogWindowView.showData(
                binding.infoView.context,
                binding.infoView,
                "",
                getString(R.string.pricing_plans_tutorial)
            )
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        val popupMenu = PopupMenu(
            ContextThemeWrapper(context, 0),
            binding.toolbarActionBtn
        )
        // The menu is built once per view and shown from toolbarActionBtn; each known item opens
        // the web view screen with a fixed page address and its own title string.
        popupMenu.menuInflater.inflate(R.menu.pricing_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.what_do_i_get -> {
                    findNavController().navigate(
                        PricingPlansContainerFragmentDirections.actionPricingPageContainerFragmentToWebViewFragment(
                            "https://www.vendor.example/products/strength-training-app-mobile-apple/",
                            getString(R.string.what_do_i_get)
                        )
                    )
                }

                R.id.frequently_asked_questions -> {
                    findNavController().navigate(
                        PricingPlansContainerFragmentDirections.actionPricingPageContainerFragmentToWebViewFragment(
                            "https://www.vendor.example/products/strength-training-app-mobile-questions-apple/",
                            getString(R.string.frequently_asked_questions)
                        )
                    )
                }

                R.id.see_what_our_users_say -> {
                    findNavController().navigate(
                        PricingPlansContainerFragmentDirections.actionPricingPageContainerFragmentToWebViewFragment(
                            "https://www.vendor.example/reviews-apple/",
                            getString(R.string.see_what_our_users_say)
                        )
                    )
                }

                R.id.universities_and_colleges -> {
                    findNavController().navigate(
                        PricingPlansContainerFragmentDirections.actionPricingPageContainerFragmentToWebViewFragment(
                            "https://www.vendor.example/offer-for-professors-apple/",
                            getString(R.string.universities_and_colleges)
                        )
                    )
                }
            }
            // Returning true marks every click as handled, including ids matched by no branch.
            true
        }

        binding.toolbarActionBtn.setOnClickListener {
            popupMenu.show()
        }
    }

    private fun configViewPager() {
        // Swiping is disabled, so pages change only through the switch. A limit of 2 keeps both
        // pages alive, so switching does not rebuild them.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = PricingViewPagerAdapter(this)
    }

    private fun selectStartTab(userPaidStatus: PaidStatus?) {
        // Only "pro" and "business" start on the professional page; a null status, "indi" or any
        // other type starts on individual. Colours are set here directly because assigning an
        // unchanged isChecked does not call the listener.
        if (userPaidStatus == null || (userPaidStatus.type != "pro" && userPaidStatus.type != "business")) {
            binding.switchPlansView.isChecked = INDIVIDUAL_SWITCH_BUTTONS_STATE
            makeSelectedPlansNameView(binding.individualPlanTitle)
            makeUnselectedPlansNameView(binding.professionalPlanTitle)
        } else {
            binding.switchPlansView.isChecked = PROFESSIONAL_SWITCH_BUTTONS_STATE
            makeSelectedPlansNameView(binding.professionalPlanTitle)
            makeUnselectedPlansNameView(binding.individualPlanTitle)
        }
    }

    private fun makeSelectedPlansNameView(tv: TextView) {
        // Selected plan title is yellow; the other is white.
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.workout_yellow))
    }

    private fun makeUnselectedPlansNameView(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun configPlansModelListener() {
        // Collection stops when the view is destroyed. Null emissions are skipped; each non-null
        // model re-applies the titles and reloads the product list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pricingModel.collect { pricingModel ->
                pricingModel?.let {
                    configGeneralModelView(it)
                    initIAPsProducts(it)
                }
            }
        }
    }

    private fun configGeneralModelView(pricingModel: PricingModel) {
        // Titles change only when general is present; a missing page_title or toggle title inside
        // it still sets that text to null.
        if (pricingModel.general != null) {
            binding.toolbarTitle.text = pricingModel.general?.page_title
            binding.professionalPlanTitle.text = pricingModel.general?.main_toggle?.pro_title
            binding.individualPlanTitle.text = pricingModel.general?.main_toggle?.indi_title
        }
    }

    private fun logPositiveEvent() {
        (requireActivity() as LogPositiveEventCallback).logPositiveEvent(
            listOf(
                PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH,
                PositiveEventsKeys.PRICING_MENU_WATCH
            ),
            LogParams(true)
        )
    }

    private fun configEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Data events are matched by type and object events by equality; an event matching no
            // branch is ignored.
            viewModel.event.collect { pricingEvent ->
                when {
                    pricingEvent is PricingEvent.GoProfessional -> {
                        // Only flips the switch; the change listener then moves the pager and
                        // recolours the titles.
                        binding.switchPlansView.isChecked = PROFESSIONAL_SWITCH_BUTTONS_STATE
                    }

                    pricingEvent is PricingEvent.BuySubscription -> {
                        buySubscription(pricingEvent)
                    }

                    pricingEvent is PricingEvent.SwitchToNewPlan -> {
                        switchToNewPlan(
                            pricingEvent.selectedPlanName,
                            pricingEvent.selectedBillingName,
                            pricingEvent.selectedAvailableClients,
                            pricingEvent.paymentUrl,
                            pricingEvent.currentTariffItem
                        )
                    }

                    pricingEvent is PricingEvent.LaunchSubscriptionPaymentFlow -> {
                        launchSubscriptionPaymentFlow(pricingEvent.productId)
                    }

                    pricingEvent is PricingEvent.LoadUserNameForDowngradeDialogError -> {
                        loadUserNameForDowngradeDialogError(
                            pricingEvent.userName,
                            getCurrentUserPlanInfo(pricingEvent.paidStatus)
                        )
                    }

                    pricingEvent == PricingEvent.ShowSubscriptionUpgradePlatformEmail -> {
                        showSubscriptionUpgradePlatformEmail()
                    }

                    pricingEvent == PricingEvent.showSubscriptionUpgradedDialog -> {
                        (activity as PricingEventsCallback).grantToUserPaidContentAndStartFromHome()
                    }
                }
            }
        }
    }

    private fun buySubscription(buySubscription: PricingEvent.BuySubscription) {
        // Guests get a sign-up prompt instead of a purchase.
        if (viewModel.getIsGuest()) {
            val dialog = BaseConfirmationDialogFragment.createInstance(
                getString(R.string.guest_payment),
                getString(R.string.guest_dialog_title),
                getString(R.string.cancel),
                getString(R.string.auth_sign_up_free)
            )
            dialog.show(childFragmentManager, "ConfirmationDialog")
            // FragmentManager keeps one listener per key, and every dialog in this class uses
            // "confirmation_result", so the most recent registration decides what a confirmation
            // does. The listener is removed when the view is destroyed.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                    // First navigates to the welcome graph, keeping SplashFragment on the stack.
                    // Then it opens the sign-up graph above welcome; the second popUpTo relies on
                    // the welcome graph already being on the back stack.
                    findNavController().navigate(R.id.welcome_nav_graph, null, navOptions {
                        popUpTo(R.id.SplashFragment) {
                            inclusive = false
                        }
                    })
                    findNavController().navigate(R.id.sign_up_nav_graph, null, navOptions {
                        popUpTo(R.id.welcome_nav_graph) {
                            inclusive = false
                        }
                    })
                }
            }
        } else {
            // Signed-in users pass every field of the event, unchanged, to the view model.
            viewModel.onBuySubscription(
                buySubscription.selectedPlanName,
                buySubscription.selectedBillingName,
                buySubscription.selectedPaidStatus,
                buySubscription.selectedAvailableClients,
                buySubscription.paymentUrl,
                buySubscription.currentTariffItem,
            )
        }
    }

    private fun getCurrentUserPlanInfo(userPaidStatus: PaidStatus): String {
        // Maps the plan type to its localised name plus ", " and the billing; an unrecognised type
        // gives "" with no billing part.
        return when (userPaidStatus.type) {
            "indi" -> {
                context?.getString(R.string.individual) + ", " + userPaidStatus.billing
            }

            "pro" -> {
                context?.getString(R.string.professional_pro) + ", " + userPaidStatus.billing
            }

            "business" -> {
                context?.getString(R.string.professional_business) + ", " + userPaidStatus.billing
            }

            else -> ""
        }
    }

    private fun prepareChargeOnSwitchMessage(
        selectedPlanName: String,
        selectedBillingName: String,
        selectedAvailableClients: Int,
        currentPlanName: String,
        currentBillingName: String,
        currentAvailableClients: Int?
    ): String {
        // The arguments go in the order current plan, billing and client limit, then the selected
        // ones, which must match the placeholders of charge_on_switch_message. The current limit
        // may be null.
        return getString(
            R.string.charge_on_switch_message,
            currentPlanName,
            currentBillingName,
            currentAvailableClients,
            selectedPlanName,
            selectedBillingName,
            selectedAvailableClients
        )
    }

    private fun showUpgradeSubscriptionDialog(
        message: String,
        currentTariffItem: TariffListItemModel?
    ) {
        // Used on the billing path of switchToNewPlan; the product to buy comes from the tariff
        // item's android_iap_id.
        logger.d("PricingPlansContainerFragment", "showUpgradeSubscriptionDialog -> message: $message")
        val dialog = BaseConfirmationDialogFragment.createInstance(
            message,
            getString(R.string.guest_dialog_title),
            getString(R.string.cancel),
            getString(R.string.upgrade)
        )
        dialog.show(childFragmentManager, "ConfirmationDialog")

        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                // The flag is set before the purchase starts. When
                // App.isNeedToUseGooglePlayBilling() is false, only the flag changes and no flow
                // is launched; a null product id ends with a log in buyIAPProduct.
                googleBilling.isUpgradeSubscription = true
                if (App.isNeedToUseGooglePlayBilling()) {
                    launchSubscriptionPaymentFlow(currentTariffItem?.android_iap_id)
                }
            }
        }
    }

    private fun showChargeOnSwitchDialog(
        message: String,
        paymentUrl: String?
    ) {
        // Without a payment URL no dialog is shown; the error is logged and the switch is
        // abandoned.
        if (paymentUrl == null) {
            logger.e("PricingPlansContainerFragment", "showChargeOnSwitchDialog -> paymentUrl is NULL")
            return
        }

        val dialog = BaseConfirmationDialogFragment.createInstance(
            message,
            getString(R.string.guest_dialog_title),
            getString(R.string.cancel),
            getString(R.string.upgrade)
        )
        dialog.show(childFragmentManager, "ConfirmationDialog")

        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                // On confirmation the plan change goes to the backend with the payment URL;
                // cancelling does nothing.
                viewModel.updateSubscriptionPlanUsingBackendUseCase(paymentUrl)
            }
        }
    }

    private fun loadUserNameForDowngradeDialogError(userName: String, currentPlanInfo: String) {
        // Shows the downgrade dialog with the user's name and the current-plan text built by
        // getCurrentUserPlanInfo.
        DowngradePlanDialogFragment.createInstance(userName, currentPlanInfo)
            .show(this.childFragmentManager, "DowngradePlanDialog")
    }

    private fun showSubscriptionUpgradePlatformEmail() {
        val emailTo = getString(R.string.support_email)
        val messageTemplate = getString(R.string.email_message_platform_subscription_upgrade)
        // The template from resources is formatted with a single argument before being placed in
        // the email body.
        val emailMessage = String.format(messageTemplate, "s".uppercase(Locale.getDefault()) + "trength")
        // If no app can handle the email request, the ActivityNotFoundException is caught and a
        // short toast replaces the email screen.
        try {
            showEmailApplication(
                requireActivity(),
                emailTo,
                getString(R.string.email_subject_platform_subscription_upgrade),
                emailMessage
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                getString(R.string.email_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // BILLING
    private fun buyIAPProduct(productId: String?) {
        // Only a non-null id that googleBilling reports as available starts the purchase flow,
        // with this fragment as handler; both other cases only log, with no message to the user.
        if (productId != null) {
            logger.d("PricingPlansContainerFragment", "buyIAPProduct product id is: $productId")
            val isProductAvailableForPurchase = googleBilling.isProductAvailableForPurchase(productId)
            if (isProductAvailableForPurchase) {
                googleBilling.launchPurchaseFlow(requireActivity(), productId, this)
            } else {
                logger.d("PricingPlansContainerFragment", "buyIAPProduct->isProductAvailableForPurchase is FALSE")
            }
        } else {
            logger.d("PricingPlansContainerFragment", "buyIAPProduct product id is NULL")
        }
    }

    private fun launchSubscriptionPaymentFlow(productId: String?) {
        buyIAPProduct(productId)
    }

    private fun initIAPsProducts(pricing: PricingModel) {
        logger.d("PricingPlansContainerFragment", "initIAPsProducts")
        // Products load only when App.isNeedToUseGooglePlayBilling() is true and subscriptions are
        // supported.
        if (App.isNeedToUseGooglePlayBilling()) {
            if (googleBilling.isSubscriptionsSupported()) {
                // Ids are gathered in a fixed order, individual month and year, pro month and
                // year, business month and year. Missing tariffs are skipped, so the list holds
                // between 0 and 6 ids; if only individual tariffs exist it holds 2.
                val subsIds: ArrayList<String> = ArrayList()
                subsIds.apply {
                    pricing.tariff?.indi?.month?.android_iap_id?.let { add(it) }
                    pricing.tariff?.indi?.year?.android_iap_id?.let { add(it) }
                    pricing.tariff?.pro?.pro?.month?.android_iap_id?.let { add(it) }
                    pricing.tariff?.pro?.pro?.year?.android_iap_id?.let { add(it) }
                    pricing.tariff?.pro?.business?.month?.android_iap_id?.let { add(it) }
                    pricing.tariff?.pro?.business?.year?.android_iap_id?.let { add(it) }
                }
                googleBilling.loadStrengthSubscriptionsProducts(subsIds)
            } else {
                logger.d("PricingPlansContainerFragment", "initIAPsProducts -> isSubscriptionsSupported is FALSE")
            }
        }
    }

    /**
     * A successful purchase is only logged here; no screen change follows from this callback.
     */
    override fun onProductPurchased(productId: String) {
        logger.d("PricingPlansContainerFragment", "onProductPurchased productID: $productId")
    }

    override fun onBillingError(errorCode: Int) {
        // Shows the billing error code in a long toast, then logs it.
        Toast.makeText(
            requireContext(),
            "An error occured processing your purchase. Please, try again.\n" +
                "Error code: $errorCode. ",
            Toast.LENGTH_LONG
        ).show()
        logger.d("PricingPlansContainerFragment", "onBillingError errorCode: $errorCode")
    }

    private fun switchToNewPlan(
        selectedPlanName: String,
        selectedBillingName: String,
        selectedAvailableClients: Int,
        paymentUrl: String?,
        currentTariffItem: TariffListItemModel?
    ) {
        // With no paid status nothing happens and no dialog is shown.
        val userStatus = viewModel.getUserPaidStatus()

        if (userStatus != null) {
            // Same type-to-name mapping as getCurrentUserPlanInfo, but without the billing suffix;
            // an unknown type leaves the name empty in the message.
            val currentPlanName = when (userStatus.type) {
                "indi" -> getString(R.string.individual)
                "pro" -> getString(R.string.professional_pro)
                "business" -> getString(R.string.professional_business)
                else -> ""
            }

            // Both branches build the same message. The billing path upgrades through a purchase
            // of the selected tariff's product, and the other confirms through the backend with
            // paymentUrl.
            if (App.isNeedToUseGooglePlayBilling()) {
                val message = prepareChargeOnSwitchMessage(
                    selectedPlanName = selectedPlanName,
                    selectedBillingName = selectedBillingName,
                    selectedAvailableClients = selectedAvailableClients,
                    currentPlanName = currentPlanName,
                    currentBillingName = userStatus.billing,
                    currentAvailableClients = userStatus.traineeLimit,
                )

                showUpgradeSubscriptionDialog(message, currentTariffItem)
            } else {
                val message = prepareChargeOnSwitchMessage(
                    selectedPlanName = selectedPlanName,
                    selectedBillingName = selectedBillingName,
                    selectedAvailableClients = selectedAvailableClients,
                    currentPlanName = currentPlanName,
                    currentBillingName = userStatus.billing,
                    currentAvailableClients = userStatus.traineeLimit,
                )

                showChargeOnSwitchDialog(message, paymentUrl)
            }
        }
    }

    companion object {
        /**
         * Switch states: false shows individual plans on page 0, true shows professional plans on
         * page 1.
         */
        const val INDIVIDUAL_SWITCH_BUTTONS_STATE = false
        const val PROFESSIONAL_SWITCH_BUTTONS_STATE = true
    }
}
